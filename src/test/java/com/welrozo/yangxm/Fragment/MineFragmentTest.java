/*
 * Checks MineFragment, the 好友申请 list. It shows only the exchange requests sent to the logged-in
 * user, newest first, each marked 等待中. Tapping a row opens SettingActivity, and the fragment shows
 * its empty note when there are no requests. list() gives the RecyclerView a fixed 480x800 size
 * and lays it out, so that its rows exist as children before they are read.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.SettingActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends ServerTest {

    /** The 好友申请 tab of XiaoxiActivity, shown in an activity. */
    private FragmentActivity show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        return activity;
    }

    private static RecyclerView list(FragmentActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Measured and laid out by hand so getChildAt(0) and getChildAt(1) return the first two
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRequestsSentToTheUserAndOpensOne() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        server.user.add("u4", "13800000004", "123456").put("nick_name", "王五");
        login("u1");
        server.exchange.addRequest("u2", "u1", "你好，交换一下名片吧");
        // Added after u2's request, so it is the newest and is expected first.
        Map<String, String> newest = server.exchange.addRequest("u3", "u1", "我是李四");
        // Sent by u1 rather than to u1, so it must not be listed, leaving 2 of the 3 requests.
        server.exchange.addRequest("u1", "u4", "u1 自己发出的");

        FragmentActivity activity = show();
        settle();

        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("李四", text(first, R.id.tv_name));
        assertEquals("我是李四", text(first, R.id.tv_title));
        assertEquals("等待中", text(first, R.id.tv_tonguo));
        assertEquals("张三", text(list.getChildAt(1), R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());

        // The click goes to ll_fensi inside the row, not to the row itself.
        first.findViewById(R.id.ll_fensi).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.get("id"), next.getStringExtra("idid"));
        // argCon carries the request's message text.
        assertEquals("我是李四", next.getStringExtra("argCon"));
    }

    @Test
    public void noRequestsShowsTheEmptyNote() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");

        FragmentActivity activity = show();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_shouyi).getVisibility());
        // The loading view is hidden as well once the empty reply is handled.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
    }
}
