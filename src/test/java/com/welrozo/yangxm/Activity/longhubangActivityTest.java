/*
 * Tests the monthly fan-ranking screen. It fetches this month's ranking, switches to last month's
 * on 上月, and shows a dialog when a month has no ranking. When the screen is destroyed, its
 * background AsyncTask ticker must stop. The @Before replaces Robolectric's AsyncTask executor
 * with one that drops every task, so the ticker never runs in the ranking tests. The last test
 * puts the serial executor back and checks that destroying the screen frees it for later tasks.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.Dialog.LonghubangDialog;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class longhubangActivityTest extends ServerTest {

    @Before
    public void keepTheTickerOffTheSharedExecutor() {
        // the screen starts an AsyncTask that ticks until the screen is destroyed and shows
        // nothing; it is not run here, so that it holds no executor that other screens' tasks wait
        // for
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            // The command is discarded, so any task handed to this executor never starts.
            @Override
            public void execute(Runnable command) {
            }
        });
    }

    /** No screen opens it; opened directly. */
    private longhubangActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), longhubangActivity.class);
        longhubangActivity activity = Robolectric.buildActivity(longhubangActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static ListView list(longhubangActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void ranksThisMonthsAndLastMonthsFans() throws Exception {
        // Both instants are turned into seconds. Setting last month's day to 15 keeps it inside
        // that month whatever today is: on the 31st of a month, adding -1 month lands on the last
        // day of the shorter month, and day 15 is in that month too.
        Calendar now = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        long thisTime = now.getTimeInMillis() / 1000;
        long lastTime = lastMonth.getTimeInMillis() / 1000;
        server.user.add("u1", "13800000001", "123456");
        // add returns the user's record, so nick_name can be set directly; these names are what
        // the rows display.
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        server.user.add("u4", "13800000004", "123456").put("nick_name", "王五");
        // This month u2 gains two fans and u3 one; last month only u4 gains two. u1 has none, so
        // u1 is not ranked.
        server.rank.addFan("u3", "f1", thisTime);
        server.rank.addFan("u2", "f2", thisTime);
        server.rank.addFan("u2", "f3", thisTime);
        server.rank.addFan("u4", "f4", lastTime);
        server.rank.addFan("u4", "f5", lastTime);
        login("u1");

        longhubangActivity activity = open();
        ListView list = list(activity);
        assertEquals("龙虎榜", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // Calendar.MONTH is zero-based, hence the +1; the month is not zero-padded.
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), text(activity.getWindow().getDecorView(), R.id.tv_data));
        // Rows are ordered by fan count: 张三 with 2 above 李四 with 1, and tv_title1 shows the count.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("张三", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("2", text(list.getChildAt(0), R.id.tv_title1));
        assertEquals("李四", text(list.getChildAt(1), R.id.tv_name));
        // While the month is current, rl_time is shown and the iv_over mark is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_time).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_over).getVisibility());

        // 上月: last month's ranking, shown as closed
        activity.findViewById(R.id.rl_shang).performClick();
        // The click fetches last month's ranking, and settle() waits for that reply before the
        // list is read again.
        settle();
        list = list(activity);
        assertEquals(lastMonth.get(Calendar.YEAR) + "-" + (lastMonth.get(Calendar.MONTH) + 1), text(activity.getWindow().getDecorView(), R.id.tv_data));
        // Only u4 gained fans last month, so the closed ranking holds a single row with a count of
        // 2.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("王五", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("2", text(list.getChildAt(0), R.id.tv_title1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_over).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_time).getVisibility());
    }

    @Test
    public void aMonthWithoutARankingSaysSo() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        open();

        // With no fans in any month, the screen opens a LonghubangDialog instead of a list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LonghubangDialog);
        assertTrue(dialog.isShowing());
        assertEquals("暂无榜单数据", text(dialog.getWindow().getDecorView(), R.id.tv_log));
    }

    @Test
    public void leavingTheRankingEndsItsTicker() throws Exception {
        // Here the ticker really runs, because tasks go to AsyncTask's serial executor, which runs
        // one task at a time.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.SERIAL_EXECUTOR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), longhubangActivity.class);
        // The screen is taken through its whole lifecycle down to destroy, which must end the
        // ticker.
        Robolectric.buildActivity(longhubangActivity.class, intent).setup().pause().stop().destroy();
        settle();
        // A ticker still looping on the serial executor would block every task queued behind it,
        // which this check from ServerTest would catch.
        assertLaterTasksRun();
    }
}
