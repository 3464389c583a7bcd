/*
 * Exercises MyActivityreleasedActivity, which lists the logged-in user's sign-up events, opens one
 * and deletes one after a confirm dialog. Events of two users are seeded on the test server, so
 * the list must leave out the other user's. The test then opens a row, cancels a delete, confirms
 * a delete and checks the server's list and the reloaded screen.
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyActivityreleasedActivityTest extends ServerTest {

    /**
     * Reads a TextView's text by id under the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** 我的活动 lists only the user's events; 删除 asks, then deletes one on the server and reloads. */
    @Test
    public void listsMyEventsAndDeletesOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        Map<String, String> club = server.signUp.add("u1", "读书会", "", "2024-05-01");
        // u2's event is seeded to prove the list leaves it out, which gives two rows, not three.
        server.signUp.add("u2", "周末徒步", "", "2024-05-02");
        Map<String, String> party = server.signUp.add("u1", "年会", "", "2024-05-03");
        login("u1");

        // as ActivityreleasedActivity's 我的活动 opens it
        MyActivityreleasedActivity activity = Robolectric.buildActivity(MyActivityreleasedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyActivityreleasedActivity.class)).setup().get();
        settle();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 holds 读书会, the first of u1's two events, so 年会 is row 0.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("读书会", text(row, R.id.tv_name));

        // a row opens the event's page, with the way to promote it
        list.performItemClick(row, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebhuodongxiangqingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(club.get("id"), next.getStringExtra("idid"));
        assertEquals("fuzhilianjie", next.getStringExtra("fuzhilianjie"));

        // cancelling keeps it
        row.findViewById(R.id.tv_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        settle();
        assertEquals(3, server.signUp.signs.size());

        row.findViewById(R.id.tv_shanchu).performClick();
        assertEquals("确定删除吗?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_address_book));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals(2, server.signUp.signs.size());
        // Removing 读书会 leaves 周末徒步 then 年会 on the server, so 年会 sits at index 1, and the reloaded
        // list shows it alone.
        assertEquals(party, server.signUp.signs.get(1));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("年会", text(list.getAdapter().getView(0, null, list), R.id.tv_name));
    }
}
