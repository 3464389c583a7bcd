/*
 * Drives FansActivity against the test server from ServerTest. Earnings records are seeded into
 * server.profit, the screen is opened with the extras EarningsActivity passes, and settle() runs
 * after each action so that server replies reach the views before the asserts. The tests check the
 * total, how the list narrows by date range, the type sent in the request, and that tapping a row
 * starts DetailsActivity with that record's id.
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FansActivityTest extends ServerTest {

    /**
     * Current time in seconds, the unit addRecord takes. It is fixed once per test instance, so
     * "now - 3600" means one hour before the test began.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /** Opened as EarningsActivity's 粉丝贡献 row opens it. */
    private FansActivity open() throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansActivity.class);
        // The recommend extra is the total the server reports as earned for u1, type "1". With the
        // first test's records the screen is expected to show it as "50".
        intent.putExtra("recommend", server.profit.earned("u1", "1").toPlainString());
        intent.putExtra("get_type", "1");
        FansActivity activity = Robolectric.buildActivity(FansActivity.class, intent).setup().get();
        // Lets the list request's reply be applied before the activity is handed back.
        settle();
        return activity;
    }

    /**
     * Builds the row straight from the adapter with no recycled view, so its text can be read
     * whether or not the ListView has laid it out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void listsTheFansEarningsOfTheChosenRange() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // Keeps this record's id. It is the only type "1" record within seven days, so the row tap
        // must pass this id on.
        String recent = server.profit.addRecord("u1", "1", "30", now - 3600, "13800000002", "张三", "u1", "30").get("id");
        server.profit.addRecord("u1", "1", "20", now - 10 * 86400L, "13800000003", "李四", "u1", "20");
        // A type "2" record, which the type "1" screen must leave out of the list.
        server.profit.addRecord("u1", "2", "5", now, "13800000004", "王五", "u1", "5");
        FansActivity activity = open();

        assertEquals("粉丝贡献", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("50", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // Two of the three records are shown: the type "2" one is left out.
        assertEquals(2, list.getAdapter().getCount());

        // In the seven-day range the ten-day-old record drops out, leaving only the 30 from an
        // hour ago.
        activity.findViewById(R.id.rl_sevendays).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("30", ((TextView) row(list, 0).findViewById(R.id.tv_amount)).getText().toString());
        // The latest request still carries type "1", so get_type from the intent is kept after the
        // range changes.
        assertEquals("1", server.received.get(server.received.size() - 1).get("type"));

        // Runs the item listener for position 0 with a null view and id 0.
        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(recent, details.getStringExtra("id"));
    }

    @Test
    public void aRangeWithoutEarningsShowsTheEmptyMark() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // The only record is 40 days old. The default range lists it (count 1), but the month
        // range must not.
        server.profit.addRecord("u1", "1", "20", now - 40 * 86400L, "13800000003", "李四", "u1", "20");
        FansActivity activity = open();
        assertEquals(1, ((ListView) activity.findViewById(R.id.lv_listview)).getAdapter().getCount());

        activity.findViewById(R.id.rl_month).performClick();
        settle();

        // iv_shouyi is the mark that is shown when a range has no rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_listview)).getAdapter().getCount());
    }
}
