/*
 * Tests the card list screen against the test server's pay-code records. The first list shows u1's
 * unused codes with a total, a row's copy control puts its code on the clipboard, and rl_sevendays
 * switches to the used codes with who used them and when. With no cards, the empty image shows
 * instead. Each step waits with settle(calls), which polls the server's received log.
 */
package com.welrozo.yangxm.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TiyankaActivityTest extends ServerTest {

    /** No screen opens it; opened directly. */
    private TiyankaActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiyankaActivity.class);
        TiyankaActivity activity = Robolectric.buildActivity(TiyankaActivity.class, intent).setup().get();
        // One call: the first list load.
        settle(1);
        return activity;
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    private static View row(ListView list, int position) {
        // Builds a row straight from the adapter, so its content can be checked without laying out
        // the list. Each call makes a fresh view.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCardsAndCopiesACode() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小王");
        login("u1");
        server.payCode.addCard("u1", "TY1001");
        server.payCode.addCard("u1", "TY1002");
        // TY1003 is then marked as used by u2, so u1 has three cards, two of them unused.
        Map<String, String> used = server.payCode.addCard("u1", "TY1003");
        server.payCode.use(used, "u2", "2024-05-01");
        server.payCode.addCard("u2", "TY2001");

        TiyankaActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // Two rows, TY1001 and TY1002, while the total still counts all three, including the used
        // one.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("TY1002", text(row(list, 1), R.id.tv_code));
        // tv_zongshu sits outside the list, so it is looked up from the content root.
        assertEquals("总数：3", text(activity.findViewById(android.R.id.content), R.id.tv_zongshu));

        // The second row's copy control must copy that row's own code, TY1002, and show the 已复制
        // toast.
        row(list, 1).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TY1002", clipboard.getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rl_sevendays).performClick();
        // Switching to the used list sends a second request, and settle(2) waits for it.
        settle(2);
        assertEquals(1, list.getAdapter().getCount());
        View row = row(list, 0);
        // The single row shows 小王, the nick_name of u2 who used TY1003, along with the use date.
        // u2's own card TY2001 is not listed.
        assertEquals("小王", text(row, R.id.tv_name));
        assertEquals("TY1003", text(row, R.id.tv_zhanghao));
        assertEquals("2024-05-01", text(row, R.id.tv_addtime));
        assertEquals("已使用数：1", text(activity.findViewById(android.R.id.content), R.id.tv_shiyongshu));
    }

    @Test
    public void noCardsShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        TiyankaActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
