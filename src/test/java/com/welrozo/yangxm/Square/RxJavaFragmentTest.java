/*
 * Tests the square's 全部 page, RxJavaFragment, which lists every user's posts marked for the
 * square. open() seeds u2's square link, a link kept off the square, and a square show, then logs
 * u1 in. It sets the static MsgFragment.tab to 0, attaches the fragment to a plain
 * FragmentActivity and lays out its list. comment() goes through a row's comment dialog and lays
 * the list out again, so later row() reads see the new state.
 */
package com.welrozo.yangxm.Square;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Fragment.MsgFragment;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RxJavaFragmentTest extends ServerTest {

    private RecyclerView list;
    private RxJavaFragment fragment;

    /** The square's 全部 page, put in an activity as MsgFragment's pager puts it, for the logged-in u1. */
    private void open() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "我");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "张三");
        // Only records with square_type "1" are square posts; the second link lacks that flag and
        // must not appear, which leaves two rows.
        server.link.addLink("u2", "0", "张三的小店", "http://shop.example/").put("square_type", "1");
        server.link.addLink("u2", "0", "不放广场的链接", "http://other.example/");
        server.show.addShow("u2", "0", "新品上市", "内容").put("square_type", "1");
        login("u1");
        // The field is static, so it is set before the fragment is attached, or a value left by an
        // earlier test would carry over.
        MsgFragment.tab = 0;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = RxJavaFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        list = (RecyclerView) fragment.getView().findViewById(R.id.list_view);
        layOut();
    }

    private void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
    }

    private View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens the comment box of a row and sends what is typed into it. */
    private void comment(int position, String content) throws Exception {
        row(position, R.id.rl_pinlun).performClick();
        // The latest dialog is the comment box the click on rl_pinlun just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pinlun)).setText(content);
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
        layOut();
    }

    @Test
    public void showsEveryonesSquarePostsAndTakesALikeAndAComment() throws Exception {
        open();

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("张三", text(row(0, R.id.tv_namename)));
        assertEquals("张三的小店", text(row(0, R.id.tv_title_my)));
        assertEquals("新品上市", text(row(1, R.id.tv_title_my)));
        // A post by someone other than the viewer shows "+ TA".
        assertEquals("+ TA", text(row(0, R.id.tv_tianjia)));

        row(0, R.id.rl_dianzan).performClick();
        settle();
        layOut();
        assertEquals("1", text(row(0, R.id.tv_dianzan)));
        Map<String, String> praise = server.square.praises.get(0);
        // Type "1" marks a link; String.valueOf turns the link's stored id into the string form
        // the praise holds.
        assertEquals("1", praise.get("type"));
        assertEquals(String.valueOf(server.link.links.get(0).get("id")), praise.get("relation_id"));
        assertEquals("u1", praise.get("unionid"));

        comment(1, "看起来不错");
        assertEquals(1, server.square.comments.size());
        // Type "2" marks a show, and row 1 holds the show.
        assertEquals("2", server.square.comments.get(0).get("type"));
        assertEquals(server.show.shows.get(0).get("id"), server.square.comments.get(0).get("relation_id"));
        assertEquals("看起来不错", server.square.comments.get(0).get("content"));
        // The counter must go to "1" and the comment's text must appear somewhere in the list.
        assertEquals("1", text(row(1, R.id.tv_pinnlun)));
        assertTrue(shown(list, "看起来不错"));
    }

    /** After a comment refreshes its row, tapping the comment still opens the post. */
    @Test
    public void aNewCommentOpensThePost() throws Exception {
        open();
        comment(1, "看起来不错");

        RecyclerView comments = (RecyclerView) row(1, R.id.orlistview);
        // Child 0 is the only comment in row 1's own comment list.
        comments.getChildAt(0).performClick();

        // The list's context is the host activity, so its next started activity is the post page,
        // carrying the show's id as relation_id.
        Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(GuangXiangActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(server.show.shows.get(0).get("id"), opened.getStringExtra("relation_id"));
    }

    @Test
    public void showingThePageAfterItLoadedListsEachPostOnce() throws Exception {
        open();

        // the pager marks the page shown when the user swipes to it
        fragment.setUserVisibleHint(true);
        settle();
        layOut();

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("张三的小店", text(row(0, R.id.tv_title_my)));
        assertEquals("新品上市", text(row(1, R.id.tv_title_my)));
    }

    @Test
    public void eachPostKeepsItsOwnComments() throws Exception {
        open();

        comment(0, "第一条");
        comment(1, "第二条");
        // The like rebinds row 0 after both comments, so the checks below see what row 0 shows
        // after that rebind.
        row(0, R.id.rl_dianzan).performClick();
        settle();
        layOut();

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shown(first, "第一条"));
        // Row 0 must not show the comment sent to row 1.
        assertTrue(!shown(first, "第二条"));
    }

    @Test
    public void sendsNoEmptyComment() throws Exception {
        open();

        comment(0, "");

        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.square.comments.isEmpty());
    }

    private static boolean shown(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects the view and its descendants whose text contains the
        // string, ignoring case, so any match counts as shown.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
