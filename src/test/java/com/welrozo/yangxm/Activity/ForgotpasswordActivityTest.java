/*
 * Tests the password reset by SMS code. open() reaches ForgotpasswordActivity the way a user does,
 * through the login screen's 忘记密码 click. sendCode asks for a code and reads it from
 * server.user.codes, and then either that code or a different one is submitted with a new
 * password. The login activity is kept in a field so the first test can check that both screens
 * finish and that the login screen is started again.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgotpasswordActivityTest extends ServerTest {

    /**
     * The login screen built by the latest open(), kept so a test can check that it finished after
     * a reset.
     */
    private TheloginActivity login;

    /** Opened as the login screen's 忘记密码 opens it, nobody logged in. */
    private ForgotpasswordActivity open() {
        // storage granted, so the only screen started is the one under test
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Set up as a real activity so that its forgot-password row starts the intent under test.
        login = Robolectric.buildActivity(TheloginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TheloginActivity.class)).setup().get();
        login.findViewById(R.id.rl_forget).performClick();
        // The intent the login screen started, reused so the extras match the real flow.
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgotpasswordActivity.class, intent).setup().get();
    }

    private static void type(ForgotpasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Asks for a code for the phone and returns the one that the server sent. */
    private String sendCode(ForgotpasswordActivity activity, String phone) throws Exception {
        type(activity, R.id.et_phone, phone);
        // tv_verification asks the server for a code. settle() lets the request complete.
        activity.findViewById(R.id.tv_verification).performClick();
        settle();
        // Codes are keyed by phone number. assertNotNull fails the test if no code was issued for
        // that number.
        String code = server.user.codes.get(phone);
        assertNotNull(code);
        return code;
    }

    @Test
    public void theSmsCodeSetsANewPasswordAndReturnsToLogin() throws Exception {
        server.user.add("u1", "13800000001", "old123");
        ForgotpasswordActivity activity = open();

        String code = sendCode(activity, "13800000001");
        type(activity, R.id.et_verification, code);
        type(activity, R.id.et_password, "new456");
        type(activity, R.id.et_ok_password, "new456");
        activity.findViewById(R.id.tv_login).performClick();
        settle();

        // The new password is stored in the server's user record.
        assertEquals("new456", server.user.users.get("u1").get("password"));
        assertTrue(activity.isFinishing());
        // The login screen also finishes, and a fresh TheloginActivity is started with the
        // MeFragment extra.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheloginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MeFragment", next.getStringExtra("MeFragment"));
    }

    @Test
    public void aWrongCodeKeepsThePassword() throws Exception {
        server.user.add("u1", "13800000001", "old123");
        ForgotpasswordActivity activity = open();

        String code = sendCode(activity, "13800000001");
        // Picks a code that cannot match the issued one: "000000", unless that is what was sent,
        // in which case "111111".
        type(activity, R.id.et_verification, "000000".equals(code) ? "111111" : "000000");
        type(activity, R.id.et_password, "new456");
        type(activity, R.id.et_ok_password, "new456");
        activity.findViewById(R.id.tv_login).performClick();
        settle();

        // The old password is unchanged on the server.
        assertEquals("old123", server.user.users.get("u1").get("password"));
        assertFalse(activity.isFinishing());
        // No screen is started after a rejected code.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The error is shown in tv_title1, which must become visible.
        TextView message = (TextView) activity.findViewById(R.id.tv_title1);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("验证码错误", message.getText().toString());
    }
}
