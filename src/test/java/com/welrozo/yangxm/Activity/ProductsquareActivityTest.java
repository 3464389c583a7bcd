/*
 * Tests the product square, a grid of public products shown newest first. Products added with the
 * last argument "1" are expected on the square, and those with "0" are expected to stay off it.
 * The tests cover the first page and opening a product, pulling up to load the next page, and an
 * empty square. settle(calls) waits on the server's call count as in the other screen tests.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.widget.MyvproductitemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ProductsquareActivityTest extends ServerTest {

    /** Opened as MakingFragment's 全部产品 opens it. */
    private ProductsquareActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsquareActivity.class);
        // No login happens here; each test logs in before opening the screen.
        return Robolectric.buildActivity(ProductsquareActivity.class, intent).setup().get();
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    private static String title(GridView grid, int position) {
        // Binds a fresh row view from the adapter instead of reading laid-out children, so the
        // grid needs no layout first.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void showsTheNewestSquareProductsAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Map<String, String> type = server.product.addType("u2", "茶叶");
        // 22 square products, one hidden one and 新茶 make 23 products eligible for the square, more
        // than one page holds.
        for (int i = 1; i <= 22; i++) {
            server.product.addProduct("u2", type.get("id"), "茶" + i, "1");
        }
        server.product.addProduct("u2", type.get("id"), "不上广场的茶", "0");
        Map<String, Object> newest = server.product.addProduct("u2", type.get("id"), "新茶", "1");

        ProductsquareActivity activity = open();
        settle(1);
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Pages hold 20: of the 23 square products the newest 20 come back, 新茶 first, then 茶22
        // down to 茶4.
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals("新茶", title(grid, 0));
        assertEquals("茶22", title(grid, 1));

        // Position 0 is 新茶; the detail screen must get its id and its owner u2, not the logged-in
        // user u1.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyvproductitemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.get("id"), next.getStringExtra("idid"));
        assertEquals("u2", next.getStringExtra("unionid"));
    }

    /** Scrolls the grid to its end and pulls the list up, as a user loads more. */
    private static void pullUp(ProductsquareActivity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // The pull-up is meant to act at the end of the list, so the grid is scrolled to its last
        // item first.
        grid.setSelection(grid.getCount() - 1);
        shadowOf(getMainLooper()).idle();
        View refresh = activity.findViewById(R.id.refresh);
        long now = SystemClock.uptimeMillis();
        // Down at y 400 and up at y 100 make an upward pull of 300 pixels on the refresh view,
        // with both events at the same time stamp.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0);
        refresh.onTouchEvent(down);
        refresh.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void loadingMoreAddsTheNextPageBelowTheFirst() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Map<String, String> type = server.product.addType("u2", "茶叶");
        for (int i = 1; i <= 25; i++) {
            server.product.addProduct("u2", type.get("id"), "茶" + i, "1");
        }

        ProductsquareActivity activity = open();
        settle(1);
        pullUp(activity);
        // Two calls in all: the first page and the next.
        settle(2);

        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // 25 products in pages of 20: page one gives 茶25 to 茶6 at positions 0 to 19, and page two
        // appends 茶5 to 茶1, so position 20 is 茶5.
        assertEquals(25, grid.getAdapter().getCount());
        assertEquals("茶25", title(grid, 0));
        assertEquals("茶5", title(grid, 20));
    }

    @Test
    public void anEmptySquareSaysThereIsNoMore() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        ProductsquareActivity activity = open();
        settle(1);

        // With nothing on the square, the screen toasts and never sets an adapter, so getAdapter
        // returns null.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertNull(((GridView) activity.findViewById(R.id.gridview)).getAdapter());
    }
}
