/*
 * Drives WordsActivity, u1's message list, against the test server's message store. The open
 * helper logs in and builds the activity. laidOut forces a layout so that the rows exist, and text
 * reads a field from one row. The tests tap a row to open and mark it read, switch to 管理 to tick
 * and untick rows, and delete the ticked ones. They check both the list and
 * server.message.messages. Rows must be laid out again after every change, because reading a row
 * depends on the views from the latest layout.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.UIUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WordsActivityTest extends ServerTest {

    /**
     * Runs after every test, passed or failed, so the static selection never leaks into the next
     * test.
     */
    @After
    public void leaveNoSelection() {
        // the tapped message is kept in a static
        UIUtils.msg_id = "";
    }

    /** Opened as MyvwangActivity's 留言 opens it. */
    private WordsActivity open() throws Exception {
        // The login comes before the activity is built, so the list request is made as u1.
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordsActivity.class);
        WordsActivity activity = Robolectric.buildActivity(WordsActivity.class, intent).setup().get();
        // settle() runs before returning, so the message list from the server is already in the
        // adapter.
        settle();
        return activity;
    }

    /** The list laid out on a phone-sized screen, its rows bound. */
    private static ListView laidOut(WordsActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.main_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * getChildAt counts visible children, and it matches the adapter position here because the
     * list is never scrolled.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void readsAMessageAndDeletesAnother() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        Map<String, String> hello = server.message.add("u1", "u2", "你好，想了解一下产品", "2026-03-01 10:00:00");
        // Two messages to u1. The test expects the later one, from u3 (李四), in row 0.
        Map<String, String> there = server.message.add("u1", "u3", "在吗", "2026-03-02 11:00:00");
        WordsActivity activity = open();

        assertEquals("我的留言", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ListView list = laidOut(activity);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李四", text(list, 0, R.id.tv_name));
        assertEquals("在吗", text(list, 0, R.id.tv_title));
        // 待查看 marks a message not yet read.
        assertEquals("待查看", text(list, 0, R.id.tv_state));

        // a tap opens the message and marks it read
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity1.class.getName(), next.getComponent().getClassName());
        assertEquals(there.get("id"), next.getStringExtra("id"));
        // The read mark reaches the server only after settle(). The check reads "is_read" from the
        // same map the server holds, which was updated in place.
        settle();
        assertEquals("1", there.get("is_read"));
        // The list is laid out again so the row shows the refreshed 已查看 state.
        list = laidOut(activity);
        assertEquals("已查看", text(list, 0, R.id.tv_state));

        // 管理: tick 张三's message and delete it
        activity.findViewById(R.id.tv_manage).performClick();
        assertEquals("取消", ((TextView) activity.findViewById(R.id.tv_manage)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay).getVisibility());
        // In 管理 mode a tap ticks row 1, which is 张三's older message, instead of opening it.
        list.performItemClick(list.getChildAt(1), 1, 1);
        list = laidOut(activity);
        activity.findViewById(R.id.operate_delete).performClick();
        settle();

        assertEquals(1, laidOut(activity).getAdapter().getCount());
        assertEquals(1, server.message.messages.size());
        assertEquals(there.get("id"), server.message.messages.get(0).get("id"));
        // The deleted map is no longer in the server's list, and only 李四's message is left.
        assertFalse(server.message.messages.contains(hello));
    }

    @Test
    public void untickingAMessageKeepsItAndDeleteRemovesAllTheTickedOnes() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "李四");
        server.user.add("u4", "13800000004", "123456").put("nick_name", "王五");
        server.message.add("u1", "u2", "你好", "2026-03-01 10:00:00");
        Map<String, String> there = server.message.add("u1", "u3", "在吗", "2026-03-02 11:00:00");
        // Three messages, so the rows read 王五, 李四, 张三 from the top, newest first.
        server.message.add("u1", "u4", "多少钱", "2026-03-03 12:00:00");
        WordsActivity activity = open();

        // 管理: tick all three rows (王五, 李四, 张三), then untick 李四's
        activity.findViewById(R.id.tv_manage).performClick();
        ListView list = laidOut(activity);
        // Taps on rows 0, 1 and 2 tick all three, and the second tap on row 1 unticks 李四. The list
        // is laid out again after each tap so that the next getChildAt sees current rows.
        for (int row : new int[]{0, 1, 2, 1}) {
            list.performItemClick(list.getChildAt(row), row, row);
            list = laidOut(activity);
        }
        settle();
        // Ticking alone deletes nothing, so all three messages are still on the server.
        assertEquals(3, server.message.messages.size());

        activity.findViewById(R.id.operate_delete).performClick();
        settle();

        assertEquals(1, server.message.messages.size());
        assertEquals(there.get("id"), server.message.messages.get(0).get("id"));
        // Only 李四's message, the one that was unticked, is left on the server and in the list.
        assertEquals("李四", text(laidOut(activity), 0, R.id.tv_name));
    }

    @Test
    public void deletingWithNothingTickedAsksForAChoice() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.message.add("u1", "u2", "你好", "2026-03-01 10:00:00");
        WordsActivity activity = open();

        activity.findViewById(R.id.tv_manage).performClick();
        // 管理 is on but no row was ticked, so delete should only ask for a choice.
        activity.findViewById(R.id.operate_delete).performClick();
        settle();

        assertEquals("请选择条目", ShadowToast.getTextOfLatestToast());
        // Nothing is removed, either on the server or in the list.
        assertEquals(1, server.message.messages.size());
        assertEquals(1, laidOut(activity).getAdapter().getCount());
    }
}
