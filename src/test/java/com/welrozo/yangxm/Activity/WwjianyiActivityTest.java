/*
 * Robolectric tests for WwjianyiActivity, a card screen that shows a user's name, company and
 * shows and lets them be promoted, dialled or navigated to. open() seeds two shows for u1, logs in
 * and launches the activity with the fuzhilianjie and fuzhilianjieid extras, then waits with
 * settle(). The tests check the loaded texts and grid, then the intents that clicks start: the
 * show page, the promotion page with the share address, and the dialler. A second test covers a
 * phone marked private and an empty address. UIUtils' static fields are kept around each test and
 * restored after the activity is destroyed and its static instance cleared.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.KeptUIUtils;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WwjianyiActivityTest extends ServerTest {

    /** The card screens keep what they show in UIUtils' static fields: emptied for the test, put back after it. */
    private KeptUIUtils uiUtils;
    private ActivityController<WwjianyiActivity> controller;

    @Before
    public void keepUIUtils() throws Exception {
        uiUtils = new KeptUIUtils(true);
    }

    @After
    public void restoreUIUtils() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The static instance is cleared after teardown so a later test does not find this
        // activity through it.
        WwjianyiActivity.instance = null;
        uiUtils.restore();
    }

    /**
     * The second show added by open(), kept so its id can be compared with the appendData extra.
     */
    private Map<String, String> show;

    /** u1's card, with shows; opened directly (no file opens it), with the extras of the promoted card. */
    private WwjianyiActivity open(Map<String, String> user) throws InterruptedException {
        Map<String, String> shows = server.show.addType("u1", "展示");
        server.show.addShow("u1", shows.get("id"), "茶园", "春天的茶园");
        show = server.show.addShow("u1", shows.get("id"), "茶艺", "泡茶的手艺");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WwjianyiActivity.class);
        intent.putExtra("fuzhilianjie", "fuzhilianjie");
        // fuzhilianjieid carries the id of the user whose card is loaded; the tests pass u1's id.
        intent.putExtra("fuzhilianjieid", user.get("id"));
        controller = Robolectric.buildActivity(WwjianyiActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    private static String text(WwjianyiActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMyCardWithItsShowsAndPromotesIt() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("nick_name", "张三");
        user.put("company", "丝路茶行");
        WwjianyiActivity activity = open(user);

        assertEquals("我的V网", text(activity, R.id.tv_title));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("丝路茶行", text(activity, R.id.tv_company));
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Two shows were added, so the grid's adapter holds two rows.
        assertEquals(2, grid.getAdapter().getCount());

        // a show opens in full
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebzhanshiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(show.get("id"), next.getStringExtra("appendData"));

        // 推广: the card's share address goes to the promotion page
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_fuzhilianjie).getVisibility());
        activity.findViewById(R.id.tv_fuzhilianjie).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerfectinformationActivity.class.getName(), next.getComponent().getClassName());
        // The share address is the base from NetworkUtils.getFORMAL() followed by
        // /Home/Share/myCard/user_id/ and the user's id, so a user with id 7 gives the base plus
        // /Home/Share/myCard/user_id/7.
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Share/myCard/user_id/" + user.get("id"), next.getStringExtra("tuiguang"));

        // 拨打电话
        activity.findViewById(R.id.rl_iphone).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        // The dial intent's data is tel: followed by the phone number the user was added with.
        assertEquals("tel:13800000001", next.getDataString());
    }

    @Test
    public void aHiddenPhoneIsNotDialledAndNoAddressGivesNoMap() throws Exception {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        // is_phone set to 0 on the server's record marks the phone as private before the card is
        // loaded.
        user.put("is_phone", "0");
        WwjianyiActivity activity = open(user);

        activity.findViewById(R.id.rl_iphone).performClick();
        // A private phone shows an alert with this message instead of starting the dialler, which
        // the null check below confirms.
        assertEquals("该项已被设为隐私项", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // settle() runs here so work still pending from the phone click has finished before the
        // address click.
        settle();

        activity.findViewById(R.id.rl_navigation).performClick();
        // The user was added without an address, so navigation stops at a toast.
        assertEquals("您的地址设置为空", ShadowToast.getTextOfLatestToast());
    }
}
