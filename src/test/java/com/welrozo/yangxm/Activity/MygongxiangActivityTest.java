/*
 * Exercises MygongxiangActivity, which shows the user's promotions in two tabs: 我发布的, those the
 * user published with their figures, and 我参与的, those the user shares with the user's commission.
 * Each row starts an AsyncTask that ticks until the screen is destroyed. Most tests hand these
 * tasks to an executor that drops them. The test server is seeded with promotions, shares and
 * pays, and the tests check row text and the screens that row buttons start. The last test runs
 * the tickers for real and checks that destroying the screen ends them.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MygongxiangActivityTest extends ServerTest {

    /**
     * An executor that drops every task given to it, so no row's ticker runs; the last test
     * replaces it with the serial executor.
     */
    @Before
    public void keepTheTickersOffTheSharedExecutor() {
        // every row starts an AsyncTask that ticks until the screen is destroyed and shows
        // nothing; it is not run here, so that it holds no executor that other screens' tasks wait
        // for
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
    }

    /**
     * Reads a TextView's text by id under the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** 我发布的 lists the user's promotions with their figures; 我参与的 those the user shares. */
    @Test
    public void listsPublishedAndJoinedPromotions() throws Exception {
        // Seconds, not milliseconds: now plus 7 * 24 * 3600 = 604800 s, so every promotion is
        // still running.
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        server.user.add("u3", "13800000003", "123456");
        server.user.add("u4", "13800000004", "123456");
        Map<String, String> vwang = server.share.addActivity("u1", "1", "", "100", "2", inAWeek);
        server.share.addActivity("u1", "3", "", "50", "1", inAWeek);
        Map<String, String> byU2 = server.share.addShare(vwang.get("id"), "u2");
        // Two users share vwang, which gives the expected 助推人数 of 2.
        Map<String, String> byU3 = server.share.addShare(vwang.get("id"), "u3");
        server.share.addPay(byU2.get("share_id"), "u2", "1", "2", "u4", 1500000000L);
        server.share.addPay(byU2.get("share_id"), "u2", "1", "2", "u3", 1500000100L);
        // Three pays across those two shares give the expected 曝光量 of 3.
        server.share.addPay(byU3.get("share_id"), "u3", "1", "2", "u4", 1500000200L);
        Map<String, String> album = server.share.addActivity("u4", "2", "", "80", "5", inAWeek);
        // u1 shares u4's album promotion, so it appears under 我参与的.
        Map<String, String> byU1 = server.share.addShare(album.get("id"), "u1");
        // The one pay on u1's share carries "5", which matches the expected commission total.
        server.share.addPay(byU1.get("share_id"), "u1", "2", "5", "u2", 1500000300L);
        login("u1");

        // as SharingplatformActivity's 我的 opens it
        MygongxiangActivity activity = Robolectric.buildActivity(MygongxiangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MygongxiangActivity.class)).setup().get();
        settle();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Row 1 is vwang, the first of u1's two promotions.
        assertEquals("V网展示推广", text(row, R.id.tv_name));
        assertEquals("曝光量：3次", text(row, R.id.tv_dianjiliang));
        assertEquals("助推人数：2人", text(row, R.id.tv_zhutuirenshu));
        // bt_canyu opens the pay list for the promotion's id.
        row.findViewById(R.id.bt_canyu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyactivitylistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(vwang.get("id"), next.getStringExtra("getId"));

        // Switching to 我参与的 reloads the same ListView, so the same list reference shows the new
        // rows.
        activity.findViewById(R.id.tv_mycanyu).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wocanyu).getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        row = list.getAdapter().getView(0, null, list);
        assertEquals("相册展示推广", text(row, R.id.tv_name));
        assertEquals("我的佣金总额：5", text(row, R.id.tv_yongjinzonge));
        row.findViewById(R.id.tv_xiangqing).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyyongjinActivity.class.getName(), next.getComponent().getClassName());
        // The commission screen gets the share id, not the promotion id.
        assertEquals(byU1.get("share_id"), next.getStringExtra("getId"));
    }

    /** A user who published nothing sees the empty note. */
    @Test
    public void nothingPublishedShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        MygongxiangActivity activity = Robolectric.buildActivity(MygongxiangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MygongxiangActivity.class)).setup().get();
        settle();

        // With nothing published the empty note shows and the loading view is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }

    @Test
    public void leavingTheScreenEndsTheRowsTickers() throws Exception {
        // The serial executor lets the tickers really run, so this test can see whether they end.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.SERIAL_EXECUTOR);
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u4", "13800000004", "123456");
        server.share.addActivity("u1", "1", "", "100", "2", inAWeek);
        server.share.addShare(server.share.addActivity("u4", "2", "", "80", "5", inAWeek).get("id"), "u1");
        login("u1");
        ActivityController<MygongxiangActivity> controller = Robolectric.buildActivity(MygongxiangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MygongxiangActivity.class)).setup();
        settle();
        ListView list = (ListView) controller.get().findViewById(R.id.listview);
        // Building a row in each tab starts that row's ticker.
        list.getAdapter().getView(0, null, list);
        controller.get().findViewById(R.id.tv_mycanyu).performClick();
        settle();
        list.getAdapter().getView(0, null, list);
        controller.pause().stop().destroy();
        // assertLaterTasksRun expects tasks queued after this to still run. That can hold on the
        // serial executor only if the destroyed screen's tickers have stopped.
        assertLaterTasksRun();
    }
}
