/*
 * Tests the K-coin top-up screen. The first test follows the record row to
 * RechargeDetailedActivity, then orders 300. It expects the screen to close, one unpaid order on
 * the server, the static UIUtils.fukuanbiaoji flag at "1" and a zero balance. The second test
 * checks the refusals for an empty amount and for 250. The @After hook puts the flag back to "0"
 * because the first test leaves it at "1".
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeActivityTest extends ServerTest {

    /** Opened as EarningsActivity's K币充值 opens it. */
    private RechargeActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class);
        return Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
    }

    @After
    public void noPaymentPending() {
        UIUtils.fukuanbiaoji = "0";
    }

    /** A top-up of 300 is ordered and handed to the WeChat SDK (the screen closes); it stays unpaid (no WeChat here). */
    @Test
    public void aTopUpIsHandedToWeChatAndStaysUnpaid() throws Exception {
        RechargeActivity activity = open();
        assertEquals("K币充值", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // 充值记录
        activity.findViewById(R.id.recharge_rv).performClick();
        // The activity start is read only after the looper has run any work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RechargeDetailedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((EditText) activity.findViewById(R.id.money_ev)).setText("300");
        activity.findViewById(R.id.recharge_tv).performClick();
        // The order request has to reach the server before the stored order can be checked.
        settle();

        assertTrue(activity.isFinishing());
        assertEquals(1, server.recharge.orders.size());
        Map<String, String> order = server.recharge.orders.get(0);
        assertEquals("u1", order.get("unionid"));
        assertEquals("300", order.get("money"));
        // Ordering alone credits nothing: the order stays unpaid and the balance's signum is 0,
        // while the static flag turns to "1".
        assertEquals("unpaid", order.get("status"));
        assertEquals("1", UIUtils.fukuanbiaoji);
        assertEquals(0, server.profit.balance("u1").signum());
    }

    @Test
    public void anAmountThatIsNoMultipleOf100IsRefused() throws Exception {
        RechargeActivity activity = open();

        activity.findViewById(R.id.recharge_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty amount is refused with a toast that is already showing once the looper is
        // idled.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.money_ev)).setText("250");
        activity.findViewById(R.id.recharge_tv).performClick();
        // 250 is not a multiple of 100 (250 % 100 = 50), so no order is stored and the flag stays
        // "0".
        settle();

        assertEquals("充值金额必须是100的整数倍", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.recharge.orders.size());
        assertEquals("0", UIUtils.fukuanbiaoji);
    }
}
