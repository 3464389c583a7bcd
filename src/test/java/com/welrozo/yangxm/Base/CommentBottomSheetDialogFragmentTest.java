/*
 * Tests the bottom-sheet comment dialog of a square video: listing, sending, replying, deleting
 * one's own comments, refusing empty ones, and keeping a comment sent just before the sheet
 * closes. The video id reaches the sheet through the static NetworkUtils.video_pos, set in open()
 * before show() and cleared after each test. seed() creates two users and u2's video. open() logs
 * a user in, copies the uuid into splogin, shows the fragment in a blank FragmentActivity and
 * keeps its view in sheet. send(), count() and longPress() all act on that sheet view.
 */
package com.welrozo.yangxm.Base;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentBottomSheetDialogFragmentTest extends ServerTest {

    /**
     * Id of the seeded video, read by open() and by the assertions on stored comments.
     */
    private String video;
    /**
     * View of the most recently opened sheet; each open() replaces it, so the helpers act on the
     * newest sheet only.
     */
    private View sheet;

    @After
    public void forgetTheVideo() {
        NetworkUtils.video_pos = "";
    }

    /** u2's video in the square, which the square's video page (GlideFragment) shows. */
    private void seed() {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "我");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小李");
        Map<String, String> type = server.video.addType("u2", "日常");
        video = server.video.addVideo("u2", type.get("id"), "开店第一天", "1").get("id");
    }

    /** The comment sheet of the video, opened for the logged-in user as GlideFragment's 评论 opens it. */
    private CommentBottomSheetDialogFragment open(String unionid) throws Exception {
        login(unionid);
        // The server record's uuid is also stored in splogin under "uuid", alongside login().
        BaseApplication.splogin.edit().putString("uuid", server.user.find(unionid).get("uuid")).commit();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Set before show(), so it is in place when the sheet starts and fetches the video's
        // comments.
        NetworkUtils.video_pos = video;
        CommentBottomSheetDialogFragment sheetFragment = new CommentBottomSheetDialogFragment();
        sheetFragment.show(host.getSupportFragmentManager(), "");
        // settle() waits for the first comment fetch, so count() and the list reflect the server.
        settle();
        sheet = sheetFragment.getView();
        return sheetFragment;
    }

    private void send(String content) throws Exception {
        ((EditText) sheet.findViewById(R.id.et_pinlun)).setText(content);
        // The send goes to the server and settle() waits for its reply; the tests then read the
        // count and the list.
        sheet.findViewById(R.id.tv_send).performClick();
        settle();
    }

    private String count() {
        return ((TextView) sheet.findViewById(R.id.tv_dialog_pinlun)).getText().toString();
    }

    /** A long press on a comment; the popup offering 删除, or null where none shows. */
    private PopupWindow longPress(int position) {
        ListView list = (ListView) sheet.findViewById(R.id.orlistview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The long-click listener is called directly with the laid-out row; the position doubles
        // as the row id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup may be a dismissed one left from an earlier press, so a popup that is
        // not showing counts as none.
        return popup != null && popup.isShowing() ? popup : null;
    }

    @Test
    public void listsTheVideosCommentsTakesAReplyAndDeletesOwn() throws Exception {
        seed();
        // u2 comments first and closes the sheet, so u1's later sheet starts with one comment by
        // someone else.
        CommentBottomSheetDialogFragment first = open("u2");
        send("欢迎光临");
        assertEquals("1条评论", count());
        first.dismiss();

        open("u1");
        ListView list = (ListView) sheet.findViewById(R.id.orlistview);
        assertEquals("1条评论", count());
        assertEquals(1, list.getAdapter().getCount());

        // a tap on 小李's comment makes the next one a reply to it
        list.performItemClick(null, 0, 0);
        send("生意兴隆");
        assertEquals("2条评论", count());
        // The input is cleared after a successful send.
        assertEquals("", ((EditText) sheet.findViewById(R.id.et_pinlun)).getText().toString());
        assertEquals(2, server.square.comments.size());
        Map<String, String> mine = server.square.comments.get(1);
        assertEquals("4", mine.get("type"));
        assertEquals(video, mine.get("relation_id"));
        assertEquals("u1", mine.get("unionid"));
        assertEquals("生意兴隆", mine.get("content"));
        // A reply is stored against u2's server id as to_user_id, not against the unionid.
        assertEquals(server.user.find("u2").get("id"), mine.get("to_user_id"));
        // sent before the list is fetched again
        assertEquals(server.square.comments.get(0).get("id"), server.received.get(server.received.size() - 2).get("to_comment_id"));
        // Row 1 is built through the adapter, and its title prefixes the reply with 回复 and the
        // replied-to name.
        assertEquals("回复小李:生意兴隆", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title)).getText().toString());

        // only one's own comment offers 删除
        assertNull(longPress(0));
        // Row 1 is u1's reply, so its long press shows the popup whose tv_delete removes it.
        PopupWindow popup = longPress(1);
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        settle();
        // After the delete, the count drops back to 1 and only 小李's comment remains on the server.
        assertEquals("1条评论", count());
        assertEquals(1, server.square.comments.size());
        assertEquals("欢迎光临", server.square.comments.get(0).get("content"));
    }

    @Test
    public void aCommentSentJustBeforeTheSheetIsClosedIsKept() throws Exception {
        seed();
        CommentBottomSheetDialogFragment sheetFragment = open("u1");
        ((EditText) sheet.findViewById(R.id.et_pinlun)).setText("生意兴隆");
        // The send is clicked with no settle(), so the request is still under way when the sheet
        // is dismissed.
        sheet.findViewById(R.id.tv_send).performClick();
        FragmentManager manager = sheetFragment.getFragmentManager();
        sheetFragment.dismiss();
        // executePendingTransactions completes the dismissal before settle() lets the send's reply
        // arrive.
        manager.executePendingTransactions();
        settle();

        assertEquals(1, server.square.comments.size());
        assertEquals("生意兴隆", server.square.comments.get(0).get("content"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        seed();
        open("u1");
        // An empty send shows a toast; nothing is stored and the count stays at 0.
        send("");

        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.square.comments.isEmpty());
        assertEquals("0条评论", count());
    }
}
