/*
 * Logs in through the login screen against the test server and checks both outcomes. The right
 * phone and password start MainActivity, finish the screen, store u1's unionid and uuid in
 * BaseApplication.splogin and mark the user logged in on the server. A wrong password leaves the
 * screen open and shows the server's message. open() grants storage before starting the screen,
 * and logIn() fills both fields and taps login.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TheloginActivityTest extends ServerTest {

    /** Opened as the launcher opens it: nobody is logged in yet. */
    private TheloginActivity open() {
        // storage granted, so the only screen started is the one under test
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheloginActivity.class);
        return Robolectric.buildActivity(TheloginActivity.class, intent).setup().get();
    }

    private static void logIn(TheloginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        // The request goes out on the tap, and each test calls settle() afterwards before checking
        // the result.
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void theRegisteredPhoneAndPasswordLogIn() throws Exception {
        server.user.add("u1", "13800000001", "abc123");
        TheloginActivity activity = open();

        logIn(activity, "13800000001", "abc123");
        settle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // unionid holds the user key u1, and uuid holds the value the server keeps for that user.
        assertEquals("u1", BaseApplication.splogin.getString("unionid", ""));
        assertEquals(server.user.users.get("u1").get("uuid"), BaseApplication.splogin.getString("uuid", ""));
        assertEquals("1", server.user.users.get("u1").get("logged_in"));

        // the next launch finds the login and goes straight on
        TheloginActivity again = open();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        server.user.add("u1", "13800000001", "abc123");
        TheloginActivity activity = open();

        logIn(activity, "13800000001", "abc124");
        settle();

        // There is no next screen and the screen is not finishing, so a failed login keeps the
        // user here.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        TextView message = (TextView) activity.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, message.getVisibility());
        // The text 密码错误 comes from the server's reply and is shown in tv_title, with iv_state
        // visible and the progress bar pb_login hidden again.
        assertEquals("密码错误", message.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_state).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_login).getVisibility());
        // Nothing is stored locally, and the server's logged_in flag stays unset.
        assertEquals("", BaseApplication.splogin.getString("unionid", ""));
        assertNull(server.user.users.get("u1").get("logged_in"));
    }
}
