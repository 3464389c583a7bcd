/*
 * Robolectric test of GraphicsortingActivity, which reorders a user's show categories by drag and
 * saves them on bt_preview. It seeds three categories, opens the screen with a plain intent and
 * waits for the first server call. It then drags the third cell onto the first, saves, and waits
 * for the second call. The save's content is checked as id=position pairs joined by commas. The
 * fixture's stored order and the screen finishing are checked as well.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.DragGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GraphicsortingActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Calls settle() up to 50 times while fewer than the wanted number of server calls have
        // been recorded, then settles once more so the last response is handled. If the calls
        // never arrive, the loop simply ends and the later assertions fail.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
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

    @Test
    public void dragsACategoryToTheFrontAndSavesTheOrder() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Map<String, String> a = server.show.addType("u1", "公司简介");
        Map<String, String> b = server.show.addType("u1", "团队风采");
        Map<String, String> c = server.show.addType("u1", "客户案例");

        // opened as GraphicclassificationActivity's 排序 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicsortingActivity.class);
        // The screen gets no extras and loads the logged-in user's categories by itself; settle(1)
        // waits for that first call.
        GraphicsortingActivity activity = Robolectric.buildActivity(GraphicsortingActivity.class, intent).setup().get();
        settle(1);

        DragGridView grid = (DragGridView) activity.findViewById(R.id.draggridview);
        assertEquals(3, grid.getAdapter().getCount());
        relayout(grid);
        // long-press the third category and drag it onto the first
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(2));
        // Idling past the long-press timeout, plus 50 ms, fires the delayed long press that starts
        // the drag of the third cell.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        relayout(grid);
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(0));
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(0));

        activity.findViewById(R.id.bt_preview).performClick();
        // The save is expected as the second recorded call, which is why received.get(1) is read
        // below.
        settle(2);

        // Moving c from third to first gives the order c,a,b, numbered from 1, so the content
        // reads c=1,a=2,b=3 with each letter replaced by that category's id.
        assertEquals(c.get("id") + "=1," + a.get("id") + "=2," + b.get("id") + "=3", server.received.get(1).get("content"));
        List<Map<String, String>> order = server.show.typesOf("u1");
        assertEquals("客户案例", order.get(0).get("title"));
        assertEquals("公司简介", order.get(1).get("title"));
        assertEquals("团队风采", order.get(2).get("title"));
        assertTrue(activity.isFinishing());
    }
}
