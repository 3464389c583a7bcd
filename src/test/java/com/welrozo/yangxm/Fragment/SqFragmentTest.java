/*
 * Robolectric tests for SqFragment, the 商圈 tab. open logs in u1, stores u1's phone in
 * BaseApplication.splogin and mounts the fragment in a FragmentActivity whose controller is kept,
 * so a test can drive its lifecycle later. card registers a user on the test server and fills the
 * profile fields that the list rows read. The tests cover filtering by region and starting a
 * friend request, not duplicating rows after a pause and resume, and refusing a search for one's
 * own phone. The @After method clears static state so it cannot leak into the next test.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.AddActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SqFragmentTest extends ServerTest {

    /**
     * Kept as a field so a test can replay pause and resume on the same activity that open built.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;

    @After
    public void forgetTheIndustries() {
        // the industry list is kept in NetworkUtils' statics, across tests
        NetworkUtils.quotientname.clear();
        NetworkUtils.quotientitem.clear();
        // Removes the phone that open stores, so the next test starts without it.
        BaseApplication.splogin.edit().remove("phone").commit();
    }

    private Map<String, String> card(String unionid, String name, String province, String city) {
        // The phone is built from the characters of the unionid after its first one: "u2" gives
        // "13800000002", which matches the phone that open stores for u1.
        Map<String, String> user = server.user.add(unionid, "1380000000" + unionid.substring(1), "123456");
        user.put("nick_name", name);
        user.put("address", name + "的公司");
        user.put("province_id", province);
        user.put("city_id", city);
        return user;
    }

    /** The 商圈 tab, shown as MainActivity shows it, for the logged-in u1. */
    private SqFragment open() throws Exception {
        login("u1");
        BaseApplication.splogin.edit().putString("phone", "13800000001").commit();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        SqFragment fragment = new SqFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void findsTheCardsOfAnAreaAndAsksOneForFriendship() throws Exception {
        String zhejiang = server.catalog.addRegion("0", "浙江");
        String hangzhou = server.catalog.addRegion(zhejiang, "杭州");
        server.catalog.addRegion(zhejiang, "宁波");
        String jiangsu = server.catalog.addRegion("0", "江苏");
        String nanjing = server.catalog.addRegion(jiangsu, "南京");
        card("u1", "我", zhejiang, hangzhou);
        card("u2", "张三", zhejiang, hangzhou);
        card("u3", "李四", jiangsu, nanjing);
        SqFragment fragment = open();

        assertEquals("商圈", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) fragment.getView().findViewById(R.id.list_item);
        // Before any area is chosen, all three cards are listed, u1's own included.
        assertEquals(3, list.getAdapter().getCount());

        // 区域: 浙江, then 杭州, then 确定
        ListView provinces = (ListView) fragment.getView().findViewById(R.id.lv_listview);
        assertEquals(2, provinces.getAdapter().getCount());
        provinces.performItemClick(null, 0, 0);
        settle();
        // The province list sits two levels below the area panel, so its parent's parent is that
        // panel; the city grid and the confirm button rl_quren are looked up inside it.
        View area = (View) provinces.getParent().getParent();
        GridView cities = (GridView) area.findViewById(R.id.gv_hangye);
        // 浙江 has two child regions, 杭州 and 宁波, so the grid shows 2; 南京 belongs to 江苏 and is left
        // out.
        assertEquals(2, cities.getAdapter().getCount());
        cities.performItemClick(null, 0, 0);
        area.findViewById(R.id.rl_quren).performClick();
        settle();

        // The last request the server recorded must carry the chosen province_id and city_id, so
        // the filtering is asked of the server.
        Map<String, String> asked = server.received.get(server.received.size() - 1);
        assertEquals(zhejiang, asked.get("province_id"));
        assertEquals(hangzhou, asked.get("city_id"));
        // Only u1 and u2 are in 杭州, so the list shrinks from 3 rows to 2, with 张三 at position 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("张三", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());

        // +好友 on 张三's row opens the friend request for them
        TextView add = (TextView) row(list, 1).findViewById(R.id.iv_tianjia);
        assertEquals("+好友", add.getText().toString());
        add.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("nick_namelist"));
        assertEquals("u2", next.getStringExtra("unionidid"));
        assertEquals("张三的公司", next.getStringExtra("addresslist"));
    }

    @Test
    public void comingBackToTheTabListsEachCardOnce() throws Exception {
        card("u1", "我", "", "");
        card("u2", "张三", "", "");
        SqFragment fragment = open();
        ListView list = (ListView) fragment.getView().findViewById(R.id.list_item);
        assertEquals(2, list.getAdapter().getCount());

        // another screen opened over the tab, then closed
        controller.pause().resume();
        settle();

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("张三", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void searchingForOnesOwnPhoneIsRefused() throws Exception {
        card("u1", "我", "", "");
        SqFragment fragment = open();
        // The count of server calls before the search; an unchanged count afterwards proves that
        // no request went out.
        int calls = server.received.size();

        ((EditText) fragment.getView().findViewById(R.id.et_guanjianci)).setText("13800000001");
        fragment.getView().findViewById(R.id.tv_sousuo).performClick();
        settle();

        assertEquals("不可以搜索自己", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.received.size());
    }
}
