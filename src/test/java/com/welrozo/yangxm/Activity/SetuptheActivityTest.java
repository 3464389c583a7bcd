/*
 * Checks the settings screen for a logged-in u1: logging out, and opening the industry choice.
 * open() marks u1 logged in on the server, logs in locally and clears MainActivity.instance before
 * building the screen. Logout is checked in two stages: first the server flag and the started
 * login screen, then the stored unionid, which is cleared only once that login screen has itself
 * been built.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetuptheActivityTest extends ServerTest {

    /** Opened as MeFragment's 设置 opens it, for the logged-in u1. */
    private SetuptheActivity open() {
        // logged_in starts at 1 so the test can see the logout set it to 0.
        server.user.add("u1", "13800000001", "123456").put("logged_in", "1");
        login("u1");
        // no main screen is open in this test
        MainActivity.instance = null;
        return Robolectric.buildActivity(SetuptheActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetuptheActivity.class)).setup().get();
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        SetuptheActivity activity = open();

        activity.findViewById(R.id.bt_exit).performClick();
        // settle waits for the logout request to be answered.
        settle();

        assertEquals("0", server.user.users.get("u1").get("logged_in"));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheloginActivity.class.getName(), next.getComponent().getClassName());
        // the login screen opened so forgets the stored login
        Robolectric.buildActivity(TheloginActivity.class, next).setup();
        assertEquals("", BaseApplication.splogin.getString("unionid", ""));
    }

    @Test
    public void theIndustryRowOpensTheIndustryChoice() throws Exception {
        SetuptheActivity activity = open();

        // The industry row starts its screen at once, without a request, so no settle is needed;
        // it passes type 1 as an extra.
        activity.findViewById(R.id.rl_hangye).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeIndustryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
