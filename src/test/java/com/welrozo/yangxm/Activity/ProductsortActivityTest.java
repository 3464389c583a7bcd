/*
 * Tests reordering the products of one category by dragging in a DragGridView and then saving.
 * open logs in, starts the screen with the category id and title, and waits for the load. relayout
 * gives the grid a fixed 600 by 800 size so its cells get real bounds, and touch sends one event
 * at a cell's centre. names reads the titles back in the server's stored order. The drag test
 * checks the grid, the stored order and that the screen closes; the empty test checks the refusal
 * toast and that the screen stays.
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

public class ProductsortActivityTest extends ServerTest {

    /** Opened as ProductlistActivity's 排序 opens it for one category. */
    private ProductsortActivity open(String typeId) throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsortActivity.class);
        intent.putExtra("type_id", typeId);
        intent.putExtra("linktitlelist", "茶叶");
        ProductsortActivity activity = Robolectric.buildActivity(ProductsortActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Cells have no bounds until measured and laid out, and they move during a drag, so this is
     * called again before positions are read.
     */
    private static void relayout(DragGridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    /**
     * The event's coordinates are the cell's centre in grid coordinates, so the cell must already
     * be laid out; the event is recycled after dispatch.
     */
    private static void touch(DragGridView grid, int action, View cell) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String text(DragGridView grid, int cell) {
        return ((TextView) grid.getChildAt(cell).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Titles come back in the order productsOf returns them, which is the order the save is
     * expected to have stored.
     */
    private List<String> names(String typeId) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> product : server.product.productsOf("u1", typeId)) {
            names.add((String) product.get("title"));
        }
        return names;
    }

    @Test
    public void draggingAProductSavesTheNewOrder() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String type = server.product.addType("u1", "茶叶").get("id");
        server.product.addProduct("u1", type, "龙井", "0");
        server.product.addProduct("u1", type, "碧螺春", "0");
        server.product.addProduct("u1", type, "普洱", "0");
        ProductsortActivity activity = open(type);
        assertEquals("茶叶", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        DragGridView grid = (DragGridView) activity.findViewById(R.id.draggridview);
        relayout(grid);
        assertEquals(3, grid.getChildCount());
        assertEquals("龙井", text(grid, 0));

        // long-press 龙井 and drop it on 普洱
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // Holding the pointer past the long-press timeout, plus 50 ms of slack, starts the drag on
        // the looper's clock without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        // Lays the grid out again so cell 2's bounds are current before the move and up events aim
        // at its centre.
        relayout(grid);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        relayout(grid);
        // Dropping cell 0 on cell 2 moves 龙井 to the end and shifts the other two left by one: 龙井,
        // 碧螺春, 普洱 becomes 碧螺春, 普洱, 龙井.
        assertEquals("龙井", text(grid, 2));

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // The server must hold the new order, which shows the save sent the reordered list and not
        // just changed the grid.
        assertEquals(Arrays.asList("碧螺春", "普洱", "龙井"), names(type));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingAnEmptyCategoryIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String type = server.product.addType("u1", "茶叶").get("id");
        ProductsortActivity activity = open(type);

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // With no products in the category, the save is refused with a toast and the screen stays
        // open.
        assertEquals("您操作有误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
