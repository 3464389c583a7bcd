/*
 * Robolectric tests of AwesomeActivity, a list screen whose "tab" extra picks which feed it shows
 * to the logged-in u1. This file covers four tabs: likes of u1's moment, comments on it, messages
 * left for u1, and system push messages. Each test seeds the in-memory server reached through the
 * inherited server field, then opens the screen through open(). Rows are read by building adapter
 * views directly rather than by laying the list out. Seeding must come before open(), because the
 * rows asserted are the ones present when the screen is set up; the last test also drives a
 * pull-up gesture to check paging.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AwesomeActivityTest extends ServerTest {

    /** Opened on one of its lists, as MessageActivity's rows open it, for the logged-in u1. */
    private AwesomeActivity open(String tab) throws Exception {
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwesomeActivity.class);
        intent.putExtra("tab", tab);
        // setup() runs the whole create, start and resume cycle. settle() follows so that whatever
        // the screen asked the server for is in the adapter before a test reads the list.
        AwesomeActivity activity = Robolectric.buildActivity(AwesomeActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static ListView list(AwesomeActivity activity) {
        return (ListView) activity.findViewById(R.id.lv_listview);
    }

    private static String text(AwesomeActivity activity, int row, int id) {
        ListView list = list(activity);
        // Builds a fresh row view from the adapter with no view to reuse, instead of reading a
        // child of the ListView. This lets rows be read without measuring or laying out the list;
        // row is an adapter position, with 0 the first.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** u1's moment, which 李四 (u2) and 王五 (u3) like or comment on. */
    private Map<String, String> seed() {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "张三");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "李四");
        server.user.add("u3", "13800000003", "123456").put("nick_name", "王五");
        // The returned record's "id" is the relation_id that the likes and comments given below
        // point at.
        return server.moment.add("u1", "新茶上市", "", "");
    }

    private static void give(List<Map<String, String>> to, String unionid, String relationId, String content) {
        Map<String, String> one = new LinkedHashMap<>();
        // Ids follow the list's current size: giving to an empty list yields "1", then "2", and so
        // on in the order of the calls.
        one.put("id", String.valueOf(to.size() + 1));
        // Type "0" is what the started screen receives as its "type" extra when a like row is
        // opened.
        one.put("type", "0");
        one.put("relation_id", relationId);
        one.put("unionid", unionid);
        one.put("content", content);
        one.put("addtime", "1700000000");
        to.add(one);
    }

    @Test
    public void listsTheLikesOfMyMomentsAndOpensOne() throws Exception {
        Map<String, String> moment = seed();
        give(server.square.praises, "u2", moment.get("id"), null);
        give(server.square.praises, "u3", moment.get("id"), null);
        // a like of one's own moment is not news
        give(server.square.praises, "u1", moment.get("id"), null);
        AwesomeActivity activity = open("assist");

        assertEquals("赞", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Three likes were given, but u1's like of its own moment is left out, so two rows remain.
        assertEquals(2, list(activity).getAdapter().getCount());
        // Newest first: u3's like was given after u2's, so it is row 0 and u2's is row 1.
        assertEquals("王五", text(activity, 0, R.id.tv_name));
        assertEquals("李四", text(activity, 1, R.id.tv_name));
        assertEquals("赞了你的动态", text(activity, 1, R.id.tv_zhanghao));
        assertEquals("新茶上市", text(activity, 1, R.id.tv_biaoti));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_shouyi).getVisibility());

        // a row opens the moment
        list(activity).getAdapter().getView(1, null, list(activity)).findViewById(R.id.item_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuangXiangActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(moment.get("id"), next.getStringExtra("relation_id"));
        assertEquals("0", next.getStringExtra("type"));
    }

    @Test
    public void listsTheCommentsOnMyMomentsAndTheMessagesLeftMe() throws Exception {
        Map<String, String> moment = seed();
        give(server.square.comments, "u2", moment.get("id"), "好茶");
        // The message from u3 feeds only the "leave" tab; the "discuss" tab shows just the single
        // comment.
        server.message.add("u1", "u3", "想订两斤", "2024-05-01 10:00:00");

        AwesomeActivity discuss = open("discuss");
        assertEquals("评论", ((TextView) discuss.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list(discuss).getAdapter().getCount());
        assertEquals("李四", text(discuss, 0, R.id.tv_name));
        assertEquals("评论：好茶", text(discuss, 0, R.id.tv_zhanghao));

        // A second screen is opened for the same user; open() logs u1 in again before building it.
        AwesomeActivity leave = open("leave");
        assertEquals("留言信息", ((TextView) leave.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list(leave).getAdapter().getCount());
        assertEquals("王五", text(leave, 0, R.id.tv_name));
        assertEquals("想订两斤", text(leave, 0, R.id.tv_zhanghao));
    }

    @Test
    public void showsTheSystemMessagesAndMarksThemRead() throws Exception {
        seed();
        // The returned maps are the server's own records, so their is_read reading "1" after
        // open() shows that opening the screen marked both pushes read.
        Map<String, String> first = server.message.addPush("u1", "系统通知", "欢迎使用", "");
        Map<String, String> second = server.message.addPush("u1", "活动", "积分翻倍", "https://example.com/a");
        // A push addressed to u2 must not appear, which is why the count below is two, not three.
        server.message.addPush("u2", "别人的", "不该看到", "");
        AwesomeActivity activity = open("message");

        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, list(activity).getAdapter().getCount());
        // Newest first: the second push is row 0 and the first is row 1.
        assertEquals("活动", text(activity, 0, R.id.message_name));
        assertEquals("积分翻倍", text(activity, 0, R.id.message_context));
        assertEquals("系统通知", text(activity, 1, R.id.message_name));
        assertEquals("1", first.get("is_read"));
        assertEquals("1", second.get("is_read"));

        // a user with none: only "no more"
        server.user.add("u4", "13800000004", "123456");
        login("u4");
        // Built by hand rather than through open(), which would log u1 back in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AwesomeActivity.class);
        intent.putExtra("tab", "message");
        AwesomeActivity empty = Robolectric.buildActivity(AwesomeActivity.class, intent).setup().get();
        settle();
        assertEquals(0, list(empty).getAdapter().getCount());
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullingUpTheMessagesLeftMeAddsTheNextPage() throws Exception {
        seed();
        // Eleven messages, one more than the first page holds. The first page shows ten with the
        // eleventh on top, and the oldest arrives only after pulling up.
        for (int i = 1; i <= 11; i++) {
            server.message.add("u1", "u3", "留言" + i, "2024-05-01 10:00:00");
        }
        AwesomeActivity leave = open("leave");
        assertEquals(10, list(leave).getAdapter().getCount());
        assertEquals("留言11", text(leave, 0, R.id.tv_zhanghao));

        // scrolled to the end and pulled up, as a user loads more
        ListView list = list(leave);
        // Selecting the last row scrolls to the end; idling the main looper lets the scroll take
        // effect before the gesture is sent.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // Down at y=400 and up at y=100 with the same timestamp and no move events in between: an
        // upward drag of 300 pixels.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0);
        // Both events go straight to the refresh container's onTouchEvent, not to the ListView.
        leave.findViewById(R.id.refresh).onTouchEvent(down);
        leave.findViewById(R.id.refresh).onTouchEvent(up);
        settle();

        // The next page is appended rather than replacing the first: 10 + 1 = 11 rows, with the
        // oldest message at position 10.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("留言1", text(leave, 10, R.id.tv_zhanghao));
    }
}
