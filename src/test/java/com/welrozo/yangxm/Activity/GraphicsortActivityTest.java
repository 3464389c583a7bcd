/*
 * Robolectric tests of GraphicsortActivity, which reorders the shows of one category by drag and
 * saves the order on bt_preview. Each test creates u1 and a category on the server fixture and
 * opens the screen with the category id and a title. For the drag case, the test lays the
 * DragGridView out by hand, long-presses one cell, moves onto another and releases. It then reads
 * the saved order back from the fixture through showsOf. Saving a category with no shows is
 * checked to give a toast and leave the screen open.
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

public class GraphicsortActivityTest extends ServerTest {

    /** Opened as GraphicActivity's 排序 opens it for one category. */
    private GraphicsortActivity open(String typeId) throws Exception {
        // open() logs u1 in itself, so every test must add u1 to the server before calling it.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicsortActivity.class);
        intent.putExtra("type_id", typeId);
        intent.putExtra("linktitlelist", "风景");
        GraphicsortActivity activity = Robolectric.buildActivity(GraphicsortActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Robolectric does no real layout pass, so the grid is measured and laid out at a fixed
     * 600x800. This gives its cells positions that touch() can aim at. It is repeated after the
     * long press and after the drop, since the drag rearranges the cells.
     */
    private static void relayout(DragGridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    private static void touch(DragGridView grid, int action, View cell) {
        // Down time and event time are both now. The point is the centre of the given cell, in the
        // grid's own coordinates, because a child's bounds are relative to its parent.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        // MotionEvent.obtain takes the event from a shared pool, so it is handed back once
        // dispatched.
        event.recycle();
    }

    private static String text(DragGridView grid, int cell) {
        return ((TextView) grid.getChildAt(cell).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Reads the order stored by the server fixture, not the screen, so the final assertion checks
     * what was actually saved.
     */
    private List<String> titles(String typeId) {
        List<String> titles = new ArrayList<>();
        for (Map<String, String> show : server.show.showsOf("u1", typeId)) {
            titles.add(show.get("title"));
        }
        return titles;
    }

    @Test
    public void draggingAShowSavesTheNewOrder() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String type = server.show.addType("u1", "风景").get("id");
        server.show.addShow("u1", type, "西湖", "");
        server.show.addShow("u1", type, "黄山", "");
        server.show.addShow("u1", type, "泰山", "");
        GraphicsortActivity activity = open(type);
        assertEquals("风景", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        DragGridView grid = (DragGridView) activity.findViewById(R.id.draggridview);
        relayout(grid);
        assertEquals(3, grid.getChildCount());
        assertEquals("西湖", text(grid, 0));

        // long-press 西湖 and drop it on 泰山
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // Idling the main looper past the long-press timeout, plus a 50 ms margin, lets the
        // delayed long-press callback run. Without it, the move and release that follow would not
        // act as a drag.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        relayout(grid);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        relayout(grid);
        // Dropping the first cell on the third shifts the other two forward. 西湖,黄山,泰山 becomes
        // 黄山,泰山,西湖, which is the saved order checked below.
        assertEquals("西湖", text(grid, 2));

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        assertEquals(Arrays.asList("黄山", "泰山", "西湖"), titles(type));
        // A successful save closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingAnEmptyCategoryIsRefused() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String type = server.show.addType("u1", "风景").get("id");
        GraphicsortActivity activity = open(type);

        activity.findViewById(R.id.bt_preview).performClick();
        settle();

        // With no shows the save is refused with this toast, and unlike a successful save the
        // activity stays open.
        assertEquals("您操作有误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
