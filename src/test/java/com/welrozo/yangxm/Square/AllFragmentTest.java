/*
 * Exercises the 全部 tab of CircleoffriendsActivity against the local server. Moments are seeded in
 * server.moment; the tests tap like, unlike and the comment dialog, then check both the server's
 * square records and the redrawn rows. open() logs u1 in with its server uuid, builds the
 * activity, switches to the tab and finds the AllFragment's RecyclerView. After each tap the tests
 * call settle() and layOut() again, because rows exist only once the list has been measured and
 * laid out.
 */
package com.welrozo.yangxm.Square;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AllFragmentTest extends ServerTest {

    /**
     * Set by open(); the row helpers need it.
     */
    private RecyclerView list;

    /** The 全部 tab of the moments screen (opened as FoundFragment opens it), for the logged-in u1. */
    private void open() throws Exception {
        login("u1");
        // The uuid is read from u1's server record, so each test adds u1 before calling open().
        BaseApplication.splogin.edit().putString("uuid", server.user.find("u1").get("uuid"))
                .putString("nick_name", "我").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleoffriendsActivity.class);
        CircleoffriendsActivity activity = Robolectric.buildActivity(CircleoffriendsActivity.class, intent).setup().get();
        // The first settle lets the initially shown tab finish loading before switching.
        settle();
        // tv_item_two switches to the tab under test; the second settle loads its list.
        activity.findViewById(R.id.tv_item_two).performClick();
        settle();
        // Scans every fragment for the AllFragment; if none is found, list stays null and the
        // helpers fail.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                list = (RecyclerView) fragment.getView().findViewById(R.id.list_view);
            }
        }
        layOut();
    }

    private void layOut() {
        // Exactly 480 px wide with an unspecified height, so the list measures to fit all its rows
        // and each position gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    private View row(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this is
        // called only after layOut().
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens the comment box of a row and sends what is typed into it. */
    private void comment(int position, String content) throws Exception {
        row(position, R.id.rl_pinlun).performClick();
        // The comment box is taken to be the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pinlun)).setText(content);
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
        layOut();
    }

    @Test
    public void showsEveryonesMomentsAndTakesALikeAndAComment() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "我");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小李");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "老王");
        // The returned record keeps the moment's id, which the like and comment must carry as
        // relation_id.
        Map<String, String> opening = server.moment.add("u2", "开业啦", "", "");
        server.moment.add("u3", "新品上市", "", "");
        open();

        assertEquals(2, list.getAdapter().getItemCount());
        // The moment added last shows first, so newer moments head the list.
        assertEquals("新品上市", text(row(0, R.id.tv_title_my)));
        assertEquals("老王", text(row(0, R.id.tv_namename)));
        assertEquals("开业啦", text(row(1, R.id.tv_title_my)));
        assertEquals("小李", text(row(1, R.id.tv_namename)));

        row(1, R.id.rl_dianzan).performClick();
        settle();
        layOut();
        // The like count updates in the row after the server answers, and exactly one praise names
        // u1 and this moment.
        assertEquals("1", text(row(1, R.id.tv_dianzan)));
        assertEquals(1, server.square.praises.size());
        assertEquals("u1", server.square.praises.get(0).get("unionid"));
        assertEquals(opening.get("id"), server.square.praises.get(0).get("relation_id"));

        comment(1, "恭喜恭喜");
        assertEquals(1, server.square.comments.size());
        // The comment is sent with type "0", this moment's id and the typed text.
        assertEquals("0", server.square.comments.get(0).get("type"));
        assertEquals(opening.get("id"), server.square.comments.get(0).get("relation_id"));
        assertEquals("恭喜恭喜", server.square.comments.get(0).get("content"));
        assertEquals("1", text(row(1, R.id.tv_pinnlun)));
        assertEquals(1, ((RecyclerView) row(1, R.id.orlistview)).getAdapter().getItemCount());
        // A row without comments shows empty count text, not "0".
        assertEquals("", text(row(0, R.id.tv_pinnlun)));

        // a while later (the like button ignores taps within a second), taking the like back
        Thread.sleep(1100);
        // A second tap on the same row, more than a second later, takes the like back: the
        // server's praises empty and the count text goes blank.
        row(1, R.id.rl_dianzan).performClick();
        settle();
        layOut();
        assertEquals("", text(row(1, R.id.tv_dianzan)));
        assertTrue(server.square.praises.isEmpty());
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        server.moment.add("u2", "开业啦", "", "");
        open();

        // Sending an empty comment shows a toast and keeps the dialog open, and nothing reaches
        // the server.
        comment(0, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.square.comments.isEmpty());
    }
}
