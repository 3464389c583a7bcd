/*
 * Robolectric tests for XitongActivity, the system-message list. open() launches the screen
 * directly and waits for its load with settle(). The first test seeds several messages and checks
 * that only u1's type 2 notices are listed, newest first. The second test shows that without a
 * login no list adapter is set and the empty picture stays. The third test shows that destroying
 * the screen before a failed load returns does not throw.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class XitongActivityTest extends ServerTest {

    /** No file opens this screen: it is opened directly. */
    private XitongActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XitongActivity.class);
        XitongActivity activity = Robolectric.buildActivity(XitongActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt reads laid-out children, so the list has to be measured and laid out first,
        // as the first test does.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersSystemMessagesNewestFirst() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // Only notices of type 2 for u1 are expected: of the four added here, two match, the type
        // 1 one and u2's one do not.
        server.message.addNotice("u1", "2", "系统消息", "欢迎使用V网");
        // The second type 2 notice is the newest, so it is expected in row 0 and its add_time_xcx
        // value in the date field.
        Map<String, String> latest = server.message.addNotice("u1", "2", "系统消息", "您的名片已通过审核");
        server.message.addNotice("u1", "1", "张三", "交换名片");
        server.message.addNotice("u2", "2", "系统消息", "别人的消息");
        login("u1");
        XitongActivity activity = open();

        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_quesheng).getVisibility());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // An exact 480 by 800 size is imposed so layout creates the rows that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("您的名片已通过审核", text(list, 0, R.id.tv_neirong));
        assertEquals("系统消息", text(list, 0, R.id.tv_name));
        assertEquals(latest.get("add_time_xcx"), text(list, 0, R.id.tv_data));
        assertEquals("欢迎使用V网", text(list, 1, R.id.tv_neirong));
    }

    @Test
    public void withoutLoginTheEmptyPictureStays() throws Exception {
        server.message.addNotice("u1", "2", "系统消息", "欢迎使用V网");
        // An empty login leaves the list without an adapter and keeps rl_quesheng visible, even
        // though a notice exists for u1.
        login("");
        XitongActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_quesheng).getVisibility());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void leavingBeforeAFailedLoadAnswersDoesNotCrash() throws Exception {
        login("u1");
        // an address that the server answers with an error
        NetworkUtils.setFORMAL(NetworkUtils.FORMAL + "none/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XitongActivity.class);
        // the server answers only once the screen is gone
        synchronized (server) {
            // The whole lifecycle from create to destroy runs while this thread holds the server
            // object's monitor; settle() afterwards lets the error answer arrive with the screen
            // already gone.
            Robolectric.buildActivity(XitongActivity.class, intent).setup().pause().stop().destroy();
        }
        // The test has no assertions: it passes as long as handling the late failure throws
        // nothing.
        settle();
    }
}
