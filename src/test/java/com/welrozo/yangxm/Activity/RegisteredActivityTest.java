/*
 * Drives the sign-up screen against the test server: a referrer's details arrive as intent extras,
 * a new phone asks for a code, the code is typed in, a province, city and county are picked from
 * list dialogs, and the submit tap is checked against the account the server stores. open() seeds
 * the referrer and the regions, then waits for the screen's first request. settle(calls) compares
 * against server.received.size(), so each number passed to it is the running total of requests the
 * steps so far should have produced, never the count for one step. The tests cover a full sign-up
 * followed by a first login, a phone already in use, a city without counties replacing one with
 * counties, and a submit with no code.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.AMapLocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisteredActivityTest extends ServerTest {

    /**
     * Region ids returned by the server catalog, kept so the tests can compare them with the ids
     * stored on the new account.
     */
    private String zhejiang;
    private String hangzhou;
    private String xihu;

    /** u1 (老李) recommends; opened as RefereesActivity opens it with u1's details. */
    private RegisteredActivity open() throws Exception {
        Map<String, String> referrer = server.user.add("u1", "13800000001", "123456");
        referrer.put("nick_name", "老李");
        // Regions are added parent first, with 0 as the parent of a top-level entry, and the lists
        // show them in the order added: 浙江 is the first province and 杭州 the first city of 浙江.
        zhejiang = server.catalog.addRegion("0", "浙江");
        hangzhou = server.catalog.addRegion(zhejiang, "杭州");
        xihu = server.catalog.addRegion(hangzhou, "西湖区");
        server.catalog.addRegion("0", "上海");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisteredActivity.class);
        intent.putExtra("phone", "13800000001");
        intent.putExtra("nick_name", "老李");
        intent.putExtra("unionid", "u1");
        intent.putExtra("headimg", "");
        // setup() runs the lifecycle through resume, and settle(1) then waits for the one request
        // the screen sends on opening.
        RegisteredActivity activity = Robolectric.buildActivity(RegisteredActivity.class, intent).setup().get();
        settle(1);
        return activity;
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart, so for about 5 seconds, idling the main looper
        // each time so callbacks posted from network threads run. It stops early once the server
        // has seen `calls` requests. If that never happens the test goes on and fails on its
        // assertions instead of hanging.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    /** Taps a place label and picks the first entry of the dialog that it opens. */
    private void pickFirst(RegisteredActivity activity, int label, int calls) throws InterruptedException {
        activity.findViewById(label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, 0, 0);
        dialog.dismiss();
        // `calls` is the running total expected after this pick, not the number of requests the
        // pick adds.
        settle(calls);
    }

    private static String text(RegisteredActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void registersTheNewPhoneUnderTheReferrer() throws Exception {
        RegisteredActivity activity = open();
        assertEquals("来自好友老李的推荐", text(activity, R.id.tv_tuijianren));

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        activity.findViewById(R.id.tv_verification).performClick();
        // The code tap should cost two requests on top of the opening one, hence 3. The server
        // keeps the code it sent per phone in codes, and the test types it into et_password.
        settle(3);
        String code = server.user.codes.get("13900000009");
        assertNotNull(code);
        ((EditText) activity.findViewById(R.id.et_password)).setText(code);

        // Picking the province and then the city each add one request, for totals of 4 and 5, and
        // each answer fills the next list. Picking the county adds none, so the total stays 5. The
        // county label is visible because 杭州 has a county.
        pickFirst(activity, R.id.tv_shengfen, 4);
        pickFirst(activity, R.id.tv_shiqu, 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_xianzhen).getVisibility());
        pickFirst(activity, R.id.tv_xianzhen, 5);
        assertEquals("浙江", text(activity, R.id.tv_shengfen));
        assertEquals("杭州", text(activity, R.id.tv_shiqu));
        assertEquals("西湖区", text(activity, R.id.tv_xianzhen));

        activity.findViewById(R.id.tv_login).performClick();
        // Submitting adds two more requests, for 7 in all.
        settle(7);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> account = registered();
        assertNotNull(account);
        // The stored account holds the referrer's unionid as rec_user and the three picked region
        // ids. Its uuid is also saved as unionid in the shared login preferences.
        assertEquals("u1", account.get("rec_user"));
        assertEquals(zhejiang, account.get("province_id"));
        assertEquals(hangzhou, account.get("city_id"));
        assertEquals(xihu, account.get("district_id"));
        assertEquals(account.get("uuid"), BaseApplication.splogin.getString("unionid", ""));
        // On success the screen starts MembersActivity with the new uuid, the phone and the
        // account id as idid, and finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MembersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account.get("uuid"), next.getStringExtra("unionid"));
        assertEquals("13900000009", next.getStringExtra("phone"));
        assertEquals(account.get("id"), next.getStringExtra("idid"));
        assertTrue(activity.isFinishing());

        // the new-account message brings the first password: with it the new user logs in on a
        // phone where nobody is, and MainActivity's membership check sends them on to MembersActivity
        login("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TheloginActivity login = Robolectric.buildActivity(TheloginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TheloginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_password)).setText(server.user.passwords.get("13900000009"));
        login.findViewById(R.id.tv_login).performClick();
        settle();
        AMapLocationUtil.destroy();
        // MainActivity is built from the intent the login screen started, so it opens as it would
        // in the app.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        settle();
        assertEquals("您的账号尚未开通创客服务!", ShadowToast.getTextOfLatestToast());
        next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MembersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account.get("uuid"), next.getStringExtra("unionid"));
        // The main screen is torn down and its static instance cleared, so no later test finds
        // this one.
        main.pause().stop().destroy();
        MainActivity.instance = null;
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() throws Exception {
        RegisteredActivity activity = open();

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        activity.findViewById(R.id.tv_verification).performClick();
        // Only one request follows the tap, for a total of 2. Because the phone already belongs to
        // the referrer, no code is stored for any phone.
        settle(2);

        assertEquals("手机号已被注册,请填写正确的手机号", text(activity, R.id.tv_title11));
        assertTrue(server.user.codes.isEmpty());
    }

    @Test
    public void anotherCityWithoutCountiesDropsTheCountyOfTheFirst() throws Exception {
        RegisteredActivity activity = open();
        // 宁波 is added after the screen opened but before the city list is fetched, so it becomes
        // the second city of 浙江, at position 1.
        String ningbo = server.catalog.addRegion(zhejiang, "宁波");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        activity.findViewById(R.id.tv_verification).performClick();
        settle(3);
        ((EditText) activity.findViewById(R.id.et_password)).setText(server.user.codes.get("13900000009"));
        pickFirst(activity, R.id.tv_shengfen, 4);
        pickFirst(activity, R.id.tv_shiqu, 5);
        pickFirst(activity, R.id.tv_xianzhen, 5);

        // the city is picked again: 宁波, which has no counties
        activity.findViewById(R.id.tv_shiqu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);
        dialog.dismiss();
        // Picking the city again adds one request, for 6. Its answer has no counties, so the
        // county label is hidden. Submitting then adds two more, for 8.
        settle(6);
        assertEquals("宁波", text(activity, R.id.tv_shiqu));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_xianzhen).getVisibility());
        activity.findViewById(R.id.tv_login).performClick();
        settle(8);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> account = registered();
        assertNotNull(account);
        assertEquals(ningbo, account.get("city_id"));
        // The county picked earlier is not sent: district_id is stored empty.
        assertEquals("", account.get("district_id"));
    }

    @Test
    public void withoutTheCodeNothingIsRegistered() throws Exception {
        RegisteredActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");

        activity.findViewById(R.id.tv_login).performClick();
        // settle(1) only waits out the opening request. The missing code is caught on the screen,
        // so the server still holds just the referrer and the screen stays open.
        settle(1);

        assertEquals("请输入验证码", text(activity, R.id.tv_title1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_title1).getVisibility());
        assertEquals(1, server.user.users.size());
        assertFalse(activity.isFinishing());
    }

    /** The account registered with 13900000009, or null. */
    private Map<String, String> registered() {
        Map<String, String> account = null;
        // Scans every stored user; if more than one had this phone, the last one iterated is
        // returned.
        for (Map<String, String> user : server.user.users.values()) {
            if ("13900000009".equals(user.get("mobile"))) {
                account = user;
            }
        }
        return account;
    }
}
