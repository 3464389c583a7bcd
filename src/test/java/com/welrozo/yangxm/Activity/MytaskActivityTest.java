/*
 * Robolectric tests for the task centre. open() gives u1 40 points and adds three tasks: a daily
 * check-in (id 1), a daily reward with a time of 1800 (id 12), and a new-user task (id 2). It then
 * starts MytaskActivity and keeps its controller in screen so tests can pause and resume it.
 * laidOut() measures and lays out a RecyclerView at 480 by 800 so its rows exist as children. It
 * is called again after anything that rebinds the list, before button() reads a row.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.IntegralApi;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MytaskActivityTest extends ServerTest {

    /**
     * Controller of the open activity, set by open(). It lets tests drive pause() and resume() the
     * way leaving and returning would.
     */
    private ActivityController<MytaskActivity> screen;

    /** u1 with 40 points; the daily check-in, a reward to take every 30 minutes and a new-user task. */
    private MytaskActivity open() throws InterruptedException {
        server.user.add("u1", "13800000001", "123456").put("inte", "40");
        server.task.addTask(1, "day", "每日签到", "每天签到得积分", 10);
        // A time of 1800 seconds is 30 minutes, which is why the button is expected to read 30:00
        // right after the reward is taken.
        server.task.addTask(12, "day", "领取积分", "每30分钟可领取一次", 5).put("time", "1800");
        server.task.addTask(2, "new", "完善名片", "填写名片信息", 20);
        login("u1");
        // opened as MeFragment's 任务中心 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MytaskActivity.class);
        screen = Robolectric.buildActivity(MytaskActivity.class, intent).setup();
        settle();
        return screen.get();
    }

    private static RecyclerView laidOut(MytaskActivity activity, int id) {
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        // EXACTLY specs force a full measure. Without the measure and layout pass the adapter has
        // items but the RecyclerView has no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static TextView button(RecyclerView list, int row) {
        // row is a child index. It equals the adapter position here because the list is laid out
        // unscrolled from the top.
        return (TextView) list.getChildAt(row).findViewById(R.id.item_button);
    }

    @Test
    public void takesTheRewardWhichThenCountsDown() throws Exception {
        MytaskActivity activity = open();

        assertEquals("任务中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("40", ((TextView) activity.findViewById(R.id.tv_jifen)).getText().toString());
        // Only the task of type new lands in the new-user list; both day tasks go to
        // day_list_view.
        assertEquals(1, laidOut(activity, R.id.new_list_view).getAdapter().getItemCount());
        RecyclerView day = laidOut(activity, R.id.day_list_view);
        assertEquals(2, day.getAdapter().getItemCount());
        assertEquals("领取积分", ((TextView) day.getChildAt(1).findViewById(R.id.rwu_name)).getText().toString());
        assertEquals("领取", button(day, 1).getText().toString());

        button(day, 1).performClick();
        settle();

        assertEquals("领取成功，稍后可以再来领取！", ShadowToast.getTextOfLatestToast());
        // 40 plus the reward's 5 gives 45, both on the server and in tv_jifen.
        assertEquals(45, server.integral.points("u1"));
        assertEquals("45", ((TextView) activity.findViewById(R.id.tv_jifen)).getText().toString());
        // Laid out again so the rows read below are the ones bound after the reward.
        day = laidOut(activity, R.id.day_list_view);
        // Idles the main looper so posted updates reach the button text before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the next one in about 30 minutes
        assertTrue(button(day, 1).getText().toString(), button(day, 1).getText().toString().matches("(30:00|29:[0-5]\\d)"));
    }

    @Test
    public void theCheckInIsOfferedUntilItIsDoneToday() throws Exception {
        MytaskActivity activity = open();
        RecyclerView day = laidOut(activity, R.id.day_list_view);
        assertEquals("去签到", button(day, 0).getText().toString());
        button(day, 0).performClick();
        // The check-in row starts QiandaoActivity rather than checking in here.
        assertEquals(QiandaoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // checked in there: back here the list is loaded again
        server.integral.addSign("u1", IntegralApi.today());
        // pause then resume acts as the return from the check-in screen. The list is expected to
        // be loaded again, so the new sign shows as 已签到.
        screen.pause().resume();
        settle();
        day = laidOut(activity, R.id.day_list_view);
        assertEquals("已签到", button(day, 0).getText().toString());
        button(day, 0).performClick();
        // Once checked in, the row only shows a toast and starts nothing.
        assertEquals("你今日已签到，明天再来吧！", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.rl_integraldetails).performClick();
        // The points details row opens IntegralRecordActivity.
        assertEquals(IntegralRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingStopsTheCountdownOfARowBoundAgain() throws Exception {
        MytaskActivity activity = open();
        // Taking the reward starts the countdown on row 1.
        button(laidOut(activity, R.id.day_list_view), 1).performClick();
        settle();
        RecyclerView day = laidOut(activity, R.id.day_list_view);
        // bound again, as on a scroll or a refresh
        day.getAdapter().notifyDataSetChanged();
        day = laidOut(activity, R.id.day_list_view);

        // The screen is paused before the text is captured. Three seconds of looper time must then
        // leave the rebound row's text unchanged, so its countdown stops with the screen.
        screen.pause();
        String shown = button(day, 1).getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, button(day, 1).getText().toString());
    }
}
