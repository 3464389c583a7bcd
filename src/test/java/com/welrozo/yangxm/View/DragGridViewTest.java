/*
 * Drives a DragGridView of six cells in three columns with synthetic touch events and the paused
 * main looper. setUp lays the grid out at a fixed 600x800, so the cells have real bounds to aim
 * at, and the listener records each reported move as "from>to". Holding a cell past the long-press
 * timeout turns the gesture into a drag: the pressed cell is hidden until the drop, and its source
 * and target positions are then reported. Moving before that timeout is expected to scroll and
 * report nothing.
 */
package com.welrozo.yangxm.View;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DragGridViewTest {

    private DragGridView grid;
    /**
     * onChange calls in the order they arrive; an empty list means no drag was reported.
     */
    private final List<String> moves = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grid = new DragGridView(activity);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("A", "B", "C", "D", "E", "F")));
        grid.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                moves.add(from + ">" + to);
            }
        });
        activity.setContentView(grid);
        // Measuring and laying out by hand gives the children bounds, which touch needs to find
        // the centre of a cell.
        relayout();
    }

    /**
     * Run again after the long press and after the drop, so that getChildAt reads children laid
     * out for the grid's current state.
     */
    private void relayout() {
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
    }

    private void touch(int action, View cell) {
        // Down time and event time are both now, the point is the centre of the cell's current
        // bounds, and the meta state is 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (cell.getLeft() + cell.getRight()) / 2f, (cell.getTop() + cell.getBottom()) / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void longPressAndDragReportsTheNewPlaceAndShowsEveryCellAfterTheDrop() {
        View first = grid.getChildAt(0);
        touch(MotionEvent.ACTION_DOWN, first);
        // Advancing the main looper past the long-press timeout, with a 50 ms margin, lets the
        // grid's delayed long-press work run while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        relayout();
        assertEquals(View.INVISIBLE, grid.getChildAt(0).getVisibility());

        // Moving to the fifth cell (index 4, middle of the second row) and lifting there is
        // expected to report the move 0>4.
        touch(MotionEvent.ACTION_MOVE, grid.getChildAt(4));
        touch(MotionEvent.ACTION_UP, grid.getChildAt(4));
        assertEquals(Arrays.asList("0>4"), moves);
        relayout();
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void movingBeforeTheLongPressIsAScrollNotADrag() {
        touch(MotionEvent.ACTION_DOWN, grid.getChildAt(0));
        // The move comes before the timeout has passed, so the later idle must not start a drag.
        touch(MotionEvent.ACTION_MOVE, grid.getChildAt(4));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        touch(MotionEvent.ACTION_UP, grid.getChildAt(4));
        assertTrue(moves.isEmpty());
    }
}
