/*
 * Tests ForrecordActivity's list of transfer records across kinds and date ranges. Transfers are
 * seeded with dates relative to now, plus one record added by hand to server.profit.outs. The test
 * then switches the range through the tv_add dialog and the kind through tv_examples and
 * tv_through, checking the count and the first amount after each step.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class ForrecordActivityTest extends ServerTest {

    /**
     * Formats a moment "days" days back as "yyyy-MM-dd HH:mm", the form addTransfer takes;
     * daysAgo(1) is 24 hours earlier. The multiply is done in long because 86400000L is long.
     */
    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    /**
     * Reads tv_amount from a freshly built row view.
     */
    private static String amount(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_amount)).getText().toString();
    }

    @Test
    public void showsTheTransfersOfEachKindAndRange() throws Exception {
        for (int i = 1; i <= 3; i++) {
            server.user.add("u" + i, "1380000000" + i, "123456");
        }
        // The giver comes first and the receiver second: u2 gives u1 300 forty days ago and 100 a
        // day ago, and u1 gives u3 200.
        server.profit.addTransfer("u2", "u1", "300", daysAgo(40));
        server.profit.addTransfer("u2", "u1", "100", daysAgo(1));
        server.profit.addTransfer("u1", "u3", "200", daysAgo(2));
        // The out record is built by hand with add_time in seconds.
        Map<String, String> out = new LinkedHashMap<>();
        out.put("unionid", "u1");
        out.put("money", "50");
        out.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        server.profit.outs.add(out);
        login("u1");

        // as DuihuanActivity's 记录 row opens it
        ForrecordActivity activity = Robolectric.buildActivity(ForrecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForrecordActivity.class)).setup().get();
        settle();
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // The default view shows both transfers u1 received, with the 100 from a day ago first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("100", amount(list, 0));

        activity.findViewById(R.id.tv_add).performClick();
        AlertDialog ranges = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the range dialog is 近七天. The 40-day-old 300 drops out.
        ranges.getListView().performItemClick(null, 1, 1);
        settle();
        assertEquals("近七天", ((TextView) activity.findViewById(R.id.tv_add)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());

        // tv_examples switches to what u1 gave, and the seven-day range still holds: only the 200
        // from two days ago is left.
        activity.findViewById(R.id.tv_examples).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("200", amount(list, 0));

        // tv_through shows the out record of 50.
        activity.findViewById(R.id.tv_through).performClick();
        settle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("50", amount(list, 0));
    }
}
