/*
 * Tests GivingrecordsActivity. Three transfers are seeded between three named users. The first
 * view lists only what u1 received, and tv_examples switches to what u1 gave, with the sign on the
 * amount telling the two apart. u2's transfer to u3 does not involve u1, so it appears in neither
 * view.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class GivingrecordsActivityTest extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // Runs up to 50 settle() rounds until calls requests have arrived, then one more so the
        // reply is handled. It returns quietly if the count is never reached.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        settle();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsReceivedThenGivenTransfers() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "王五");
        server.profit.addTransfer("u2", "u1", "50", "2024-05-01 10:00");
        server.profit.addTransfer("u1", "u3", "20", "2024-05-02 11:00");
        server.profit.addTransfer("u2", "u3", "99", "2024-05-03 12:00");
        login("u1");

        // opened as ExamplesActivity's 转赠记录 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GivingrecordsActivity.class);
        GivingrecordsActivity activity = Robolectric.buildActivity(GivingrecordsActivity.class, intent).setup().get();
        // Waits for the first request, the received list.
        settle(1);

        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        ListAdapter adapter = list.getAdapter();
        // Only u2's 50 to u1 counts as received.
        assertEquals(1, adapter.getCount());
        View row = adapter.getView(0, null, list);
        assertEquals("李四", text(row, R.id.tv_name));
        // Received amounts carry a leading "+".
        assertEquals("+50", text(row, R.id.tv_amount));
        assertEquals("2024-05-01 10:00", text(row, R.id.tv_time));

        activity.findViewById(R.id.tv_examples).performClick();
        // Waits for the second request, the list of what u1 gave.
        settle(2);

        adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        row = adapter.getView(0, null, list);
        // The label keeps its trailing space so the name follows it directly.
        assertEquals("转赠给 ", text(row, R.id.tv_name1));
        assertEquals("王五", text(row, R.id.tv_name));
        assertEquals("-20", text(row, R.id.tv_amount));
        // The second request carried type "1", the given kind.
        assertEquals("1", server.received.get(1).get("type"));
    }
}
