/*
 * Checks the earnings-record detail screen that FansActivity opens. Each test seeds profit records
 * through server.profit.addRecord, opens DetailsActivity with a record id in the "id" extra, waits
 * for one server call, and reads the fields. One test expects every field of the chosen record,
 * the time included. The other expects a record owned by u2 to leave the fields empty when u1 is
 * logged in.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class DetailsActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // The wait is capped at 50 rounds, and it stops once the server has seen the given number
        // of calls.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        // A last round lets the reply to that call reach the views before they are read.
        settle();
    }

    /** Opened as FansActivity opens it from a row of the earnings list. */
    private DetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("id", id);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecordOfTheTappedRow() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        // This decoy record differs from the target in amount, time, phone and names, so showing
        // the wrong record fails at least one of the asserts below.
        server.profit.addRecord("u1", "9", "12.00", 1500000000L, "13900000009", "王五", "赵六", "120.00");
        Map<String, String> record = server.profit.addRecord("u1", "9", "30.50", 1600000000L, "13900000002", "李四", "张三", "305.00");

        DetailsActivity activity = open(record.get("id"));
        settle(1);

        assertEquals("详情记录", text(activity, R.id.tv_title));
        assertEquals("30.50", text(activity, R.id.tv_smallmi));
        assertEquals("13900000002", text(activity, R.id.tv_account));
        assertEquals("李四", text(activity, R.id.tv_name));
        assertEquals("张三", text(activity, R.id.tv_referees));
        assertEquals("305.00", text(activity, R.id.tv_consumption));
        // addRecord takes seconds, so the expected text is built from 1600000000 × 1000
        // milliseconds through NetworkUtils.stampToDate instead of being written out, and it
        // follows whatever format that method produces.
        assertEquals(NetworkUtils.stampToDate(1600000000L * 1000), text(activity, R.id.spendingtime));
    }

    @Test
    public void anotherUsersRecordShowsNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        Map<String, String> record = server.profit.addRecord("u2", "9", "30.50", 1600000000L, "13900000002", "李四", "张三", "305.00");

        DetailsActivity activity = open(record.get("id"));
        settle(1);

        // A single call shows the screen did not retry, and the empty amount and name show nothing
        // of u2's record was displayed.
        assertEquals(1, server.received.size());
        assertEquals("", text(activity, R.id.tv_smallmi));
        assertEquals("", text(activity, R.id.tv_name));
    }
}
