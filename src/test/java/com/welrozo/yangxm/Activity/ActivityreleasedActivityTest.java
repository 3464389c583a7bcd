/*
 * Robolectric tests for the event square, using the fake server. One test seeds two users' events,
 * checks the row texts and order, then follows a row click, the publish button and the my-events
 * button through the intents they start. The other test checks the empty note when there are no
 * events.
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ActivityreleasedActivityTest extends ServerTest {

    /**
     * Reads the text of the TextView with the given id under view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** 活动广场 lists everyone's events, newest first; a row opens its page, the bar publishes or shows mine. */
    @Test
    public void listsTheEventsAndOpensThem() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        server.signUp.add("u1", "读书会", "", "2024-05-01");
        // The returned map is the stored event; the fields put into it below feed the row texts.
        Map<String, String> hike = server.signUp.add("u2", "周末徒步", "", "2024-05-02");
        hike.put("look", "12");
        hike.put("join_num", "3");
        login("u1");

        // nothing in the app opens it: opened directly
        ActivityreleasedActivity activity = Robolectric.buildActivity(ActivityreleasedActivity.class).setup().get();
        settle();

        // The title is looked up under the content root.
        assertEquals("活动广场", text(activity.findViewById(android.R.id.content), R.id.tv_title));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The later-dated event, owned by u2, comes first.
        assertEquals("周末徒步", text(row, R.id.tv_name));
        assertEquals("2024-05-02", text(row, R.id.tv_zongyongjin));
        // join_num "3" shows as "3人参与", and look "12" shows as "12人查看".
        assertEquals("3人参与", text(row, R.id.tv_dianjiliang));
        assertEquals("12人查看", text(row, R.id.tv_danciyongjin));

        // The row click is checked through the next started activity that Robolectric records.
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebhuodongxiangqingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hike.get("id"), next.getStringExtra("idid"));
        assertEquals("周末徒步", next.getStringExtra("name"));
        // unionid carries the logged-in user, u1, and not the event's owner.
        assertEquals("u1", next.getStringExtra("unionid"));

        activity.findViewById(R.id.tv_advertising).performClick();
        settle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebhuodongbianjiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u1", next.getStringExtra("unionid"));
        // This click is checked without settle(), because opening the screen needs no server
        // reply.
        activity.findViewById(R.id.tv_myhome).performClick();
        assertEquals(MyActivityreleasedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** With no events the empty note shows in place of the list. */
    @Test
    public void noEventsShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        ActivityreleasedActivity activity = Robolectric.buildActivity(ActivityreleasedActivity.class).setup().get();
        settle();

        // With no events, the note shows and the loading overlay is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
