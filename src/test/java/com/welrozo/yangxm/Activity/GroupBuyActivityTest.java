/*
 * Robolectric tests of GroupBuyActivity, the list of group-buy package orders. The is_agent extra
 * chooses whether the list is seen by the agent who made the orders or by the user they were made
 * for. seed() builds two users, two packages and two orders from u1 to u2, with the first marked
 * paid. Each test logs someone in, opens the screen, lays the RecyclerView out by hand and reads
 * the rows. The agent's view sends type 1 and lists the newest order first; the receiver's view
 * sends type 2 and hides the open button. Without a known login, the screen starts
 * TheloginActivity and finishes.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupBuyActivityTest extends ServerTest {

    /** u1 (张三, an agent) opened a package of 10 and then one of 30 for u2 (李四). */
    private void seed() {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.groupBuy.addPackage("10", "900", "1000");
        server.groupBuy.addPackage("30", "2400", "3000");
        // the first one paid: only a test can mark an order so
        server.groupBuy.addOrder("u1", "u2", "1").put("status", "1");
        // Left at its default status, which the rows show as 待开通 and the details intent carries as
        // "0".
        server.groupBuy.addOrder("u1", "u2", "2");
    }

    /** Opened as MeFragment's 团购包 opens it. */
    private GroupBuyActivity open(boolean isAgent) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupBuyActivity.class);
        intent.putExtra("is_agent", isAgent);
        GroupBuyActivity activity = Robolectric.buildActivity(GroupBuyActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Robolectric does no layout pass, and a RecyclerView creates its row views only when laid
     * out. The list is therefore measured and laid out at 480x800 before getChildAt is used.
     */
    private static RecyclerView laidOut(GroupBuyActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.lv_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theAgentSeesTheOrdersMadeNewestFirstAndOpensOne() throws Exception {
        seed();
        login("u1");
        GroupBuyActivity activity = open(true);

        // The last recorded call is the list load, and its type is 1 in the agent's view.
        assertEquals("1", server.received.get(server.received.size() - 1).get("type"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.opening_group).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        RecyclerView list = laidOut(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 is the second order, for 30 packs, so the list runs newest first.
        View first = list.getChildAt(0);
        assertEquals("待开通", text(first, R.id.group_type));
        assertEquals("转赠给：李四", text(first, R.id.user_name));
        assertEquals("开通30个团购包", text(first, R.id.opening_num));
        assertEquals("2400 K币", text(first, R.id.k_price));
        // The original price is hidden in the agent's rows; the receiver's rows show it.
        assertEquals(View.GONE, first.findViewById(R.id.o_price).getVisibility());
        assertEquals("已开通", text(list.getChildAt(1), R.id.group_type));

        first.findViewById(R.id.item_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupBuyDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_agent", false));
        // status "0" and Oid "2" are the unpaid second order's values, passed on so the details
        // screen can load that order.
        assertEquals("0", next.getStringExtra("status"));
        assertEquals("2", next.getStringExtra("Oid"));

        activity.findViewById(R.id.opening_group).performClick();
        assertEquals(OpeningGroupBuyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReceiverSeesWhoOpenedThePackagesForThem() throws Exception {
        seed();
        login("u2");
        GroupBuyActivity activity = open(false);

        assertEquals("2", server.received.get(server.received.size() - 1).get("type"));
        assertEquals(View.GONE, activity.findViewById(R.id.opening_group).getVisibility());
        RecyclerView list = laidOut(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // In the receiver's view, child 1 is the first order, for 10 packs, and its original price
        // 1000 is visible.
        assertEquals("开通来自：张三", text(list.getChildAt(1), R.id.user_name));
        assertEquals("开通10个团购包", text(list.getChildAt(1), R.id.opening_num));
        assertEquals("1000", text(list.getChildAt(1), R.id.o_price));
    }

    @Test
    public void withoutALoginItGoesToTheLogin() throws Exception {
        seed();
        // nobody was never added to the server fixture.
        login("nobody");
        GroupBuyActivity activity = open(false);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheloginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The list stays empty because the screen leaves for the login before showing any order.
        assertFalse(((RecyclerView) activity.findViewById(R.id.lv_listview)).getAdapter().getItemCount() > 0);
    }
}
