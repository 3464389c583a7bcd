/*
 * Checks the square page, MsgFragment, inside MainActivity. Its ViewPager holds five pages in a
 * fixed order. Tapping a tab label moves the pager, stores the index in the static
 * MsgFragment.tab, and shows that tab's underline. It also colours that label #44D1DB and returns
 * the others to #333333. @Before drops the location helper, and @After destroys the activity and
 * resets MainActivity.instance and MsgFragment.tab, since both are static and would otherwise
 * carry into later tests.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Adapter.TabFragmentPagerAdapter;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Square.AuthorFragment;
import com.welrozo.yangxm.Square.GlideFragment;
import com.welrozo.yangxm.Square.RetrofitFragment;
import com.welrozo.yangxm.Square.RxAndroidFragment;
import com.welrozo.yangxm.Square.RxJavaFragment;
import com.welrozo.yangxm.Utils.AMapLocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MsgFragmentTest extends ServerTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void noLocationClientYet() {
        AMapLocationUtil.destroy();
    }

    @After
    public void closeAndPutBack() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        MainActivity.instance = null;
        MsgFragment.tab = 0;
    }

    @Test
    public void tappingATabShowsItsPageAndMarksIt() throws Exception {
        // a member with days left (the stand-in sells no membership, so the test makes u1 one)
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        user.put("vip_group_id", "2");
        // A group id and 30 days left make u1 a current member, so MainActivity opens without the
        // expired-membership path.
        user.put("orver_day", "30");
        login("u1");
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.application, MainActivity.class)).setup();
        settle();

        // the square is MainActivity's first tab
        View page = null;
        // If several MsgFragments were added, the last one found is used; if none is found, page
        // stays null and the lookup below throws.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgFragment) {
                page = fragment.getView();
            }
        }
        ViewPager pager = (ViewPager) page.findViewById(R.id.view_pager);
        TabFragmentPagerAdapter pages = (TabFragmentPagerAdapter) pager.getAdapter();
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(0) instanceof RetrofitFragment);
        assertTrue(pages.getItem(1) instanceof RxJavaFragment);
        assertTrue(pages.getItem(2) instanceof RxAndroidFragment);
        assertTrue(pages.getItem(3) instanceof GlideFragment);
        assertTrue(pages.getItem(4) instanceof AuthorFragment);
        assertEquals(0, pager.getCurrentItem());
        // tv_haoyou is the first tab's underline, visible at the start because item 0 is current.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_haoyou).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_toutiaoxia).getVisibility());

        // tv_item_four is the fourth label, which is pager index 3.
        page.findViewById(R.id.tv_item_four).performClick();
        settle();

        assertEquals(3, pager.getCurrentItem());
        // The static is updated as well, which is why @After resets it to 0.
        assertEquals(3, MsgFragment.tab);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_toutiaoxia).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_haoyou).getVisibility());
        // Colours are compared as ints from parseColor: the fourth tab's label tv_toutiao takes
        // the active colour, and the first label tv_haoyouone goes back to #333333.
        assertEquals(Color.parseColor("#44D1DB"), ((TextView) page.findViewById(R.id.tv_toutiao)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) page.findViewById(R.id.tv_haoyouone)).getCurrentTextColor());

        // Tapping the second label, index 1, shows its underline tv_quanbu and hides the fourth's
        // again, so only one underline is visible at a time.
        page.findViewById(R.id.tv_item_two).performClick();
        settle();

        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_quanbu).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_toutiaoxia).getVisibility());
        assertEquals(Color.parseColor("#44D1DB"), ((TextView) page.findViewById(R.id.tv_haoyoutwo)).getCurrentTextColor());
    }
}
