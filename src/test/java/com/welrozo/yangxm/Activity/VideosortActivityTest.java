/*
 * Tests VideosortActivity, where one category's videos are reordered by dragging in a DragGridView
 * and saved with bt_preview. The drag is simulated with real MotionEvents at cell centres: a down,
 * a wait past the long-press timeout on the main looper, a move and an up, with a layout pass
 * between steps so the cells have bounds. After the save, titles() reads the server's order for
 * the category back. Saving an empty category shows a toast and leaves the activity open.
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

public class VideosortActivityTest extends ServerTest {

    /** Opened as VideolistActivity's 排序 opens it for one category. */
    private VideosortActivity open(String typeId) throws Exception {
        // Login happens before setup so the category's list is loaded as u1.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosortActivity.class);
        intent.putExtra("type_id", typeId);
        intent.putExtra("linktitlelist", "教程");
        VideosortActivity activity = Robolectric.buildActivity(VideosortActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void relayout(DragGridView grid) {
        // An exact 600x800 size lays out all three cells so each has bounds to touch.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    private static void touch(DragGridView grid, int action, View cell) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are the cell's centre in the grid's own coordinates, e.g. left 0, right 200,
        // top 0, bottom 100 gives (100, 50); events dispatched to the grid are read in that frame.
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        // Each event is recycled after dispatch and a new one is obtained per touch.
        event.recycle();
    }

    private static String text(DragGridView grid, int cell) {
        return ((TextView) grid.getChildAt(cell).findViewById(R.id.tv_title)).getText().toString();
    }

    private List<String> titles(String typeId) {
        List<String> titles = new ArrayList<>();
        // Titles are collected in the order the server holds the category's videos.
        for (Map<String, String> video : server.video.videosOf("u1", typeId)) {
            titles.add(video.get("title"));
        }
        return titles;
    }

    @Test
    public void draggingAVideoSavesTheNewOrder() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String type = server.video.addType("u1", "教程").get("id");
        server.video.addVideo("u1", type, "泡茶", "0");
        server.video.addVideo("u1", type, "品茶", "0");
        server.video.addVideo("u1", type, "采茶", "0");
        VideosortActivity activity = open(type);
        assertEquals("教程", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        DragGridView grid = (DragGridView) activity.findViewById(R.id.draggridview);
        relayout(grid);
        // All three seeded videos are laid out as cells, 泡茶 first.
        assertEquals(3, grid.getChildCount());
        assertEquals("泡茶", text(grid, 0));

        // long-press 泡茶 and drop it on 采茶
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // Advancing the looper clock 50 ms past the long-press timeout lets the long press fire,
        // which starts the drag.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        // Laying out again after the drag starts gives the cells current bounds before the move
        // targets cell 2.
        relayout(grid);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        relayout(grid);
        // After the drop, 泡茶 is in the last cell, and 品茶 and 采茶 each move up one place.
        assertEquals("泡茶", text(grid, 2));

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // The saved order on the server matches the grid: 品茶, 采茶, 泡茶.
        assertEquals(Arrays.asList("品茶", "采茶", "泡茶"), titles(type));
        // A successful save finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingAnEmptyCategoryIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String type = server.video.addType("u1", "教程").get("id");
        VideosortActivity activity = open(type);

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // Saving with no videos is refused with 您操作有误 and the activity stays open.
        assertEquals("您操作有误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
