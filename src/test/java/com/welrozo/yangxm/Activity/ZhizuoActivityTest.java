/*
 * Tests the earnings-record screen, which lists the logged-in user's charges from the test server
 * and narrows them by period tabs. open() launches it with an empty intent and settles. list()
 * lays the ListView out at a fixed size so its rows exist. text() reads one TextView of a row.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class ZhizuoActivityTest extends ServerTest {

    /** Opened as EarningsActivity's 制作记录 opens it. */
    private ZhizuoActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhizuoActivity.class);
        ZhizuoActivity activity = Robolectric.buildActivity(ZhizuoActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * A ListView only creates child rows once it is measured and laid out; without this,
     * getChildAt would return null.
     */
    private static ListView list(ZhizuoActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheEarningsOfEachPeriod() throws Exception {
        // Charges are stamped in seconds, so every offset below is whole days of 86400 seconds
        // back from now.
        long now = System.currentTimeMillis() / 1000;
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // u1 has charges 60, 20 and 2 days old; u2's one-day-old 99.00 must never show in u1's
        // list.
        server.profit.addCharge("u1", "80.00", now - 60 * 86400L);
        server.profit.addCharge("u1", "50.00", now - 20 * 86400L);
        server.profit.addCharge("u2", "99.00", now - 86400L);
        server.profit.addCharge("u1", "30.00", now - 2 * 86400L);
        login("u1");

        ZhizuoActivity activity = open();
        ListView list = list(activity);
        assertEquals("我的制作收益", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // All three of u1's charges are listed, newest first: 30.00 (2 days) in row 0 and 80.00
        // (60 days) in row 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("30.00", text(list.getChildAt(0), R.id.tv_amount));
        // stampToDate takes milliseconds, so the second-based stamp is multiplied by 1000.
        assertEquals(NetworkUtils.stampToDate((now - 2 * 86400L) * 1000), text(list.getChildAt(0), R.id.tv_time));
        assertEquals("80.00", text(list.getChildAt(2), R.id.tv_amount));

        // The seven-day tab keeps only the 2-day-old 30.00, turns its label #FE8D02 and shows its
        // underline view.
        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();
        list = list(activity);
        assertEquals(Color.parseColor("#FE8D02"), ((TextView) activity.findViewById(R.id.tv_sevendays)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_sevendays).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("30.00", text(list.getChildAt(0), R.id.tv_amount));

        // The month tab keeps the 2-day and 20-day charges, with 50.00 second; the list is not
        // empty, so iv_shouyi stays hidden.
        activity.findViewById(R.id.rl_month).performClick();
        settle();
        list = list(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("50.00", text(list.getChildAt(1), R.id.tv_amount));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }

    @Test
    public void noEarningsShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        ZhizuoActivity activity = open();

        // lvListview is read as a field, which the shared package allows; with no charges,
        // iv_shouyi shows and rl_loading is hidden.
        assertEquals(0, activity.lvListview.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
