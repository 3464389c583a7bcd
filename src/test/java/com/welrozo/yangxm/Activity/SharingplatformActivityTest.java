/*
 * Checks the promotion platform screen: it lists running promotions fetched from the test server,
 * newest first, fills each row with the owner's nickname and counts, and its 参与 button opens
 * either an article page or another screen. Each row starts an AsyncTask. The @Before hook sends
 * those tasks to an executor that drops them, while the last test swaps in the serial executor to
 * show that the tasks stop when the screen is destroyed. NetworkUtils.Webviewlog is a static saved
 * before and restored after every test, so a value set during one test does not reach the next.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SharingplatformActivityTest extends ServerTest {

    private String webviewlog;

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
        webviewlog = NetworkUtils.Webviewlog;
    }

    @After
    public void restoreWebviewlog() {
        NetworkUtils.Webviewlog = webviewlog;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The platform lists the running promotions, newest first; 参与 opens the promoted page. */
    @Test
    public void listsRunningPromotionsAndOpensThem() throws Exception {
        // A week ahead, in seconds, so promotions ending then are still running; those ending at
        // the fixed 1500000000 seconds have already ended.
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小李");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "小张");
        // Three promotions are added: two by u3, one running and one ended, and u2's article with
        // a cover, a total of 80 and 4 per click. With u1's share recorded, the article row reads
        // 已领人数：1人.
        server.share.addActivity("u3", "1", "", "100", "2", inAWeek);
        server.share.addActivity("u3", "2", "", "60", "1", 1500000000L);
        Map<String, String> article = server.share.addActivity("u2", "3", "cover.png", "80", "4", inAWeek);
        article.put("activity_url", "http://wx.share-host.example/index.php?s=/Home/Share/previewArticle/id/9");
        article.put("content", "春季新品");
        server.share.addShare(article.get("id"), "u1");
        server.share.addPay("1", "u1", "3", "4", "u3", 1500000000L);
        login("u1");

        // nothing in the app opens it: opened directly
        SharingplatformActivity activity = Robolectric.buildActivity(SharingplatformActivity.class).setup().get();
        settle();

        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The ended promotion is left out, leaving 2 rows. u2's article, added last, comes first.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("小李", text(row, R.id.tv_name));
        assertEquals("已领人数：1人", text(row, R.id.tv_renshu));
        assertEquals("总佣金：80元", text(row, R.id.tv_zongyongjin));
        assertEquals("点击量：1次", text(row, R.id.tv_dianjiliang));
        assertEquals("单次佣金：4元", text(row, R.id.tv_danciyongjin));

        // For the article, 参与 opens WebwenzhangActivity with its activity_url, cover and content
        // as extras.
        row.findViewById(R.id.bt_canyu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebwenzhangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(article.get("activity_url"), next.getStringExtra("appendData"));
        assertEquals("cover.png", next.getStringExtra("him"));
        assertEquals("春季新品", next.getStringExtra("title1"));

        // The other row, u3's promotion, opens MyVwanglvActivity instead. Its idid ends with the
        // viewer's unionid and the owner as touid.
        list.getAdapter().getView(1, null, list).findViewById(R.id.bt_canyu).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVwanglvActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("idid").endsWith("&unionid=u1&touid=u3"));
    }

    /** Nothing running: the empty note shows. */
    @Test
    public void nothingRunningShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // u1's only promotion ended at 1500000000 seconds, so none is running.
        server.share.addActivity("u1", "1", "", "100", "2", 1500000000L);
        login("u1");

        SharingplatformActivity activity = Robolectric.buildActivity(SharingplatformActivity.class).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }

    @Test
    public void leavingThePlatformEndsTheRowsTickers() throws Exception {
        // In this test the row tasks do run, on the serial executor, which runs one task at a
        // time.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.SERIAL_EXECUTOR);
        server.user.add("u1", "13800000001", "123456");
        server.share.addActivity("u1", "1", "", "100", "2", System.currentTimeMillis() / 1000 + 3600);
        login("u1");
        ActivityController<SharingplatformActivity> controller = Robolectric.buildActivity(SharingplatformActivity.class).setup();
        settle();
        ListView list = (ListView) controller.get().findViewById(R.id.listview);
        // Two row views start two tickers, and the screen is then destroyed. Tasks queued on the
        // serial executor after that can only run once the tickers have returned, and the final
        // base-class check is about those later tasks.
        list.getAdapter().getView(0, null, list);
        list.getAdapter().getView(0, null, list);
        controller.pause().stop().destroy();
        assertLaterTasksRun();
    }
}
