/*
 * Hosts AuthorFragment, the square's 产品 page, in a plain FragmentActivity and checks what it loads
 * from the local server for u1 with 120 points stored under "inte": the points label, the banner
 * dots, the square's products in both the list and the grid, and where taps lead. Loading starts
 * from setUserVisibleHint(true), as a pager would call it. One test sets the hint before the
 * fragment is added to check that the page still loads once its view exists. The @After step
 * removes the stored points after every test.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MytaskActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.widget.MyvproductitemActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AuthorFragmentTest extends ServerTest {

    /**
     * Kept so the tests can read the activities the page starts.
     */
    private FragmentActivity host;

    @After
    public void forgetThePoints() {
        BaseApplication.splogin.edit().remove("inte").commit();
    }

    /** The square's 产品 page, put in an activity as MsgFragment's pager puts it, for the logged-in u1 with 120 points. */
    private View open() throws Exception {
        // open() adds u1 itself, so tests that use it add only the other users.
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        BaseApplication.splogin.edit().putString("inte", "120").commit();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthorFragment fragment = AuthorFragment.newInstance();
        // commitNow creates the view synchronously, so it exists before the hint arrives.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the pager loads the page when it is first shown
        fragment.setUserVisibleHint(true);
        settle();
        // Read after settle(), so the server's answers are already shown in the view.
        return fragment.getView();
    }

    @Test
    public void showsTheBannerAndTheSquaresProductsToOpen() throws Exception {
        server.user.add("u2", "13800000002", "123456");
        server.article.banners.add(server.fileUrl("/uploads/banner1.png"));
        server.article.banners.add(server.fileUrl("/uploads/banner2.png"));
        // The last argument decides whether a product shows on the square: of the two added, only
        // the one with "1" appears, giving a count of 1 in the list and in the grid.
        Map<String, Object> tea = server.product.addProduct("u2", "0", "西湖龙井", "1");
        server.product.addProduct("u2", "0", "不放广场的产品", "0");
        View view = open();

        assertEquals("积分：120", ((TextView) view.findViewById(R.id.tv_jifen)).getText().toString());
        // the banner, one dot a picture
        ViewGroup banner = (ViewGroup) view.findViewById(R.id.auto_play_pic_container);
        // The container holds one banner view, whose dot row has one dot for each of the two
        // pictures.
        assertEquals(1, banner.getChildCount());
        assertEquals(2, ((ViewGroup) banner.findViewById(R.id.ll_businesscircle_points)).getChildCount());
        ListView list = (ListView) view.findViewById(R.id.list_view_pro);
        MyGridView grid = (MyGridView) view.findViewById(R.id.gridview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, grid.getAdapter().getCount());
        // A fresh row built with no view to reuse, used to read its title and as the clicked view.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("西湖龙井", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Tapping the row opens MyvproductitemActivity with the product's id under "idid" and its
        // owner under "unionid".
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyvproductitemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tea.get("id"), next.getStringExtra("idid"));
        assertEquals("u2", next.getStringExtra("unionid"));

        view.findViewById(R.id.rl_zhuangengduo).performClick();
        // The more button opens MytaskActivity.
        assertEquals(MytaskActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageShownBeforeItsViewLoadsWhenTheViewIsThere() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        server.product.addProduct("u2", "0", "西湖龙井", "1");
        login("u1");
        BaseApplication.splogin.edit().putString("inte", "120").commit();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AuthorFragment fragment = AuthorFragment.newInstance();
        // the pager marks its first page shown before it adds it
        fragment.setUserVisibleHint(true);
        // Added only after the hint was set, so loading has to wait until the view exists.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();

        View view = fragment.getView();
        assertEquals("积分：120", ((TextView) view.findViewById(R.id.tv_jifen)).getText().toString());
        assertEquals(1, ((ListView) view.findViewById(R.id.list_view_pro)).getAdapter().getCount());
    }

    @Test
    public void showsNoListWhereTheSquareHasNoProduct() throws Exception {
        View view = open();

        // With no products the adapters are never set, so they are null rather than empty; with no
        // banners added the container has no child.
        assertNull(((ListView) view.findViewById(R.id.list_view_pro)).getAdapter());
        assertNull(((MyGridView) view.findViewById(R.id.gridview)).getAdapter());
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.auto_play_pic_container)).getChildCount());
    }
}
