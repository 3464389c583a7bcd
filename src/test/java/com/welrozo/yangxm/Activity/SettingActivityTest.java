/*
 * Checks the screen for an incoming card-exchange request: it shows the message and time from its
 * extras, and offers the accept buttons only while the request is waiting. open(status) seeds two
 * users, logs u1 in, adds u2's request to u1 and passes its fields as extras, as the list row
 * does. The screen sends nothing on opening, so the accept tap is the first request the counting
 * settle waits for.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.ExchangeApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends ServerTest {

    /**
     * The server's own map for the request, so its status can be read after the screen answers it.
     */
    private Map<String, String> request;

    /** u2 asked u1 to exchange cards; opened as MineAdapter opens u1's row of it. */
    private SettingActivity open(String status) {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        login("u1");
        request = server.exchange.addRequest("u2", "u1", "你好，交换一下名片吧");
        // A fixed value in seconds, so the expected text can be computed: the test formats new
        // Date(1500000000000L), the same value times 1000.
        request.put("add_time", "1500000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        intent.putExtra("argCon", request.get("msg"));
        intent.putExtra("datatime", request.get("add_time"));
        intent.putExtra("idid", request.get("id"));
        // zhuangtai carries the status, which decides whether the ll_xiaoxi buttons show.
        intent.putExtra("zhuangtai", status);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /** Runs the looper until the server has had `calls` calls in all, then until they are answered. */
    private void settle(int calls) throws InterruptedException {
        for (int i = 0; i < 250 && server.received.size() < calls; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
    }

    @Test
    public void acceptingAWaitingRequestAnswersIt() throws Exception {
        SettingActivity activity = open(ExchangeApi.WAITING);
        assertEquals("你好，交换一下名片吧", ((TextView) activity.findViewById(R.id.tv_neirong)).getText().toString());
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1500000000000L));
        assertEquals(time, ((TextView) activity.findViewById(R.id.tv_data)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_xiaoxi).getVisibility());

        activity.findViewById(R.id.bt_tongyi).performClick();
        // Waiting for 1 request is enough because the accept tap sends the test's first one. After
        // it the request is ACCEPTED and the screen finishes.
        settle(1);

        assertTrue(activity.isFinishing());
        assertEquals(ExchangeApi.ACCEPTED, request.get("status"));
    }

    @Test
    public void anAnsweredRequestOffersNoButtons() throws Exception {
        SettingActivity activity = open(ExchangeApi.ACCEPTED);

        // With an answered status the button row is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_xiaoxi).getVisibility());
    }
}
