/*
 * Tests the square's 头条 page, GlideFragment, hosted in a plain FragmentActivity, where each square
 * video fills one page of the rv_page2 list. open() adds and logs in u1, attaches the fragment,
 * marks it visible to start the load, and lays the list out at 480×800. page() and text() then
 * read views from a laid-out holder. The @After hook resets a static and releases the players,
 * since both outlive a single test.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Base.CommentBottomSheetDialogFragment;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GlideFragmentTest extends ServerTest {

    private FragmentActivity host;
    private GlideFragment fragment;
    private RecyclerView pages;

    @After
    public void forgetTheVideos() {
        // the comment sheet reads the video from this static, and the first page starts its player
        NetworkUtils.video_pos = "";
        // Releasing the players resets the static Jzvd.CURRENT_JZVD, which the last test checks
        // for null.
        Jzvd.releaseAllVideos();
    }

    /** The square's 头条 page, put in an activity as MsgFragment's pager puts it, for the logged-in u1. */
    private void open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = GlideFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // the pager loads the page when it is first shown
        fragment.setUserVisibleHint(true);
        settle();
        pages = (RecyclerView) fragment.getView().findViewById(R.id.rv_page2);
        layOut();
    }

    private void layOut() {
        // Both sizes are exact, and 480×800 is one page, so only the current page and its
        // neighbours get holders; layOut() must run again after any data change or scroll before
        // page() reads holders.
        pages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 480, 800);
    }

    private View page(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // page() then throws a NullPointerException.
        return pages.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheSquaresVideosOneAPageAndTakesALike() throws Exception {
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        server.video.addVideo("u2", "0", "开业典礼", "1");
        server.video.addVideo("u2", "0", "新品发布", "1");
        // Square flag "0" keeps this video off the square, and the link is not a video, so the
        // page count is 2.
        server.video.addVideo("u2", "0", "不放广场的视频", "0");
        server.link.addLink("u2", "0", "张三的小店", "http://shop.example/").put("square_type", "1");
        open();

        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("张三", text(page(0, R.id.tv_name)));
        // The newer video comes first: 新品发布 was added after 开业典礼.
        assertEquals("新品发布", text(page(0, R.id.tv_doutitle)));

        page(0, R.id.tv_dianzan).performClick();
        settle();
        assertEquals("1", text(page(0, R.id.tv_dianzan)));
        assertEquals(1, server.square.praises.size());
        // Praise type "4" marks a video; relation_id must equal the id at index 1 of
        // server.video.videos, the second video added, which is the one on page 0.
        assertEquals("4", server.square.praises.get(0).get("type"));
        assertEquals(server.video.videos.get(1).get("id"), server.square.praises.get(0).get("relation_id"));
        assertEquals("u1", server.square.praises.get(0).get("unionid"));

        // Tapping the avatar opens the author's profile, with the author's unionid as an extra.
        page(0, R.id.iv_hand).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyxinxiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u2", next.getStringExtra("unionid"));
    }

    @Test
    public void saysSoWhereTheSquareHasNoVideo() throws Exception {
        open();

        assertEquals(0, pages.getAdapter().getItemCount());
        // An empty square gives no pages and the toast 没有更多了.
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommentAfterARefreshLandsOnTheVideoShown() throws Exception {
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        String first = server.video.addVideo("u2", "0", "开业典礼", "1").get("id");
        server.video.addVideo("u2", "0", "新品发布", "1");
        open();
        // autoRefresh reloads the list, and the test lays it out again so that fresh holders
        // exist.
        fragment.refresh.autoRefresh();
        settle();
        layOut();

        // the second page, 开业典礼: its 评论 opens the sheet, which takes a comment
        pages.scrollToPosition(1);
        layOut();
        assertEquals("开业典礼", text(page(1, R.id.tv_doutitle)));
        page(1, R.id.tv_musse).performClick();
        settle();
        // The sheet is added to the fragment's child manager under the empty tag.
        View sheet = ((CommentBottomSheetDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("")).getView();
        ((EditText) sheet.findViewById(R.id.et_pinlun)).setText("恭喜开业");
        sheet.findViewById(R.id.tv_send).performClick();
        settle();

        assertEquals(1, server.square.comments.size());
        // The comment must point at the video on the page tapped, not at the one on page 0.
        assertEquals(first, server.square.comments.get(0).get("relation_id"));
    }

    @Test
    public void aRefreshShowsTheVideosAsTheyAreNowAndEachPagePlaysOnceTillLeft() throws Exception {
        server.user.add("u2", "13800000002", "123456");
        server.video.addVideo("u2", "0", "开业典礼", "1");
        Map<String, String> comment = new HashMap<>();
        // Type "4" matches the video praise type above; the comment points at 新品发布, the video on
        // page 0, so its counter reads "1".
        comment.put("type", "4");
        comment.put("relation_id", server.video.addVideo("u2", "0", "新品发布", "1").get("id"));
        comment.put("unionid", "u2");
        comment.put("content", "恭喜");
        server.square.comments.add(comment);
        open();
        assertEquals("1", text(page(0, R.id.tv_musse)));

        // the comment taken back, a refresh shows the page without it; each answer to a refresh
        // sets the page turns up again
        server.square.comments.clear();
        // The refresh runs twice, and the label must still read 评论 after the second answer has set
        // the pages again.
        for (int i = 0; i < 2; i++) {
            fragment.refresh.autoRefresh();
            settle();
            layOut();
        }
        // With no comments left, the counter shows the label 评论 instead of a number.
        assertEquals("评论", text(page(0, R.id.tv_musse)));

        // turning to the next page starts its video once (the player logs each start)
        ShadowLog.clear();
        pages.smoothScrollToPosition(1);
        // Idling the main looper for two seconds lets the smooth scroll finish and the next page's
        // player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int starts = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JZVD")) {
            // Counts the JZVD log lines that start with "startVideo"; a total of 1 means the new
            // page started its player exactly once.
            starts += item.msg.startsWith("startVideo") ? 1 : 0;
        }
        assertEquals(1, starts);

        // leaving the page stops the video
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(Jzvd.CURRENT_JZVD);
    }
}
