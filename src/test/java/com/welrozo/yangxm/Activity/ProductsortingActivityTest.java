/*
 * Tests reordering whole categories by dragging them in a DragGridView and saving. It uses the
 * same relayout and touch helpers as the product sort test. settle(calls) waits until the server
 * has received a given number of calls, so each step is checked only after its request has landed.
 * titles reads the category titles back in the order typesOf returns, which the drag test compares
 * with the new order.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.DragGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductsortingActivityTest extends ServerTest {

    /** Opened as ProductclassificationActivity's 排序 opens it. */
    private ProductsortingActivity open() throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsortingActivity.class);
        ProductsortingActivity activity = Robolectric.buildActivity(ProductsortingActivity.class, intent).setup().get();
        // One call is awaited, the load of the categories, before the grid is read.
        settle(1);
        return activity;
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        // Up to 250 rounds of idling plus 20 ms of sleep, about five seconds, before falling
        // through to settle; if the count is never reached, the loop still ends and the assertions
        // report the failure.
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    private static void relayout(DragGridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    private static void touch(DragGridView grid, int action, View cell) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String text(DragGridView grid, int cell) {
        // Category cells show their title in item_text, whereas the product grid's cells use
        // tv_title.
        return ((TextView) grid.getChildAt(cell).findViewById(R.id.item_text)).getText().toString();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Map<String, String> type : server.product.typesOf("u1")) {
            titles.add(type.get("title"));
        }
        return titles;
    }

    @Test
    public void draggingACategorySavesTheNewOrder() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.product.addType("u1", "茶叶");
        server.product.addType("u1", "茶具");
        server.product.addType("u1", "礼盒");
        ProductsortingActivity activity = open();
        DragGridView grid = (DragGridView) activity.findViewById(R.id.draggridview);
        relayout(grid);
        assertEquals(3, grid.getChildCount());
        assertEquals("茶叶", text(grid, 0));

        // long-press 茶叶 and drop it on 礼盒
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // The pointer is held down past the long-press timeout on the looper's clock, which turns
        // the touch into a drag of 茶叶.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        relayout(grid);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        relayout(grid);
        // 茶叶 dropped on the third cell: 茶叶, 茶具, 礼盒 becomes 茶具, 礼盒, 茶叶.
        assertEquals("茶叶", text(grid, 2));

        activity.findViewById(R.id.bt_preview).performClick();
        // Two calls in all: the first load and the save.
        settle(2);

        assertEquals(Arrays.asList("茶具", "礼盒", "茶叶"), titles());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithNoCategoriesIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        ProductsortingActivity activity = open();

        activity.findViewById(R.id.bt_preview).performClick();
        // If the refused save never reaches the server, this wait runs its full five seconds
        // before the checks.
        settle(2);

        assertEquals("您操作有误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
