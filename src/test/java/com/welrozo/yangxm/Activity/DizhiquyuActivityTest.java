/*
 * Checks the region picker DizhiquyuActivity. Before each test the server gets two provinces, one
 * with two cities and one with one city, and the four static NetworkUtils fields are cleared.
 * pickHangzhou loads the provinces, taps the first, checks the header layout and the city grid,
 * and taps the first city. The tests then confirm, change the province, or reset, and read the
 * choice back from those static fields.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DizhiquyuActivityTest extends ServerTest {

    /**
     * These hold the server ids of the regions the asserts compare with NetworkUtils.str3 and
     * str4.
     */
    private String zhejiang;
    private String hangzhou;
    private String jiangsu;

    @Before
    public void regions() {
        server.user.add("u1", "13800000001", "123456");
        // A parent id of "0" makes a top-level province; the cities below pass the province id as
        // their parent.
        zhejiang = server.catalog.addRegion("0", "浙江");
        hangzhou = server.catalog.addRegion(zhejiang, "杭州");
        server.catalog.addRegion(zhejiang, "宁波");
        jiangsu = server.catalog.addRegion("0", "江苏");
        server.catalog.addRegion(jiangsu, "南京");
        // nothing chosen yet, as on a fresh start of the app
        NetworkUtils.str3 = "";
        NetworkUtils.str4 = "";
        NetworkUtils.quyu2 = "";
        NetworkUtils.quyu3 = "";
    }

    /** Opened as XinzenshouhuoActivity's 所在地区 row opens it, then a province and a city tapped. */
    private DizhiquyuActivity pickHangzhou() throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DizhiquyuActivity.class);
        DizhiquyuActivity activity = Robolectric.buildActivity(DizhiquyuActivity.class, intent).setup().get();
        settle();
        ListView provinces = (ListView) activity.findViewById(R.id.lv_listview);
        // Only the two provinces are listed and not the cities, and they come in the order they
        // were added, so position 1 is 江苏.
        assertEquals(2, provinces.getAdapter().getCount());
        assertEquals("江苏", provinces.getAdapter().getItem(1));

        // Position 0 is 浙江, whose two cities load into the grid after the next settle().
        provinces.performItemClick(null, 0, 0);
        settle();
        TextView province = (TextView) activity.findViewById(R.id.tv_manage);
        assertEquals("浙江", province.getText().toString());
        // laid out at the right, clear of 返回
        View bar = (View) province.getParent();
        // The header bar is measured and laid out by hand at 480×96 so the left and right edges
        // compared below have real values.
        bar.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(96, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 480, 96);
        assertTrue(province.getLeft() > activity.findViewById(R.id.ib_finish).getRight());
        GridView cities = (GridView) activity.findViewById(R.id.gv_hangye);
        assertEquals(2, cities.getAdapter().getCount());
        assertEquals("宁波", cities.getAdapter().getItem(1));
        cities.performItemClick(null, 0, 0);
        return activity;
    }

    @Test
    public void confirmingHandsBackTheProvinceAndCity() throws Exception {
        DizhiquyuActivity activity = pickHangzhou();

        // Confirming copies the names into quyu2 and quyu3 and the ids into str3 and str4, as the
        // asserts that follow check.
        activity.findViewById(R.id.rl_queding).performClick();
        settle();

        assertEquals("浙江", NetworkUtils.quyu2);
        assertEquals("杭州", NetworkUtils.quyu3);
        assertEquals(zhejiang, NetworkUtils.str3);
        assertEquals(hangzhou, NetworkUtils.str4);
        // The last request sent carried the province id, so the city list was fetched for 浙江.
        assertEquals(zhejiang, server.received.get(server.received.size() - 1).get("region_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherProvinceDropsTheCityOfTheFirst() throws Exception {
        DizhiquyuActivity activity = pickHangzhou();

        ((ListView) activity.findViewById(R.id.lv_listview)).performItemClick(null, 1, 1);
        settle();
        activity.findViewById(R.id.rl_queding).performClick();

        assertEquals("江苏", NetworkUtils.quyu2);
        assertEquals("", NetworkUtils.quyu3);
        assertEquals(jiangsu, NetworkUtils.str3);
        assertEquals("", NetworkUtils.str4);
    }

    @Test
    public void resetDropsTheChoice() throws Exception {
        DizhiquyuActivity activity = pickHangzhou();

        // Reset clears all four static fields and closes the screen without a confirm.
        activity.findViewById(R.id.rl_chongzhi).performClick();
        settle();

        assertEquals("", NetworkUtils.quyu2);
        assertEquals("", NetworkUtils.quyu3);
        assertEquals("", NetworkUtils.str3);
        assertEquals("", NetworkUtils.str4);
        assertTrue(activity.isFinishing());
    }
}
