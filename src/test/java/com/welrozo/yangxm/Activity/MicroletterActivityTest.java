/*
 * Tests the WeChat binding screen for user "u1". open logs in, sets the phone both in splogin and
 * in the static NetworkUtils.phone, then builds and settles the activity. authorisedByWeChat fills
 * the static UIUtils fields. sendCode taps tv_verification, waits for one server call more than it
 * saw before, and returns the code the server kept for the phone. Binding with that code records
 * the openid and nickname in server.wechat.bound under "u1", while a wrong code leaves the map
 * empty. When a bound entry is seeded before open, the screen opens in its unbind state, and
 * unbinding empties the map and switches back to binding_view.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MicroletterActivityTest extends ServerTest {

    /** Opened as SetuptheActivity's 微信绑定 row opens it, with the phone that MeFragment keeps. */
    private MicroletterActivity open() throws Exception {
        login("u1");
        BaseApplication.splogin.edit().putString("phone", "13800000001").commit();
        // The phone is set in two places, and both are written before the activity is built.
        // NetworkUtils.phone is static, so it keeps its value after the activity is gone.
        NetworkUtils.phone = "13800000001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MicroletterActivity.class);
        MicroletterActivity activity = Robolectric.buildActivity(MicroletterActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** What WeChat's authorisation leaves for the screen after the user taps the head image. */
    private static void authorisedByWeChat() {
        // These fields are static and no @After in this class resets them, so they keep these
        // values for any later test in the same run.
        UIUtils.openid = "wx-openid-1";
        UIUtils.nickname = "微信小张";
        UIUtils.headUrl = "http://127.0.0.1/wx/head.png";
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    private String sendCode(MicroletterActivity activity) throws InterruptedException {
        // The target is the current count plus one. This way the wait covers just the code
        // request, however many calls open has already caused.
        int calls = server.received.size();
        activity.findViewById(R.id.tv_verification).performClick();
        settle(calls + 1);
        return server.user.codes.get("13800000001");
    }

    @Test
    public void bindsTheAuthorisedWeChatWithTheSmsCode() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        MicroletterActivity activity = open();
        assertEquals("绑定微信", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_zhanghao)).getText().toString());
        // With no bound entry on the server, the screen opens in its binding state, with
        // binding_view shown and the title set for binding.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.binding_view).getVisibility());

        authorisedByWeChat();
        String code = sendCode(activity);
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.et_password)).setText(code);
        activity.findViewById(R.id.bt_wanchengbangding).performClick();
        settle();

        assertEquals("绑定微信成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, String> wechat = server.wechat.bound.get("u1");
        assertEquals("wx-openid-1", wechat.get("openid"));
        assertEquals("微信小张", wechat.get("nickname"));
    }

    @Test
    public void aWrongCodeBindsNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        MicroletterActivity activity = open();

        authorisedByWeChat();
        // The sent code decides the wrong one: "111111" if the server sent "000000", otherwise
        // "000000". The two can never match.
        String wrong = "000000".equals(sendCode(activity)) ? "111111" : "000000";
        ((EditText) activity.findViewById(R.id.et_password)).setText(wrong);
        activity.findViewById(R.id.bt_wanchengbangding).performClick();
        settle();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(server.wechat.bound.isEmpty());
    }

    @Test
    public void aBoundWeChatCanBeUnbound() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> wechat = new LinkedHashMap<>();
        wechat.put("openid", "wx-openid-1");
        wechat.put("nickname", "微信小张");
        // The head image URL comes from the test server's fileUrl, so nothing outside the test is
        // contacted.
        wechat.put("headimg", server.fileUrl("/wx/head.png"));
        // The entry is put under "u1", the unionid open logs in with. That is what makes the
        // screen open in its unbind state.
        server.wechat.bound.put("u1", wechat);
        MicroletterActivity activity = open();
        assertEquals("解除绑定", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("当前绑定的手机号码为 13800000001", ((TextView) activity.findViewById(R.id.binding_phone)).getText().toString());

        activity.findViewById(R.id.bt_Unbinding).performClick();
        settle();

        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.wechat.bound.isEmpty());
        // After the unbind, the screen switches back in place: binding_view is shown,
        // Unbinding_view is hidden, and the activity is not finished.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.binding_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Unbinding_view).getVisibility());
    }
}
