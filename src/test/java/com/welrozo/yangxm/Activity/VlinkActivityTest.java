/*
 * Tests that VlinkActivity shows one tab per link category of the card owner passed in the
 * unionidid extra, and that each tab's page lists only that category's links. currentList lays out
 * the ViewPager and then the list inside the fragment on the current page, so the page's fragment
 * and its rows exist before anything reads them. After opening and after each tab change, the test
 * runs currentList, then settle, then currentList again. The first layout brings the page up,
 * settle lets its load finish, and the second layout binds the rows that came back.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class VlinkActivityTest extends ServerTest {

    /** The list that the pager shows on its current page. */
    private static ListView currentList(VlinkActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        // The fragment is picked by the pager's current index in the fragment manager's list. This
        // relies on fragments being added in page order, with no other fragment attached.
        ListView list = (ListView) activity.getSupportFragmentManager().getFragments()
                .get(pager.getCurrentItem()).getView().findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The list gets its own 480 by 800 layout so that getChildAt returns bound rows.
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String row(ListView list, int i) {
        // The row is read from the laid-out children, so i must be one of the rows visible in 800
        // pixels.
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsACardsLinksTabByTab() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String common = server.link.addType("u1", "常用").get("id");
        String tools = server.link.addType("u1", "工具").get("id");
        server.link.addLink("u1", common, "官网", "http://example.com/");
        server.link.addLink("u1", common, "商城", "http://example.com/shop");
        server.link.addLink("u1", tools, "计算器", "http://example.com/calc");
        login("u1");

        // opened as MyvwangActivity's 全部链接 opens it, with the card owner's unionid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VlinkActivity.class);
        intent.putExtra("unionidid", "u1");
        VlinkActivity activity = Robolectric.buildActivity(VlinkActivity.class, intent).setup().get();
        settle();
        // This first layout only brings up the first page; the settle after it lets that page's
        // links arrive before the list is read.
        currentList(activity);
        settle();

        assertEquals("全部链接", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        // Two seeded categories give two tabs, in the order they were added.
        assertEquals(2, tabs.getTabCount());
        assertEquals("常用", tabs.getTabAt(0).getText().toString());
        assertEquals("工具", tabs.getTabAt(1).getText().toString());
        ListView list = currentList(activity);
        // The first tab holds only the two 常用 links; 工具's link is not mixed in.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("官网", row(list, 0));
        assertEquals("商城", row(list, 1));

        // Selecting the second tab moves the pager. The same layout, settle, layout steps then
        // load and bind that page.
        tabs.getTabAt(1).select();
        currentList(activity);
        settle();
        list = currentList(activity);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("计算器", row(list, 0));
    }
}
