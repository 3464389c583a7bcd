/*
 * Checks the coin exchange screen DuihuanActivity. open() gives u1 a payment password, an earning
 * of 800 and a bound WeChat account, then opens the screen with the balance extra. exchange()
 * picks an amount from the dialog, presses 发起兑换 and types the password on the AliPayWindow keypad.
 * A right password should pay out the chosen amount and lower the balance; a wrong one should
 * leave server.profit.outs empty.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.AliPayWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DuihuanActivityTest extends ServerTest {

    /**
     * The array is indexed by digit, so KEYS[d] is the button for the digit d.
     */
    private static final int[] KEYS = {R.id.bt_key0, R.id.bt_key1, R.id.bt_key2, R.id.bt_key3, R.id.bt_key4,
            R.id.bt_key5, R.id.bt_key6, R.id.bt_key7, R.id.bt_key8, R.id.bt_key9};

    /** u1 earned 800, set payment password 246810 and bound WeChat; opened as EarningsActivity's 兑换 opens it. */
    private DuihuanActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("pay_password", "246810");
        server.profit.addRecord("u1", "1", "800", System.currentTimeMillis() / 1000, "13800000002", "张三", "u1", "800");
        Map<String, String> wechat = new LinkedHashMap<>();
        wechat.put("openid", "o1");
        wechat.put("nickname", "小王的微信");
        wechat.put("headimg", "");
        // With an account bound, the screen shows its nickname and hides the tv_weixintixian
        // prompt, as the first test checks.
        server.wechat.bound.put("u1", wechat);
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuihuanActivity.class);
        intent.putExtra("balance", "800");
        DuihuanActivity activity = Robolectric.buildActivity(DuihuanActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(DuihuanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks an amount in the dialog, then types the payment password on the pop-up keypad. */
    private void exchange(DuihuanActivity activity, int amount, String password) throws Exception {
        activity.findViewById(R.id.rl_zhanghuyue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The amount is a list position, not a sum: the tests use position 1 to pay out "500" and
        // position 0 for the wrong-password case.
        dialog.getListView().performItemClick(null, amount, amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle(); // the click guard comes back on the next loop
        activity.findViewById(R.id.tv_faqiduihuan).performClick();
        // The keypad window is read from the private field aliPayWindow because the test has no
        // other handle on it.
        AliPayWindow window = ReflectionHelpers.getField(activity, "aliPayWindow");
        View keypad = window.getContentView();
        for (char digit : password.toCharArray()) {
            // digit - '0' turns a character such as '6' into the index 6.
            keypad.findViewById(KEYS[digit - '0']).performClick();
        }
        settle();
    }

    @Test
    public void exchangesTheChosenAmountToWechat() throws Exception {
        DuihuanActivity activity = open();
        assertEquals("800", text(activity, R.id.tv_xiaomibi));
        assertEquals("小王的微信", text(activity, R.id.tv_weixinname));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_weixintixian).getVisibility());

        exchange(activity, 1, "246810");

        // The balance starts at 800, and choosing position 1 pays out 500, so the server keeps 800
        // − 500 = 300 while the screen shows the amount taken.
        assertEquals("500", text(activity, R.id.tv_yue));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.profit.outs.size());
        assertEquals("500", server.profit.outs.get(0).get("money"));
        assertEquals("300", server.profit.balance("u1").toPlainString());
    }

    @Test
    public void aWrongPasswordExchangesNothing() throws Exception {
        DuihuanActivity activity = open();

        // Only the password is wrong here, so the failure can come from nothing else.
        exchange(activity, 0, "135790");

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(server.profit.outs.isEmpty());
    }
}
