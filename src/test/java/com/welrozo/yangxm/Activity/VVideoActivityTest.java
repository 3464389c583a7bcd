/*
 * Drives VVideoActivity through Robolectric against the ServerTest server, checking that another
 * user's card shows one tab per video category and a list of that category's videos on each page.
 * The test seeds u2's two categories and three videos, logs in as u1, and opens the activity with
 * u2's id. Pages are fragments inside a ViewPager, so the pager is laid out before the first page
 * is read and again after tab 1 is selected.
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

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class VVideoActivityTest extends ServerTest {

    /** The pager laid out on a phone-sized screen, so that it makes its pages. */
    private static void layOut(VVideoActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        // The fixed 480x800 size makes the layout pass below add the selected page's fragment.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
    }

    /** The list of the page at position. */
    private static ListView page(VVideoActivity activity, int position) {
        // This uses the "android:switcher:<pager id>:<position>" tag the support
        // FragmentPagerAdapter gives its pages; a page that was never made gives null and this
        // call throws.
        return (ListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView().findViewById(R.id.list_view);
    }

    private static String title(ListView list, int i) {
        // The row is built fresh from the adapter, so the title reflects the adapter's data rather
        // than laid-out children.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsACardsVideosTabByTab() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // 教程 gets two videos and 案例 one, giving the page counts 2 and 1 checked below.
        Map<String, String> lessons = server.video.addType("u2", "教程");
        Map<String, String> cases = server.video.addType("u2", "案例");
        server.video.addVideo("u2", lessons.get("id"), "泡茶", "0");
        server.video.addVideo("u2", lessons.get("id"), "品茶", "0");
        server.video.addVideo("u2", cases.get("id"), "茶园", "0");
        // The visitor u1 is logged in; the card belongs to u2.
        login("u1");

        // opened as OthervwangActivity's 全部视频 opens it, with the card owner's unionid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VVideoActivity.class);
        intent.putExtra("unionidid", "u2");
        VVideoActivity activity = Robolectric.buildActivity(VVideoActivity.class, intent).setup().get();
        // Settle, lay out, settle: the setup requests finish, the first page is made, then that
        // page loads its list.
        settle();
        layOut(activity);
        settle();

        assertEquals("全部视频", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("教程", tabs.getTabAt(0).getText().toString());
        assertEquals("案例", tabs.getTabAt(1).getText().toString());
        ListView first = page(activity, 0);
        assertEquals(2, first.getAdapter().getCount());
        assertEquals("泡茶", title(first, 0));
        assertEquals("品茶", title(first, 1));

        // After selecting tab 1, a new layout makes page 1 and settle lets it load before it is
        // read.
        tabs.getTabAt(1).select();
        layOut(activity);
        settle();
        ListView second = page(activity, 1);
        assertEquals(1, second.getAdapter().getCount());
        assertEquals("茶园", title(second, 0));
    }
}
