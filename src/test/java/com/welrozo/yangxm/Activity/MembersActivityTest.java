/*
 * Tests the membership purchase screen. open seeds account "u9", created with a null password, and
 * two VIP services. It starts the screen with the unionid, phone and idid extras and settles so
 * that the services have loaded. The first service added fills tv_theuser and tv_amount, the
 * second fills tv_theuser1 and tv_experience_amoun, and each amount is shown with a "¥" prefix.
 * The click helper idles the main looper after each tap, so a change of selection is visible
 * before the next assertion. One test places an order and checks the record the server kept; the
 * other checks the two prompts that block paying.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MembersActivityTest extends ServerTest {

    /** Opened as BelongingActivity opens it after a registration: the new account's unionid, phone and id. */
    private MembersActivity open() throws Exception {
        Map<String, String> account = server.user.add("u9", "13900000009", null);
        server.vip.addService("创客月卡", "30");
        server.vip.addService("体验卡", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MembersActivity.class);
        intent.putExtra("unionid", "u9");
        intent.putExtra("phone", "13900000009");
        // The id from the account map goes in as "idid", next to the "unionid" and "phone" extras
        // the screen expects.
        intent.putExtra("idid", account.get("id"));
        MembersActivity activity = Robolectric.buildActivity(MembersActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void click(MembersActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user picks the trial service, pays with WeChat and gives an invitation code: the order is
     * placed, the payment is not completed, and the user stays on the page.
     */
    @Test
    public void placesTheOrderWhichStaysUnpaid() throws Exception {
        MembersActivity activity = open();
        assertEquals("创客月卡", ((TextView) activity.findViewById(R.id.tv_theuser)).getText().toString());
        assertEquals("¥30", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("体验卡", ((TextView) activity.findViewById(R.id.tv_theuser1)).getText().toString());
        assertEquals("¥1", ((TextView) activity.findViewById(R.id.tv_experience_amoun)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_guest1).getVisibility());

        click(activity, R.id.rl_experience);
        click(activity, R.id.rl_wechat);
        // Choosing rl_wechat shows iv_wechat, which is the visible mark of the chosen payment
        // method.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_wechat).getVisibility());
        ((EditText) activity.findViewById(R.id.et_invitecode)).setText("A1B2C3");
        click(activity, R.id.bt_pay);
        settle();

        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, server.vip.orders.size());
        Map<String, String> order = server.vip.orders.get(0);
        assertEquals("u9", order.get("unionid"));
        // Choosing rl_experience and rl_wechat makes the server record vip_id "2" and pay_type
        // "1". The code typed into et_invitecode is stored unchanged as "code".
        assertEquals("2", order.get("vip_id"));
        assertEquals("1", order.get("pay_type"));
        assertEquals("A1B2C3", order.get("code"));
        assertEquals("unpaid", order.get("status"));
    }

    /** Paying needs a service and then a payment method; nothing is ordered without them. */
    @Test
    public void asksForAServiceAndAPaymentMethod() throws Exception {
        MembersActivity activity = open();

        // The checks run in order. With nothing chosen, the service prompt comes first. Only after
        // rl_guest is picked does the payment-method prompt appear.
        click(activity, R.id.bt_pay);
        assertEquals("请选择开通的服务", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.rl_guest);
        click(activity, R.id.bt_pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        settle();

        // The final settle gives any request time to arrive, so a count of zero shows that neither
        // blocked tap sent an order.
        assertEquals(0, server.vip.orders.size());
    }
}
