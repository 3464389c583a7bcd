/*
 * Checks the balance screen EarningsActivity and the two screens it opens. u1 has a referral
 * earning of 30.00 (type "1"), another earning of 5.50 (type "2") and a transfer of 10.00 to u2.
 * The shown balance should be 30.00 + 5.50 − 10.00 = 25.50 and the total 35.50. 推荐收益 should start
 * FansActivity with the type-1 sum, and 兑换 should start DuihuanActivity with the balance.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EarningsActivityTest extends ServerTest {

    private static String text(EarningsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBalanceAndOpensTheEarningsOfOneKind() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13900000002", "123456");
        login("u1");
        // Records take Unix seconds, so the milliseconds clock is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        server.profit.addRecord("u1", "1", "30.00", now, "13900000002", "老王", "u2", "298");
        server.profit.addRecord("u1", "2", "5.50", now, "", "", "", "");
        // The transfer lowers the balance but not the total, which is why the two figures below
        // differ by 10.00.
        server.profit.addTransfer("u1", "u2", "10.00", String.valueOf(now));

        // opened as MeFragment's 我的零钱 opens it, with no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarningsActivity.class);
        EarningsActivity activity = Robolectric.buildActivity(EarningsActivity.class, intent).setup().get();
        settle();

        assertEquals("我的零钱", text(activity, R.id.tv_title));
        assertEquals("25.50", text(activity, R.id.tv_theamountof));
        assertEquals("总业绩：35.50", text(activity, R.id.zongyeji));
        // memberships are a purchase: nothing to give
        assertEquals("0", text(activity, R.id.tv_sum));

        // 推荐收益 opens the referral earnings with their sum
        activity.findViewById(R.id.rl_fans).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later call sees only the
        // 兑换 intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30.00", next.getStringExtra("recommend"));
        // get_type "1" matches the type of the 30.00 record, whose sum goes out as "recommend".
        assertEquals("1", next.getStringExtra("get_type"));

        // 兑换 takes the balance along (after the click guard lets the next click through)
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.rl_exchange).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuihuanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("25.50", next.getStringExtra("balance"));
    }
}
