/*
 * A Robolectric test for XiaoxiActivity, the friend-message screen. After logging u1 in, it opens
 * the screen directly and checks the title and the three tab labels. It also checks that the
 * pager's adapter gives MineFragment, ApplyFragment and SuccessFragment for positions 0 to 2.
 * Selecting a tab must move the pager, and the back button must finish the activity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.welrozo.yangxm.Fragment.ApplyFragment;
import com.welrozo.yangxm.Fragment.MineFragment;
import com.welrozo.yangxm.Fragment.SuccessFragment;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class XiaoxiActivityTest extends ServerTest {

    @Test
    public void showsTheThreeKindsOfFriendMessages() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // no file opens it: opened directly
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaoxiActivity.class);
        // setup() runs create, start and resume, and settle() follows so requests made on opening
        // have finished before anything is checked.
        XiaoxiActivity activity = Robolectric.buildActivity(XiaoxiActivity.class, intent).setup().get();
        settle();

        assertEquals("好友消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("好友申请", tabs.getTabAt(0).getText().toString());
        assertEquals("我的申请", tabs.getTabAt(1).getText().toString());
        assertEquals("申请成功", tabs.getTabAt(2).getText().toString());

        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        // The adapter is cast to the activity's own nested pager adapter so getItem can be called
        // to check which fragment class backs each position.
        XiaoxiActivity.TabFragmetPagerAdapter adapter = (XiaoxiActivity.TabFragmetPagerAdapter) pager.getAdapter();
        // Tab order and fragment order match: position 0 is MineFragment, 1 is ApplyFragment and 2
        // is SuccessFragment.
        assertTrue(adapter.getItem(0) instanceof MineFragment);
        assertTrue(adapter.getItem(1) instanceof ApplyFragment);
        assertTrue(adapter.getItem(2) instanceof SuccessFragment);

        // 我的申请
        tabs.getTabAt(1).select();
        settle();
        // Selecting tab 1 drives the pager to page 1, which shows the tabs and pager are linked.
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.ib_finish).performClick();
        // ib_finish only finishes the activity; no other screen is checked as started.
        assertTrue(activity.isFinishing());
    }
}
