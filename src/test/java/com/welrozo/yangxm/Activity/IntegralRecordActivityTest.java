/*
 * Checks the points history screen, which lists points gained and, after a tap on the use tab,
 * points spent. Records are seeded on the test server as one sign-in and two transfers. The gained
 * list puts the newest first, and a sign-in shows as ten points. Tapping the tab sends a request
 * with type "1" and fills the list with the outgoing transfer. A user with no records gets a toast
 * and a visible iv_shouyi view, which is GONE when records exist.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class IntegralRecordActivityTest extends ServerTest {

    /** Opened as MytaskActivity's 积分明细 opens it. */
    private IntegralRecordActivity open() throws InterruptedException {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralRecordActivity.class);
        IntegralRecordActivity activity = Robolectric.buildActivity(IntegralRecordActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Points given from one user to another at a time (yyyy-MM-dd HH:mm:ss), as GIVE_INTE keeps them. */
    private void give(String from, String to, String inte, String time) throws Exception {
        Map<String, String> give = new LinkedHashMap<>();
        give.put("from", from);
        give.put("to", to);
        give.put("inte", inte);
        give.put("msg", "");
        // addtime is kept in Unix seconds. The text is parsed in the default time zone, turned
        // into milliseconds and divided by 1000, so the screen must format it back to the same
        // text in that zone, for example "2026-03-02 10:00:00".
        give.put("addtime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000));
        server.integral.gives.add(give);
    }

    /**
     * Measures and lays out the list at 480 by 800 so that getChildAt returns the visible rows. It
     * is called again after the tab tap, because the list is refilled then.
     */
    private static RecyclerView laidOut(IntegralRecordActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * row is a child index among laid-out views. It matches the adapter position only while every
     * row fits on screen, as the two rows here do.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePointsGotNewestFirstAndThenThoseUsed() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // Two gains for u1 (this sign-in and 30 points from u2) and one spend (5 points to u2), so
        // the first list must show 2 rows and the second list 1 row.
        server.integral.addSign("u1", "2026-03-01");
        give("u2", "u1", "30", "2026-03-02 10:00:00");
        give("u1", "u2", "5", "2026-03-03 11:30:00");
        IntegralRecordActivity activity = open();

        assertEquals("积分记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        RecyclerView list = laidOut(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // The transfer on 2026-03-02 sorts above the sign-in on 2026-03-01, which shows the
        // newest-first order.
        assertEquals("积分转赠", text(list, 0, R.id.name));
        assertEquals("+30分", text(list, 0, R.id.num));
        assertEquals("2026-03-02 10:00:00", text(list, 0, R.id.time));
        assertEquals("每日签到", text(list, 1, R.id.name));
        assertEquals("+10分", text(list, 1, R.id.num));

        activity.findViewById(R.id.shiyong).performClick();
        settle();

        // received keeps requests in arrival order, so its last entry is the request sent by the
        // tab tap.
        assertEquals("1", server.received.get(server.received.size() - 1).get("type"));
        list = laidOut(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("-5分", text(list, 0, R.id.num));
        assertEquals("2026-03-03 11:30:00", text(list, 0, R.id.time));
    }

    @Test
    public void aUserWithNoRecordIsToldThereIsNoMore() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        IntegralRecordActivity activity = open();

        // With no records this toast appears and iv_shouyi turns visible, the reverse of the first
        // test.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(0, laidOut(activity).getAdapter().getItemCount());
    }
}
