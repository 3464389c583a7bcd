/*
 * Checks the materials screen against the test server's two-level category tree. Top categories
 * fill the first tab row, the chosen top category's children fill the second row, and the chosen
 * child's materials fill the list. Tapping a material starts MyVwanglvActivity with a page address
 * ending in the user's unionid and the material id. The static NetworkUtils.Webviewlog is saved
 * when the test instance is created and restored after each test, so a change made during one test
 * does not reach the next.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TreasureActivityTest extends ServerTest {

    /**
     * Read when the test instance is built. JUnit makes a new instance for every test.
     */
    private final String webviewlog = NetworkUtils.Webviewlog;

    @After
    public void restoreWebviewlog() {
        NetworkUtils.Webviewlog = webviewlog;
    }

    /** Opened as MyIconLinearAdapter's 营销宝库 icon opens it. */
    private TreasureActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasureActivity.class);
        // Uses the same flags as the opener, so the screen starts as it would from there.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        TreasureActivity activity = Robolectric.buildActivity(TreasureActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static RecyclerView laidOut(TreasureActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_view);
        // Measuring and laying out the list at 480 by 800 makes it create its child rows, which
        // getChildAt reads below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String tab(TabLayout tabs, int i) {
        // Each tab uses a custom view, and its name field holds the label.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void browsesTheMaterialsCategoryByCategory() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Categories with a null parent are top level: 短视频 and 海报. 产品 and 活动 sit under 短视频, and
        // only those two hold materials.
        Map<String, String> video = server.treasure.addCategory("短视频", null);
        server.treasure.addCategory("海报", null);
        Map<String, String> products = server.treasure.addCategory("产品", video);
        Map<String, String> events = server.treasure.addCategory("活动", video);
        server.treasure.addMaterial(products, "新品上市", "新品介绍");
        server.treasure.addMaterial(products, "爆款推荐", "爆款介绍");
        Map<String, String> opening = server.treasure.addMaterial(events, "开业庆典", "开业活动");
        login("u1");
        TreasureActivity activity = open();

        assertEquals("营销宝库", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout top = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(2, top.getTabCount());
        assertEquals("短视频", tab(top, 0));
        assertEquals("海报", tab(top, 1));
        // the first top tab is chosen: its categories are the second row, the first one's materials the list
        TabLayout second = (TabLayout) activity.findViewById(R.id.tablayout2);
        assertEquals(2, second.getTabCount());
        assertEquals("产品", tab(second, 0));
        assertEquals("活动", tab(second, 1));
        RecyclerView list = laidOut(activity);
        // 产品 holds two materials, and the first row shows 新品上市.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("新品上市", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        // Selecting 活动 loads its materials, and settle() waits for that request before the list is
        // laid out again.
        second.getTabAt(1).select();
        settle();
        list = laidOut(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("开业庆典", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), next.getComponent().getClassName());
        // Only the tail is checked: the fixed path, then unionid u1 and the v_id of 开业庆典.
        assertTrue(next.getStringExtra("idid").endsWith("Home/nologin/operation_tails_page&unionid=u1&v_id=" + opening.get("id")));
    }

    @Test
    public void withoutLoginTheServersRefusalShows() throws Exception {
        server.treasure.addCategory("短视频", null);
        // With an empty login the server refuses, so no top tabs appear and its 请先登录 message is
        // shown as a toast.
        login("");
        TreasureActivity activity = open();

        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
