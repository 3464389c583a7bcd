/*
 * Robolectric tests for how MainActivity routes a user at start-up and how it handles voice
 * commands. open builds the activity and records its controller, so @After can pause, stop and
 * destroy every screen opened, clear MainActivity.instance and the speech.said property, and
 * destroy the voice service. paidUser gives u1 a membership with a chosen number of days; hear
 * makes MainActivity the top task, sets the phrase and runs the service that the activity started.
 * shownTab returns the visible fragment in id_content, so a test can tell which tab a path
 * selected.
 */
package com.welrozo.yangxm;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.welrozo.yangxm.Activity.MembersActivity;
import com.welrozo.yangxm.Activity.TheloginActivity;
import com.welrozo.yangxm.Fragment.MeFragment;
import com.welrozo.yangxm.Fragment.MsgFragment;
import com.welrozo.yangxm.Fragment.SqFragment;
import com.welrozo.yangxm.Service.SpeechService;
import com.welrozo.yangxm.Utils.AMapLocationUtil;
import com.welrozo.yangxm.Utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ServerTest {

    /**
     * Every controller that open built, so teardown also reaches screens a test opened more than
     * once.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();
    private ServiceController<SpeechService> service;

    @Before
    public void noLocationClientYet() {
        // the location client is static: start from none, as the app does
        AMapLocationUtil.destroy();
    }

    @After
    public void closeTheScreens() {
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        // MainActivity.instance is static, so it is cleared to keep a destroyed screen from
        // reaching the next test.
        MainActivity.instance = null;
        if (service != null) {
            service.destroy();
        }
        // speech.said is a JVM-wide property that hear sets, so it is cleared to keep the phrase
        // from reaching a later test.
        System.clearProperty("speech.said");
    }

    /** Opened as TheloginActivity opens it after a login. */
    private MainActivity open() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    /** A paid membership with days left, made by the test only (the stand-in never grants one). */
    private Map<String, String> paidUser(String days) {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("vip_group_id", "2");
        user.put("vip_group_name", "创客");
        user.put("orver_day", days);
        login("u1");
        return user;
    }

    /** The voice service that the screen starts, run as the system runs it with the screen in front, hears the phrase. */
    private void hear(MainActivity activity, String phrase) throws InterruptedException {
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = new ComponentName(activity, MainActivity.class);
        // The shadow ActivityManager reports this one task, whose top activity is MainActivity, as
        // the running task list.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(front));
        System.setProperty("speech.said", phrase);
        // The intent is the one MainActivity started, so the service gets its extras;
        // startCommand(0, 1) delivers it with flags 0 and start id 1.
        service = Robolectric.buildService(SpeechService.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        settle();
    }

    private static Fragment shownTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the id_content container count, and among them only the one not
            // hidden, so tabs that are attached but hidden are skipped; null means no tab is
            // shown.
            if (fragment.getId() == R.id.id_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void anUnpaidUserIsSentToTheMembership() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        MainActivity activity = open();

        // A user with no membership fields is turned away at start-up: the toast, the finish and
        // the MembersActivity intent carrying unionid and phone are all expected, and no tab is
        // shown.
        assertEquals("您的账号尚未开通创客服务!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MembersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", next.getStringExtra("unionid"));
        assertEquals("13800000001", next.getStringExtra("phone"));
        assertTrue(shownTab(activity) == null);
    }

    @Test
    public void aPaidUserSeesTheSquareAndAnExpiringOneTheMeTab() throws Exception {
        Map<String, String> user = paidUser("30");
        // The release is one version above the installed version code, so the update check must
        // find it newer and show the dialog read below.
        int installed = Utils.getVersionCode(RuntimeEnvironment.getApplication());
        server.update.addRelease(String.valueOf(installed + 1), "新增语音唤醒", "http://example.com/yangxm.apk");

        MainActivity activity = open();

        assertFalse(activity.isFinishing());
        assertTrue(shownTab(activity) instanceof MsgFragment);
        // With 30 days left, start-up shows MsgFragment and highlights tv_square in #44D1DB;
        // later, with 1 day left, it is MeFragment and tv_me.
        assertEquals(Color.parseColor("#44D1DB"), ((TextView) activity.findViewById(R.id.tv_square)).getCurrentTextColor());
        assertEquals("13800000001", BaseApplication.splogin.getString("phone", ""));
        // the voice service (on the speech stand-in) is started for the wake-up words
        assertEquals(SpeechService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // whose dialog is an overlay window, which the app asks leave for
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains("android.permission.SYSTEM_ALERT_WINDOW"));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("新增语音唤醒", ((TextView) update.findViewById(R.id.tv_xinban)).getText().toString());

        // the position that the location service finds is uploaded
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(120.15);
        fix.setLatitude(30.28);
        // onLocation is invoked by reflection with a fix at longitude 120.15 and latitude 30.28,
        // as the location client's callback would be.
        ReflectionHelpers.callStaticMethod(AMapLocationUtil.class, "onLocation", ClassParameter.from(AMapLocation.class, fix));
        settle();
        // The upload is read back from the server's user map, where the coordinates are strings,
        // so they are parsed and compared within 1e-9.
        assertEquals(120.15, Double.parseDouble(user.get("longitude")), 1e-9);
        assertEquals(30.28, Double.parseDouble(user.get("latitude")), 1e-9);

        // with a day left, the screen opens on 我的
        user.put("orver_day", "1");
        MainActivity expiring = open();
        assertTrue(shownTab(expiring) instanceof MeFragment);
        assertEquals(Color.parseColor("#44D1DB"), ((TextView) expiring.findViewById(R.id.tv_me)).getCurrentTextColor());
    }

    @Test
    public void aSpokenCommandOpensItsTab() throws Exception {
        paidUser("30");
        MainActivity activity = open();

        hear(activity, "打开商圈");

        assertTrue(shownTab(activity) instanceof SqFragment);
        assertEquals(Color.parseColor("#44D1DB"), ((TextView) activity.findViewById(R.id.tv_business)).getCurrentTextColor());
        // A recognised command both switches to the 商圈 tab and closes the voice dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNegatedCommandLeavesTheTab() throws Exception {
        paidUser("30");
        MainActivity activity = open();
        // Tapping tab_tongxunlu switches to 商圈 first, so the check below shows that the negated
        // phrase did not move the screen to 广场.
        activity.findViewById(R.id.tab_tongxunlu).performClick();

        hear(activity, "我不打开广场");

        // After a negated phrase the voice dialog stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shownTab(activity) instanceof SqFragment);
    }

    @Test
    public void anUnknownAccountGoesBackToLogin() throws Exception {
        // "gone" is logged in with no matching server account, so start-up cannot load its user.
        login("gone");

        MainActivity activity = open();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheloginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MeFragment", next.getStringExtra("MeFragment"));
    }
}
