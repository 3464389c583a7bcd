/*
 * Checks the send screen EveryotherairborneActivity. open() adds u1, logs in, stores u1's uuid in
 * the login preferences and opens the screen. A valid phone should produce one entry in
 * server.code.sent, a success toast and a button that turns into a disabled label. An empty phone
 * should make no server call at all, and a malformed one should leave the code list empty and the
 * button usable.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EveryotherairborneActivityTest extends ServerTest {

    /** Opened as MeFragment's 隔空传 (rl_distance) opens it, by a user logged in as u1. */
    private EveryotherairborneActivity open() {
        // The uuid generated for u1 is kept so the same value can be written into the preferences
        // below.
        String uuid = server.user.add("u1", "13800000001", "123456").get("uuid");
        login("u1");
        // the screen names its sender by the uuid that the login keeps
        BaseApplication.splogin.edit().putString("uuid", uuid).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryotherairborneActivity.class);
        return Robolectric.buildActivity(EveryotherairborneActivity.class, intent).setup().get();
    }

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // The wait is capped at 50 rounds, and it stops once the server has seen the given number
        // of calls.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    @Test
    public void sendsTheMessageToTheTypedPhone() throws Exception {
        EveryotherairborneActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000002");
        activity.findViewById(R.id.bt_queren).performClick();
        settle(1);

        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        Button button = (Button) activity.findViewById(R.id.bt_queren);
        assertEquals("发送成功", button.getText().toString());
        // The button is no longer clickable after a success, so a second tap cannot send again.
        assertFalse(button.isClickable());
        assertEquals(1, server.code.sent.size());
        // The server records the sender as u1 and the target as the typed phone.
        assertEquals("u1", server.code.sent.get(0).get("unionid"));
        assertEquals("13900000002", server.code.sent.get(0).get("phone"));
    }

    @Test
    public void anEmptyOrWrongPhoneSendsNothing() throws Exception {
        EveryotherairborneActivity activity = open();

        activity.findViewById(R.id.bt_queren).performClick();
        // A plain settle() is used here because no call is expected, and the check that follows is
        // that none reached the server.
        settle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received.size());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("12345");
        activity.findViewById(R.id.bt_queren).performClick();
        settle(1);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No code is recorded for "12345", and the button stays clickable for another try.
        assertTrue(server.code.sent.isEmpty());
        assertTrue(activity.findViewById(R.id.bt_queren).isClickable());
    }
}
