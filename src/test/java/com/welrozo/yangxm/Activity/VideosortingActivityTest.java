/*
 * Drives VideosortingActivity against the server's video categories for user u1. The first test
 * seeds three categories, drags the first cell onto the third with synthetic touch events, saves,
 * and then reads the order back from the server. The second test saves with no categories and
 * expects a refusal toast. The helpers use one fixed 600 by 800 layout, because touch() aims each
 * event at a cell's centre and those bounds come from that layout. open() logs in as u1, so each
 * test adds u1 to the server first.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideosortingActivityTest extends ServerTest {

    /** Opened as VideoclassificationActivity's 排序 opens it. */
    private VideosortingActivity open() throws Exception {
        // The login must come before the activity is built, since the screen loads u1's categories
        // as soon as setup runs.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosortingActivity.class);
        VideosortingActivity activity = Robolectric.buildActivity(VideosortingActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * The grid is measured and laid out at exactly 600 by 800 pixels. The cell bounds that touch()
     * reads, and the children that getChildAt returns, come from this pass.
     */
    private static void relayout(DragGridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    private static void touch(DragGridView grid, int action, View cell) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the event lands on the cell's centre in grid
        // coordinates. A cell spanning left 0 to right 200 and top 0 to bottom 150 is touched at
        // (100, 75).
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        // The grid handles the event synchronously inside dispatchTouchEvent, so the event can go
        // back to MotionEvent's pool straight away.
        event.recycle();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // The order is read from the server's stored categories, not from the screen, so the check
        // covers what was saved.
        for (Map<String, String> type : server.video.typesOf("u1")) {
            titles.add(type.get("title"));
        }
        return titles;
    }

    @Test
    public void draggingACategorySavesTheNewOrder() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.video.addType("u1", "教程");
        server.video.addType("u1", "案例");
        server.video.addType("u1", "活动");
        VideosortingActivity activity = open();
        DragGridView grid = (DragGridView) activity.findViewById(R.id.draggridview);
        relayout(grid);
        assertEquals(3, grid.getChildCount());
        assertEquals("教程", ((TextView) grid.getChildAt(0).findViewById(R.id.item_text)).getText().toString());

        // long-press 教程 and drop it on 活动
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // The main looper advances 50 ms past the platform long-press timeout, so any long-press
        // callback posted by ACTION_DOWN runs before the move. That callback is what starts the
        // drag here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        // The grid is laid out again before the move, so that the third cell's bounds are current
        // when the drop point is taken from them.
        relayout(grid);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        relayout(grid);
        // Dropping the first of three cells on the last leaves 教程 at index 2.
        assertEquals("教程", ((TextView) grid.getChildAt(2).findViewById(R.id.item_text)).getText().toString());

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // The other two categories each move up one place: 教程, 案例, 活动 is saved as 案例, 活动, 教程.
        assertEquals(Arrays.asList("案例", "活动", "教程"), titles());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingWithNoCategoriesIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        VideosortingActivity activity = open();

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // With no categories the save shows this toast and the screen stays open instead of
        // finishing.
        assertEquals("您操作有误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
