/*
 * Robolectric tests of GroupBuyDetailsActivity, the detail page of one group-buy order, opened
 * with is_agent, status and Oid extras. seed() stores u1, u2, one 10-membership package at the
 * given pay price and one order from u1 to u2. It keeps u2's record in user2 so a test can add a
 * pay password. The tests cover three cases. First, the receiver's pending view, whose K币 check
 * stops before any server call. Second, a payment the server refuses after the password dialog.
 * Third, the agent deleting an order cancelled for not being opened within a day.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.DateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GroupBuyDetailsActivityTest extends ServerTest {

    /**
     * Set by seed() to u2's server record, so a test can change it after seeding, as the payment
     * test does with pay_password.
     */
    private Map<String, String> user2;

    /** u1 (张三, an agent) opened a package of 10 memberships for u2 (李四), at pay_price K币. */
    private Map<String, String> seed(String payPrice) {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        user2 = server.user.add("u2", "13800000002", "123456");
        user2.put("nick_name", "李四");
        server.groupBuy.addPackage("10", payPrice, "1000");
        // The order is returned so tests can read its id, order_no and create_time, and check
        // afterwards whether its status on the server changed.
        return server.groupBuy.addOrder("u1", "u2", "1");
    }

    /** Opened as a row of GroupBuyActivity's list opens it. */
    private GroupBuyDetailsActivity open(boolean isAgent, String status, String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupBuyDetailsActivity.class);
        intent.putExtra("is_agent", isAgent);
        intent.putExtra("status", status);
        intent.putExtra("Oid", id);
        GroupBuyDetailsActivity activity = Robolectric.buildActivity(GroupBuyDetailsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(GroupBuyDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theReceiverSeesThePendingOrderWhichNoKCoinsPay() throws Exception {
        Map<String, String> order = seed("900");
        login("u2");
        GroupBuyDetailsActivity activity = open(false, "0", order.get("id"));

        // create_time is in seconds, so the opening window ends at create_time + 24*3600 =
        // create_time + 86400, one day after the order was made.
        long created = Long.parseLong(order.get("create_time"));
        assertEquals("待开通", text(activity, R.id.top_name));
        assertEquals("开通结束时间：" + DateUtil.timeStamp2Date(created + 24 * 3600, "yyyy-MM-dd HH:mm:ss"), text(activity, R.id.ending_time_tv));
        assertEquals(DateUtil.timeStamp2Date(created, "yyyy-MM-dd HH:mm:ss"), text(activity, R.id.time_tv));
        assertEquals(order.get("order_no"), text(activity, R.id.orderno_tv));
        assertEquals("开通10个团购包", text(activity, R.id.opening_num));
        assertEquals("开通来自：张三", text(activity, R.id.user_name));
        assertEquals("900 K币", text(activity, R.id.geoup_price_tv));
        // u2 was given no K币, so the balance reads 0.0 and a 900 price cannot be covered.
        assertEquals("余额：0.0K币", text(activity, R.id.balance_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.payment_num).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.delete_orders).getVisibility());

        // The call count is saved so the next check can show that the tap reached no server call.
        int calls = server.received.size();
        activity.findViewById(R.id.open_immediately).performClick();
        settle();

        assertEquals("K币余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.received.size());
        assertEquals("0", order.get("status"));
    }

    @Test
    public void aPaymentIsRefusedAndTheOrderStaysPending() throws Exception {
        // a package at 0 K币 passes the screen's balance check, so the payment reaches the server
        Map<String, String> order = seed("0");
        // Set to the same value that is typed into the password dialog below.
        user2.put("pay_password", "abc123");
        login("u2");
        GroupBuyDetailsActivity activity = open(false, "0", order.get("id"));

        activity.findViewById(R.id.open_immediately).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0 K币", ((TextView) dialog.findViewById(R.id.payment_amount)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_password)).setText("abc123");
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();

        // The last recorded call is the payment, and it carries this order's order_no.
        Map<String, String> pay = server.received.get(server.received.size() - 1);
        assertEquals(order.get("order_no"), pay.get("order_no"));
        // The server answers with insufficient balance even at 0 K币, so the screen shows its
        // message, stays open, and the order remains at status 0.
        assertEquals("余额不足，支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("0", order.get("status"));
    }

    @Test
    public void theAgentDeletesAnOrderCancelledForNotBeingOpenedInTime() throws Exception {
        Map<String, String> order = seed("900");
        // made two days ago: its day to be opened has passed
        order.put("create_time", String.valueOf(System.currentTimeMillis() / 1000 - 2 * 24 * 3600));
        login("u1");
        // status "2" with a create_time two days old puts the page in its cancelled-for-timeout
        // state. The agent flag makes it show the gift title and the "转赠给" user line.
        GroupBuyDetailsActivity activity = open(true, "2", order.get("id"));

        assertEquals("转赠详情", text(activity, R.id.orderno_name));
        assertEquals("已取消！对方超时未开通", text(activity, R.id.top_name));
        assertEquals("转赠给: 李四", text(activity, R.id.user_name));
        assertEquals("2", order.get("status"));

        activity.findViewById(R.id.delete_orders).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认删除该订单？", ((TextView) dialog.findViewById(R.id.tv_address_book)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Confirming the dialog removed the only order from the server fixture.
        assertTrue(server.groupBuy.orders.isEmpty());
    }
}
