/*
 * Tests the K-coin record list. It seeds three users and three transfers, opens the screen as u1,
 * checks the received tab, then switches to the given tab. Only transfers involving u1 appear; the
 * one from u2 to u3 shows on neither tab.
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

import static org.junit.Assert.assertEquals;

public class RechargeDetailedActivityTest extends ServerTest {

    /** The shown rows of the list, laid out on a phone-sized screen. */
    private static RecyclerView laidOut(RechargeDetailedActivity activity) {
        // RecyclerView creates its row views only once it is measured and laid out, so rows are
        // read through getChildAt after this.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * row is an index among the laid-out children, which matches the adapter position here because
     * the list is never scrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheKCoinsReceivedAndThoseGiven() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "小王");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        server.profit.addTransfer("u2", "u1", "200", "2026-03-01 09:30");
        server.profit.addTransfer("u1", "u3", "100", "2026-03-02 10:00");
        server.profit.addTransfer("u2", "u3", "300", "2026-03-03 11:00");
        login("u1");

        // opened as RechargeActivity's 充值记录 row opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeDetailedActivity.class);
        RechargeDetailedActivity activity = Robolectric.buildActivity(RechargeDetailedActivity.class, intent).setup().get();
        settle();

        assertEquals("充值记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = laidOut(activity);
        // Only one transfer was received by u1, the 200 from u2.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("领取来自", text(list, 0, R.id.item_tv));
        assertEquals("张三", text(list, 0, R.id.name));
        assertEquals("+200", text(list, 0, R.id.money_tv));
        // The shown time has a seconds field added to the stored hours and minutes.
        assertEquals("2026-03-01 09:30:00", text(list, 0, R.id.tv_date));

        activity.findViewById(R.id.not_tv).performClick();
        settle();

        // Switching tabs sends a new request; pay_status "1" on the last received call shows which
        // list was asked for.
        assertEquals("1", server.received.get(server.received.size() - 1).get("pay_status"));
        list = laidOut(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        // The given tab shows the 100 sent to u3, with a minus sign.
        assertEquals("转赠给", text(list, 0, R.id.item_tv));
        assertEquals("李四", text(list, 0, R.id.name));
        assertEquals("-100", text(list, 0, R.id.money_tv));
    }
}
