/*
 * Checks the earnings-record screen against the test server's profit records for u1: the initial
 * list, the narrower range chosen by the rl_sevendays row, and the empty mark. Records are stamped
 * in seconds relative to now, so one always falls inside a seven-day window and one outside it,
 * whatever day the test runs. open() logs u1 in, builds the screen and waits for its fetch. Rows
 * are read by asking the adapter for fresh views, not from the laid-out list.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

public class RunningwaterActivityTest extends ServerTest {

    /**
     * Kept in seconds, as addRecord takes its timestamps; it is set once for each test instance.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /** Opened as EarningsActivity's 流水记录 row opens it. */
    private RunningwaterActivity open() throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunningwaterActivity.class);
        RunningwaterActivity activity = Robolectric.buildActivity(RunningwaterActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryEarningOfTheChosenRange() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Three records are added: u1's, ten days old and worth 30; u1's, an hour old and worth
        // 12.5; and u2's, worth 99, which never shows because only u1 is logged in.
        server.profit.addRecord("u1", "1", "30", now - 10 * 86400L, "13800000003", "李四", "u1", "30");
        server.profit.addRecord("u1", "2", "12.5", now - 3600, "13800000002", "张三", "u1", "12.5");
        server.profit.addRecord("u2", "1", "99", now, "13800000004", "王五", "u2", "99");
        RunningwaterActivity activity = open();

        assertEquals("流水记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // Only u1's two rows show, newest first. The expected time multiplies the record's seconds
        // by 1000 and formats them in the default zone, so it matches in any zone the test runs
        // in.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("12.5", text(list, 0, R.id.tv_amount));
        assertEquals("30", text(list, 1, R.id.tv_amount));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((now - 3600) * 1000)), text(list, 0, R.id.tv_time));

        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();

        // The range tap sends a request whose type is 1. Only the hour-old record lies in that
        // range, and the empty mark stays hidden.
        assertEquals("1", server.received.get(server.received.size() - 1).get("type"));
        list = (ListView) activity.findViewById(R.id.lv_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("12.5", text(list, 0, R.id.tv_amount));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }

    @Test
    public void aRangeWithoutEarningsEmptiesTheList() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.profit.addRecord("u1", "1", "30", now - 10 * 86400L, "13800000003", "李四", "u1", "30");
        RunningwaterActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        assertEquals(1, list.getAdapter().getCount());

        // The only record is ten days old, so the seven-day range returns nothing.
        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();

        // no row of the other range stays on screen
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }

    @Test
    public void withoutEarningsTheEmptyMarkShows() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        RunningwaterActivity activity = open();

        // Once the empty answer arrives, the empty mark shows and the loading panel is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
