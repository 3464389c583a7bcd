/*
 * Drives VGraphicActivity through Robolectric against the ServerTest server, checking that another
 * user's card shows one tab per picture-text category and a grid of that category's shows on each
 * page. The test seeds two users plus u2's categories and shows, logs in as u1, and starts the
 * activity with u2's id. It then lays out the pager so the page fragments exist before their grids
 * are read. After a tab change the pager is laid out and settled again so the newly selected page
 * is made and filled.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class VGraphicActivityTest extends ServerTest {

    /** The pager laid out on a phone-sized screen, so that it makes its pages. */
    private static void layOut(VGraphicActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // Exact 480x800 specs give the pager a real size; the layout pass that follows is what
        // makes it add the current page's fragment.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
    }

    /** The grid of the page at position. */
    private static GridView page(VGraphicActivity activity, int position) {
        // The tag is the form the support FragmentPagerAdapter gives its pages:
        // "android:switcher:", the pager's view id, and the position, e.g. position 1 gives
        // "android:switcher:<viewPager id>:1". If that page was never made, findFragmentByTag
        // returns null and this throws, so callers lay out first.
        return (GridView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView().findViewById(R.id.gridview);
    }

    private static String title(GridView grid, int i) {
        // A fresh row is built from the adapter with no recycled view, so the title comes from the
        // adapter's data and not from whatever the grid has laid out.
        return ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsACardsShowsTabByTab() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // u2 owns both categories: 公司图文 gets two shows and 团队风采 one, which gives the counts 2 and
        // 1 asserted below.
        Map<String, String> company = server.show.addType("u2", "公司图文");
        Map<String, String> team = server.show.addType("u2", "团队风采");
        server.show.addShow("u2", company.get("id"), "开业", "开业大吉");
        server.show.addShow("u2", company.get("id"), "年会", "年会回顾");
        server.show.addShow("u2", team.get("id"), "团建", "团建活动");
        // The visitor u1 is logged in, not the card owner u2.
        login("u1");

        // opened as OthervwangActivity's 全部图文 opens it, with the card owner's unionid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VGraphicActivity.class);
        intent.putExtra("unionidid", "u2");
        VGraphicActivity activity = Robolectric.buildActivity(VGraphicActivity.class, intent).setup().get();
        // The first settle lets the setup requests finish; layout then makes the first page, and
        // the second settle lets that page load its shows.
        settle();
        layOut(activity);
        settle();

        assertEquals("全部图文", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        // There is one tab per category, in the order the categories were added.
        assertEquals(2, tabs.getTabCount());
        assertEquals("公司图文", tabs.getTabAt(0).getText().toString());
        assertEquals("团队风采", tabs.getTabAt(1).getText().toString());
        GridView first = page(activity, 0);
        assertEquals(2, first.getAdapter().getCount());
        assertEquals("开业", title(first, 0));
        assertEquals("年会", title(first, 1));

        // Selecting tab 1 alone is not enough to read page 1: layout must make its fragment and
        // settle must let it load.
        tabs.getTabAt(1).select();
        layOut(activity);
        settle();
        GridView second = page(activity, 1);
        assertEquals(1, second.getAdapter().getCount());
        assertEquals("团建", title(second, 0));
    }
}
