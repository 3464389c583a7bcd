/*
 * Checks that PosterActivity builds a tab and a pager page for each poster type the server
 * returns, in the order the types were added. It also checks that its 我的 button opens
 * MymobalActivity and sets NetworkUtils.actvity_tab to 0, the poster tab. The static tab value is
 * shared by every test and is put back after each one.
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PosterActivityTest extends ServerTest {

    @After
    public void resetTab() {
        // Restores the shared static so later tests start from 0.
        NetworkUtils.actvity_tab = 0;
    }

    /** No file opens the poster show: it is opened directly, with u1 logged in. */
    private PosterActivity open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosterActivity.class);
        PosterActivity activity = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsOnePageForEachPosterTypeAndLeadsToMyTemplates() throws Exception {
        // Three types are added in this order; the tab titles must follow it.
        server.poster.addType("节日");
        server.poster.addType("企业宣传");
        server.poster.addType("早安");
        PosterActivity activity = open();

        assertEquals("海报秀", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("节日", tabs.getTabAt(0).getText().toString());
        assertEquals("企业宣传", tabs.getTabAt(1).getText().toString());
        assertEquals("早安", tabs.getTabAt(2).getText().toString());
        // The pager holds one page for each of the three tabs.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());

        // 我的: my templates, on the poster tab
        NetworkUtils.actvity_tab = 3;
        activity.findViewById(R.id.tv_myhome).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MymobalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, NetworkUtils.actvity_tab);
    }

    @Test
    public void noTypesNoPages() throws Exception {
        PosterActivity activity = open();

        // With no poster types, the tab bar stays empty.
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
    }
}
