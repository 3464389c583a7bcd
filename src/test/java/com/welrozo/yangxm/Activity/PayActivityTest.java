/*
 * Drives PayActivity, which sets a pay password once an SMS code is confirmed, against the test
 * server. The first test reads the code the server stored for the phone and submits it with
 * matching passwords. The second checks the empty-field toast and that a wrong code leaves
 * pay_password unset. Network steps are awaited by counting server calls: the code request is the
 * first and the submit the second.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayActivityTest extends ServerTest {

    /** Opened as SetuptheActivity's 支付密码 row opens it, for a logged-in user whose phone is stored. */
    private PayActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // The phone is put in splogin directly; the first test checks that tv_phone shows it.
        BaseApplication.splogin.edit().putString("phone", "13800000001").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    private static void type(PayActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // The wait is capped at 250 rounds of 20 ms, about 5 seconds, and then falls through to
        // settle() even if fewer calls arrived.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    @Test
    public void setsThePayPasswordWithTheSmsCode() throws Exception {
        PayActivity activity = open();
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        type(activity, R.id.et_poss, "246810");
        type(activity, R.id.et_pay_poss, "246810");

        activity.findViewById(R.id.tv_yanzhengma).performClick();
        // The code is stored by the server under the phone number, which is read on the next line.
        settle(1);
        String code = server.user.codes.get("13800000001");
        assertNotNull(code);
        type(activity, R.id.et_yanzhengma, code);
        activity.findViewById(R.id.bt_button).performClick();
        settle(2);

        assertTrue(activity.isFinishing());
        assertEquals("246810", server.user.users.get("u1").get("pay_password"));
    }

    @Test
    public void anEmptyFieldOrAWrongCodeSetsNothing() throws Exception {
        PayActivity activity = open();
        // With every field empty, the check fails with a toast and nothing is sent.
        activity.findViewById(R.id.bt_button).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        // Drains the looper so the toast's work is done before typing starts.
        shadowOf(getMainLooper()).idle();

        type(activity, R.id.et_poss, "246810");
        type(activity, R.id.et_pay_poss, "246810");
        activity.findViewById(R.id.tv_yanzhengma).performClick();
        settle(1);
        // Picks a code that cannot match: if the stored code happens to be 000000, 111111 is used
        // instead.
        String wrong = "000000".equals(server.user.codes.get("13800000001")) ? "111111" : "000000";
        type(activity, R.id.et_yanzhengma, wrong);
        activity.findViewById(R.id.bt_button).performClick();
        settle(2);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A null pay_password shows the submit with the wrong code saved nothing.
        assertNull(server.user.users.get("u1").get("pay_password"));
    }
}
