/*
 * Robolectric tests for the points screen. open() gives u1 40 points, a nick_name and a company,
 * logs in, starts MyjifenActivity and settles. Each test adds its check-in record before calling
 * open(), so the first load already sees it. The tests then check today's points, the check-in
 * button state, the card completion percentage, and the screens the two buttons start.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.IntegralApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyjifenActivityTest extends ServerTest {

    /** u1 has 40 points and a card with 3 of its 12 fields filled; opened as MeFragment's 我的积分 opens it. */
    private MyjifenActivity open() throws InterruptedException {
        Map<String, String> user = server.user.add("u1", "13800000001", "123456");
        // inte holds the points total that is expected in tv_jifen.
        user.put("inte", "40");
        user.put("nick_name", "张三");
        user.put("company", "杨小米科技");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyjifenActivity.class);
        MyjifenActivity activity = Robolectric.buildActivity(MyjifenActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(MyjifenActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePointsTodaysCheckInAndTheCardsCompletion() throws Exception {
        // A sign dated IntegralApi.today() counts as checked in, so today's points show
        // IntegralApi.SIGN_POINTS and the button is disabled.
        server.integral.addSign("u1", IntegralApi.today());
        MyjifenActivity activity = open();

        assertEquals("我的积分", text(activity, R.id.tv_title));
        assertEquals("40", text(activity, R.id.tv_jifen));
        assertEquals("今日积分：" + IntegralApi.SIGN_POINTS, text(activity, R.id.tv_jinrijifen));
        // checked in today: the button is off
        assertEquals("已签到", text(activity, R.id.tv_qiandao));
        assertFalse(activity.findViewById(R.id.tv_qiandao).isEnabled());
        // nick_name, mobile and company of the 12 card fields
        assertEquals("25%", text(activity, R.id.tv_baifenbi));
        // The progress bar carries the same number as the text: 3 of 12 fields gives 3 * 100 / 12
        // = 25.
        assertEquals(25, ((ProgressBar) activity.findViewById(R.id.progressBarHorizontal)).getProgress());
    }

    @Test
    public void notCheckedInYetLeadsToTheCheckIn() throws Exception {
        // A sign on an old date leaves today unsigned, so today's points are 0 and the button
        // stays enabled as 签到.
        server.integral.addSign("u1", "2020-01-01");
        MyjifenActivity activity = open();

        assertEquals("今日积分：0", text(activity, R.id.tv_jinrijifen));
        assertEquals("签到", text(activity, R.id.tv_qiandao));
        assertTrue(activity.findViewById(R.id.tv_qiandao).isEnabled());

        activity.findViewById(R.id.tv_qiandao).performClick();
        // The enabled button starts QiandaoActivity rather than checking in on this screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QiandaoActivity.class.getName(), next.getComponent().getClassName());

        settle();
        // The gift entry tv_zengsong starts the points transfer screen, JifenzhuanzengActivity.
        activity.findViewById(R.id.tv_zengsong).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JifenzhuanzengActivity.class.getName(), next.getComponent().getClassName());
    }
}
