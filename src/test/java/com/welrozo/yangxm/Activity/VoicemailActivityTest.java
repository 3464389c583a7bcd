/*
 * Tests that VoicemailActivity lists only the messages addressed to the logged-in user, newest
 * first, with the sender's nickname, text and time. With no messages it shows the empty-state
 * image instead. message.add takes the recipient first and the sender second, as the rows asserted
 * below show. open() does not log in, so each test calls login before it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class VoicemailActivityTest extends ServerTest {

    /** No screen opens it; opened directly. */
    private VoicemailActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoicemailActivity.class);
        VoicemailActivity activity = Robolectric.buildActivity(VoicemailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMessagesLeftOnMyCardNewestFirst() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "王五");
        server.message.add("u1", "u2", "名片做得真好", "2024-05-01 10:00");
        // This message is addressed to u3, so it must not appear for u1.
        server.message.add("u3", "u2", "给别人的留言", "2024-05-01 11:00");
        server.message.add("u1", "u3", "请问怎么联系", "2024-05-02 09:30");
        login("u1");

        VoicemailActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.lv_listview);
        // The list is laid out at 480 by 800 so that getChildAt returns bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals("留言信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Two of the three messages are addressed to u1.
        assertEquals(2, list.getAdapter().getCount());
        // The message from u3 has the later time and was also added later, and it takes the first
        // row.
        assertEquals("王五", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("请问怎么联系", text(list.getChildAt(0), R.id.tv_zhanghao));
        assertEquals("2024-05-02 09:30", text(list.getChildAt(0), R.id.tv_time));
        assertEquals("李四", text(list.getChildAt(1), R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        // iv_shouyi is the empty-state image, hidden when there are rows. The second test shows it
        // visible when there are none.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());
    }

    @Test
    public void noMessagesShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        VoicemailActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
