/*
 * Checks the message-detail screen against the test server. Each test seeds users and messages,
 * logs in u1, opens DetailsActivity1 with a message id in the "id" extra, waits for the one server
 * call, then reads the screen's TextViews. The first test expects the tapped message together with
 * the other user's nick name and phone. The second expects a message stored for another user to
 * leave the content field empty.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

public class DetailsActivity1Test extends ServerTest {

    /** settle() until the server has had n calls: the first call of a test run can take a while to leave. */
    private void settle(int calls) throws InterruptedException {
        // The wait is capped at 50 rounds, so a call that never arrives ends the wait instead of
        // hanging; it stops as soon as server.received holds the given number of calls.
        for (int i = 0; i < 50 && server.received.size() < calls; i++) {
            settle();
        }
        // One more round after the count is reached gives the reply to that call its turn before
        // the asserts read the views.
        settle();
    }

    /** Opened as WordsActivity opens it from a tapped message. */
    private DetailsActivity1 open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity1.class);
        intent.putExtra("id", id);
        return Robolectric.buildActivity(DetailsActivity1.class, intent).setup().get();
    }

    private static String text(DetailsActivity1 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTappedMessage() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13900000002", "123456").put("nick_name", "李四");
        login("u1");
        server.message.add("u1", "u2", "你好，想了解一下产品", "2024-05-01 10:00");
        // The earlier message for u1 is there so that a screen showing the first stored message
        // instead of the one named by the id would fail.
        Map<String, String> message = server.message.add("u1", "u2", "请回电话", "2024-05-02 09:30");

        DetailsActivity1 activity = open(message.get("id"));
        settle(1);

        assertEquals("留言详情", text(activity, R.id.tv_title));
        assertEquals("李四", text(activity, R.id.tv_name));
        assertEquals("13900000002", text(activity, R.id.tv_iphone));
        assertEquals("2024-05-02 09:30", text(activity, R.id.tv_data));
        assertEquals("请回电话", text(activity, R.id.tv_neirong));
    }

    @Test
    public void aMessageLeftForAnotherUserShowsNothing() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13900000002", "123456");
        login("u1");
        Map<String, String> message = server.message.add("u2", "u1", "别人的留言", "2024-05-01 10:00");

        DetailsActivity1 activity = open(message.get("id"));
        settle(1);

        // One call and an empty content field mean the screen asked once and showed nothing for a
        // message that is not u1's.
        assertEquals(1, server.received.size());
        assertEquals("", text(activity, R.id.tv_neirong));
    }
}
