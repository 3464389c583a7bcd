/*
 * Checks MakingFragment shown in a bare FragmentActivity after the server is given banners, user
 * heads and articles. The page fills its banner strip, a head pager with one dot per page, and an
 * article list sorted by reads. Tapping 最新 re-sorts the list by date, and tapping 产品广场 opens
 * ProductsquareActivity. firstTitle reads the first adapter item to observe the current order.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrozo.yangxm.Activity.ProductsquareActivity;
import com.welrozo.yangxm.Bean.SquareBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class MakingFragmentTest extends ServerTest {

    private static String firstTitle(ListView list) {
        // Casts the item at position 0, so this only works while the list's adapter returns
        // SquareBean.AppendDataBean items.
        return ((SquareBean.AppendDataBean) list.getAdapter().getItem(0)).getTitle();
    }

    @Test
    public void showsTheSquareAndSortsItsArticles() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("headimg", server.fileUrl("/uploads/u1.png"));
        login("u1");
        // Adds u2 to u7, seven users with heads counting u1, so five heads per page give two pages
        // and the dot row gets two children.
        for (int i = 2; i <= 7; i++) {
            server.user.add("u" + i, "1390000000" + i, "123456").put("headimg", server.fileUrl("/uploads/u" + i + ".png"));
        }
        server.article.banners.add(server.fileUrl("/uploads/banner1.png"));
        // The first article has more reads (90 against 10) but the older date, so the two sort
        // orders put different titles first.
        server.article.add("u2", "读得最多", 90, "2024-01-01 08:00", false);
        server.article.add("u3", "最新一篇", 10, "2024-03-01 08:00", false);

        // no file opens it: shown directly in an activity
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakingFragment fragment = new MakingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        // The second settle() lets work queued during the first pass finish before the views are
        // read.
        settle();

        ViewGroup root = (ViewGroup) fragment.getView();
        // the banner, the users' heads in pages of five, one dot per page
        assertEquals(1, ((ViewGroup) root.findViewById(R.id.auto_play_pic_container)).getChildCount());
        assertNotNull(((ViewPager) root.findViewById(R.id.viewpager)).getAdapter());
        assertEquals(2, ((ViewGroup) ((ViewGroup) root.findViewById(R.id.linaer_index)).getChildAt(0)).getChildCount());
        // the articles, most read first
        ListView articles = (ListView) root.findViewById(R.id.lv_listview);
        assertEquals(2, articles.getAdapter().getCount());
        assertEquals("读得最多", firstTitle(articles));

        // 最新: newest first
        root.findViewById(R.id.rl_latest).performClick();
        settle();
        // The list is looked up again from root after the re-sort before its first title is read.
        assertEquals("最新一篇", firstTitle((ListView) root.findViewById(R.id.lv_listview)));

        // 产品广场
        root.findViewById(R.id.rl_productsquare).performClick();
        assertEquals(ProductsquareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
