/*
 * Robolectric test that MymobalActivity opens on the tab whose index is placed in the static
 * NetworkUtils.actvity_tab before launch. It checks the title, the four template tabs in order,
 * that both the TabLayout and the ViewPager land on index 2, and that the back button finishes the
 * screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MymobalActivityTest extends ServerTest {

    @After
    public void resetTab() {
        NetworkUtils.actvity_tab = 0;
    }

    @Test
    public void opensOnTheTabItsOpenerChose() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // PhotoalbumActivity's 我的 asks for the album tab
        NetworkUtils.actvity_tab = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MymobalActivity.class);
        // The tab index has to be set before setup(), because setup() runs onCreate, where the
        // screen is built.
        ActivityController<MymobalActivity> controller = Robolectric.buildActivity(MymobalActivity.class, intent).setup();
        MymobalActivity activity = controller.get();
        settle();

        assertEquals("我的模板", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("海报模板", tabs.getTabAt(0).getText().toString());
        assertEquals("节日贺卡", tabs.getTabAt(1).getText().toString());
        assertEquals("相册展示", tabs.getTabAt(2).getText().toString());
        assertEquals("锁屏壁纸", tabs.getTabAt(3).getText().toString());
        assertEquals(2, tabs.getSelectedTabPosition());
        // The pager follows the same index as the tab strip, so both show the album page.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        activity.findViewById(R.id.ib_finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
