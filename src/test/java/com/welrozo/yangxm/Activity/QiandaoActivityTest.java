/*
 * Tests the daily sign-in screen and the points it grants. open adds and logs in a user and waits
 * for the first server call, the load of signed days. tapToday works out where today sits in the
 * calendar grid and taps it. One test picks today and signs, then checks the toast, the dialog,
 * the button and the stored sign and points. The other signs without picking a day and expects a
 * refusal with nothing stored.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hzw.zwcalendar.ZWCalendarView;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.IntegralApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QiandaoActivityTest extends ServerTest {

    /** Opened as MeFragment's 签到 opens it; the signed days have loaded. */
    private QiandaoActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiandaoActivity.class);
        QiandaoActivity activity = Robolectric.buildActivity(QiandaoActivity.class, intent).setup().get();
        settle(1);
        return activity;
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    /** Taps today in the calendar, which shows this month. */
    private static void tapToday(ZWCalendarView calendar) {
        // The arithmetic below treats every cell as 100 by 100, with seven columns across the 700
        // pixels and one row above the first week.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 700);
        Calendar today = Calendar.getInstance();
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Counts cells from the grid's top-left with Sunday as the first column. For example, if
        // the first is a Wednesday (DAY_OF_WEEK 4) and today is the 10th, then cell = 4 - 1 + 10 -
        // 1 = 12, giving column 5 of week row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + today.get(Calendar.DAY_OF_MONTH) - 1;
        float x = 100 * (cell % 7) + 50;
        // cell / 7 + 1 skips the row above the first week; for cell 12, y = 100 * 2 + 50 = 250 and
        // x = 100 * 5 + 50 = 550, the cell's centre.
        float y = 100 * (cell / 7 + 1) + 50;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            calendar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void signingInTodayEarnsPoints() throws Exception {
        QiandaoActivity activity = open();
        TextView button = (TextView) activity.findViewById(R.id.tv_dianjiqiandao);

        tapToday((ZWCalendarView) activity.findViewById(R.id.calendarView));
        button.performClick();
        // Three calls in all: one from opening and two expected from signing.
        settle(3);

        // The toast is expected to hold just the number of points one sign is worth.
        assertEquals(String.valueOf(IntegralApi.SIGN_POINTS), ShadowToast.getTextOfLatestToast());
        TextView earned = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.integral_num);
        assertEquals("获取积分+" + IntegralApi.SIGN_POINTS, earned.getText().toString());
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isEnabled());
        assertEquals(1, server.integral.signs.size());
        // The sign is stored with IntegralApi.today's value as its addtime, and the user's total
        // equals one sign's points.
        assertEquals(IntegralApi.today(), server.integral.signs.get(0).get("addtime"));
        assertEquals(IntegralApi.SIGN_POINTS, server.integral.points("u1"));
    }

    @Test
    public void signingWithoutPickingADayIsRefused() throws Exception {
        QiandaoActivity activity = open();
        TextView button = (TextView) activity.findViewById(R.id.tv_dianjiqiandao);

        button.performClick();
        // Waits for a second call so any request the click might send has landed before checking
        // that nothing was stored.
        settle(2);

        assertEquals("请选择签到日期", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        assertTrue(server.integral.signs.isEmpty());
        assertEquals(0, server.integral.points("u1"));
    }
}
