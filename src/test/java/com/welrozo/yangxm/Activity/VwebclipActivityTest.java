/*
 * Tests VwebclipActivity's card wallet. It covers listing the logged-in user's filed cards in name
 * order, opening one, deleting ticked cards in 管理 mode through a confirm dialog, and searching by
 * keyword. The screen keeps the ticked ids and the edit mode in the NetworkUtils statics iddleid
 * and tagint, which live beyond one activity, so @After clears them. laidOut is called again after
 * every change because the adapter's rows are rebuilt and old child views can't be trusted. open()
 * logs in as u1, so each test adds u1 first.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VwebclipActivityTest extends ServerTest {

    @After
    public void leaveNoSelection() {
        // the ids to delete and the edit mode are kept in NetworkUtils' statics
        NetworkUtils.iddleid.clear();
        // The next test then starts with no ticked ids and the mode value back at 0.
        NetworkUtils.tagint = 0;
    }

    /** Opened as MeFragment's V网夹 opens it. */
    private VwebclipActivity open() throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VwebclipActivity.class);
        VwebclipActivity activity = Robolectric.buildActivity(VwebclipActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The list laid out on a phone-sized screen, its rows bound. */
    private static ListView laidOut(VwebclipActivity activity) {
        // The list is laid out at 480 by 800 so that getChildAt returns bound rows.
        ListView list = (ListView) activity.findViewById(R.id.listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String name(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsTheFiledCardsByNameAndDeletesOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Cards are added in an order other than the expected list order, and one belongs to u2.
        // The list must therefore both filter by owner and sort.
        server.cardWallet.addCard("u1", "王五", "13900000003");
        Map<String, String> zhang = server.cardWallet.addCard("u1", "张三", "13900000001");
        Map<String, String> li = server.cardWallet.addCard("u1", "李四", "13900000002");
        server.cardWallet.addCard("u2", "别人的", "13900000009");
        VwebclipActivity activity = open();

        assertEquals("V网夹", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = laidOut(activity);
        // Three cards appear: u1's three, not u2's.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("李四", name(list, 0));
        assertEquals("王五", name(list, 1));
        assertEquals("张三", name(list, 2));
        // tv_title on a row holds the card's phone number, not its name.
        assertEquals("13900000002", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // a paper card opens as the card it was filed from
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MingpianActivity.class.getName(), next.getComponent().getClassName());
        // The card's server id is passed under the id extra.
        assertEquals(li.get("id"), next.getStringExtra("id"));

        // 管理: tick 张三 and delete the card
        activity.findViewById(R.id.tv_management).performClick();
        // The main looper is idled so that work posted by the mode switch finishes before
        // rl_delete is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_delete).getVisibility());
        list = laidOut(activity);
        // Row 2, the last of the sorted rows, is the card stored as zhang.
        list.getChildAt(2).findViewById(R.id.cbCheckBox).performClick();
        activity.findViewById(R.id.bt_delete).performClick();
        // tv_ok confirms in the dialog that the delete button opened, and that sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.cardWallet.card("u1", zhang.get("id")));
        // Three cards remain on the server, u2's and two of u1's, so only the ticked card was
        // removed.
        assertEquals(3, server.cardWallet.cards.size());
        // The list reloads after the delete and shows u1's two remaining cards.
        assertEquals(2, laidOut(activity).getAdapter().getCount());

        // a second delete in the same visit sends only the card ticked now: 李四
        shadowOf(getMainLooper()).idle();
        list = laidOut(activity);
        // With the third row gone, row 0 still holds li's card.
        list.getChildAt(0).findViewById(R.id.cbCheckBox).performClick();
        activity.findViewById(R.id.bt_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertNull(server.cardWallet.card("u1", li.get("id")));
        // Only one of u1's cards is left, so the second delete removed li's card and nothing else.
        assertEquals(1, laidOut(activity).getAdapter().getCount());
    }

    @Test
    public void searchesTheCardsByName() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.cardWallet.addCard("u1", "王五", "13900000003");
        server.cardWallet.addCard("u1", "张三", "13900000001");
        VwebclipActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_sousuo)).setText("张");
        activity.findViewById(R.id.tv_search).performClick();
        settle();

        // server.received records each request's parameters, and the last one must carry the typed
        // keyword.
        assertEquals("张", server.received.get(server.received.size() - 1).get("keyword"));
        ListView list = laidOut(activity);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("张三", name(list, 0));

        ((EditText) activity.findViewById(R.id.et_sousuo)).setText("赵");
        // The main looper is idled so that anything posted by the text change runs before the
        // second search.
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.tv_search).performClick();
        settle();
        // The empty-state image shows when the search finds nothing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        // no card matches: the list no longer shows 张三
        assertEquals(0, laidOut(activity).getAdapter().getCount());
    }
}
