/*
 * Robolectric tests of BelongingActivity, the registration step where a new phone is given a
 * province and a city before its account is created. open() seeds the recommender u1 and a small
 * region tree: two provinces under parent "0" and two districts under one of them. It passes the
 * new phone and u1's unionid as extras. pick() drives the AlertDialog that each region row opens,
 * and the tests always pick a province before its city. Results are checked on server.user.users
 * and on the intent started for MembersActivity.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BelongingActivityTest extends ServerTest {

    /**
     * Region ids returned by addRegion, kept to compare with the new account's province_id and
     * city_id.
     */
    private String shanghai;
    private String pudong;

    /** No file opens the screen: it is opened directly with the new user's phone and the recommender's unionid. */
    private BelongingActivity open(String phone) throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.catalog.addRegion("0", "北京市");
        // addRegion returns the new region's id, which is then used as the parent of the two
        // districts added below it.
        shanghai = server.catalog.addRegion("0", "上海市");
        pudong = server.catalog.addRegion(shanghai, "浦东新区");
        server.catalog.addRegion(shanghai, "徐汇区");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BelongingActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("unionid", "u1");
        BelongingActivity activity = Robolectric.buildActivity(BelongingActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens a region dialog, picks the item with this name and confirms it. */
    private void pick(BelongingActivity activity, int row, String name) throws Exception {
        activity.findViewById(row).performClick();
        // Idling the main looper lets the dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        int position = -1;
        // Scans every item and keeps the last match. A position of -1 means the name was not
        // offered, and the assertion then fails with the name as its message.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (name.equals(items.getAdapter().getItem(i).toString())) {
                position = i;
            }
        }
        assertTrue(name, position >= 0);
        // A null view is enough here; the position doubles as the item id.
        items.performItemClick(null, position, position);
        // The item click alone is not the end of the choice; the positive button is pressed to
        // confirm it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The user picks province and city and registers: the account is made there and the membership page opens. */
    @Test
    public void registersInTheChosenRegion() throws Exception {
        BelongingActivity activity = open("13900000009");
        assertEquals("服务所属地", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        pick(activity, R.id.rl_please, "上海市");
        pick(activity, R.id.rl_please1, "浦东新区");
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.tv_quyu1)).getText().toString());
        assertEquals("浦东新区", ((TextView) activity.findViewById(R.id.tv_quyu2)).getText().toString());
        activity.findViewById(R.id.tv_login).performClick();
        settle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> account = null;
        // The new account is found by its phone, because its unionid and id are assigned by the
        // server.
        for (Map<String, String> user : server.user.users.values()) {
            if ("13900000009".equals(user.get("mobile"))) {
                account = user;
            }
        }
        assertEquals(shanghai, account.get("province_id"));
        assertEquals(pudong, account.get("city_id"));
        // rec_user holds the unionid passed to the screen as the recommender.
        assertEquals("u1", account.get("rec_user"));
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(MembersActivity.class.getName(), members.getComponent().getClassName());
        assertEquals(account.get("unionid"), members.getStringExtra("unionid"));
        assertEquals("13900000009", members.getStringExtra("phone"));
        // MembersActivity receives the new account's id under the extra name "idid".
        assertEquals(account.get("id"), members.getStringExtra("idid"));
        assertTrue(activity.isFinishing());
    }

    /** Without a region, or with a province but no city, nothing is sent; a phone that has an account is refused. */
    @Test
    public void asksForARegionAndRefusesARegisteredPhone() throws Exception {
        // The phone given is u1's own, so it is already registered.
        BelongingActivity activity = open("13800000001");

        activity.findViewById(R.id.tv_login).performClick();
        settle();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.rl_please, "上海市");
        // A province without a city is refused with the same message as no region at all.
        activity.findViewById(R.id.tv_login).performClick();
        settle();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        pick(activity, R.id.rl_please1, "浦东新区");
        activity.findViewById(R.id.tv_login).performClick();
        settle();

        assertEquals("该手机号已经被注册", ShadowToast.getTextOfLatestToast());
        // Only u1 exists, so no account was added.
        assertEquals(1, server.user.users.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** A city picked under one province is dropped when the user changes the province: nothing is sent until a city is picked again. */
    @Test
    public void anotherProvinceDropsTheCityOfTheFirst() throws Exception {
        BelongingActivity activity = open("13900000009");

        pick(activity, R.id.rl_please, "上海市");
        pick(activity, R.id.rl_please1, "浦东新区");
        // Changing the province resets tv_quyu2 to its placeholder text, so the earlier city no
        // longer counts.
        pick(activity, R.id.rl_please, "北京市");
        assertEquals("请选择", ((TextView) activity.findViewById(R.id.tv_quyu2)).getText().toString());
        activity.findViewById(R.id.tv_login).performClick();
        settle();

        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.user.users.size());
        assertFalse(activity.isFinishing());
    }
}
