/*
 * Checks that PhotoalbumActivity builds one tab and one pager page for each album type the server
 * returns, in the order the types were added. It also checks that its 我的 button opens
 * MymobalActivity after setting NetworkUtils.actvity_tab to 2. Because actvity_tab is a static
 * field shared by every test, it is reset after each one.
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

public class PhotoalbumActivityTest extends ServerTest {

    @After
    public void resetTab() {
        // Puts the static tab back to 0 so a value left by one test cannot leak into the next.
        NetworkUtils.actvity_tab = 0;
    }

    /** No file opens the album show: it is opened directly, with u1 logged in. */
    private PhotoalbumActivity open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoalbumActivity.class);
        PhotoalbumActivity activity = Robolectric.buildActivity(PhotoalbumActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsOnePageForEachAlbumTypeAndLeadsToMyTemplates() throws Exception {
        // Three types are added in this order; the tabs must follow it.
        server.album.addType("婚纱");
        server.album.addType("旅行");
        server.album.addType("宝宝");
        PhotoalbumActivity activity = open();

        assertEquals("相册秀", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("婚纱", tabs.getTabAt(0).getText().toString());
        assertEquals("旅行", tabs.getTabAt(1).getText().toString());
        assertEquals("宝宝", tabs.getTabAt(2).getText().toString());
        // The pager must hold as many pages as there are tabs.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());

        // 我的: my templates, on the album tab
        NetworkUtils.actvity_tab = 0;
        activity.findViewById(R.id.tv_myhome).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MymobalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, NetworkUtils.actvity_tab);
    }

    @Test
    public void noTypesNoPages() throws Exception {
        PhotoalbumActivity activity = open();

        // With no album types on the server, no tabs are built.
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
    }
}
