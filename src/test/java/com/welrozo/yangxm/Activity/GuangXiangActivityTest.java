/*
 * Robolectric tests of GuangXiangActivity, the detail page of one moment with its pictures,
 * comments and likes. open() logs the viewer in, stores the viewer's uuid in
 * BaseApplication.splogin, and fills the intent from the moment and its author. The first test
 * views another user's moment, then comments, likes, replies to a comment, and deletes one comment
 * through the long-press popup. After each step it checks both the screen and the server fixture's
 * square lists. The second test has the author try an empty comment and then delete the moment.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuangXiangActivityTest extends ServerTest {

    /** Logs viewer in (unionid and the uuid that the moments screens use) and opens the moment as AllFragment's 查看更多 does. */
    private GuangXiangActivity open(String viewer, Map<String, String> moment) throws Exception {
        login(viewer);
        // commit() writes synchronously, so the uuid is already stored when the activity is built
        // just below.
        BaseApplication.splogin.edit().putString("uuid", server.user.users.get(viewer).get("uuid")).commit();
        Map<String, String> author = server.user.find(moment.get("unionid"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuangXiangActivity.class);
        // These fixed extras open the page with no picture header, no jump link and no praise yet
        // (is_praise "0").
        intent.putExtra("guangxiangimg", "");
        intent.putExtra("guangxiangname", author.get("nick_name"));
        intent.putExtra("name", moment.get("content"));
        intent.putExtra("type", "0");
        intent.putExtra("relation_id", moment.get("id"));
        intent.putExtra("is_praise", "0");
        intent.putExtra("unionidlist", author.get("unionid"));
        intent.putExtra("addtime", moment.get("add_time"));
        intent.putExtra("Jump_url", "");
        intent.putExtra("Is_friend", 0);
        intent.putExtra("phone", author.get("mobile"));
        GuangXiangActivity activity = Robolectric.buildActivity(GuangXiangActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsTheMomentAndKeepsTheCommentAndLikeGiven() throws Exception {
        server.user.add("u1", "13800000001", "123456").put("nick_name", "老王");
        server.user.add("u2", "13800000002", "123456").put("nick_name", "小李");
        // Two comma-separated picture URLs give two grid cells, which the grid shows in 2 columns.
        Map<String, String> moment = server.moment.add("u2", "今天新品到店", "http://img.example/a.jpg,http://img.example/b.jpg", "");
        GuangXiangActivity activity = open("u1", moment);

        assertEquals("今天新品到店", ((TextView) activity.findViewById(R.id.tv_title_my)).getText().toString());
        assertEquals("小李", ((TextView) activity.findViewById(R.id.tv_namename)).getText().toString());
        MyGridView pictures = (MyGridView) activity.findViewById(R.id.gridview);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(2, pictures.getNumColumns());
        // another's moment: add-friend shows, delete doesn't
        assertEquals("+ TA", ((TextView) activity.findViewById(R.id.tv_tianjia)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_delete).getVisibility());

        ((EditText) activity.findViewById(R.id.et_pinlun)).setText("好看");
        activity.findViewById(R.id.tv_send).performClick();
        settle();
        MyListView comments = (MyListView) activity.findViewById(R.id.orlistview);
        assertEquals(1, comments.getAdapter().getCount());
        // tv_pinnlun is the comment count, 1 after the first send, and the input is emptied for
        // the next comment.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_pinnlun)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_pinlun)).getText().toString());
        assertEquals(1, server.square.comments.size());
        assertEquals("好看", server.square.comments.get(0).get("content"));
        assertEquals(moment.get("id"), server.square.comments.get(0).get("relation_id"));

        activity.findViewById(R.id.rl_dianzan).performClick();
        settle();
        // The like raises tv_dianzan to 1, is stored for u1 on the server, and adds one entry to
        // the horizontal likers list.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_dianzan)).getText().toString());
        assertEquals(1, server.square.praises.size());
        assertEquals("u1", server.square.praises.get(0).get("unionid"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.hor_listview)).getAdapter().getItemCount());

        // tapping a comment answers its writer
        comments.performItemClick(comments.getAdapter().getView(0, null, comments), 0, 0);
        // The hint names the writer of comment 0, which is the viewer's own 好看.
        assertEquals("老王:", ((EditText) activity.findViewById(R.id.et_pinlun)).getHint().toString());
        ((EditText) activity.findViewById(R.id.et_pinlun)).setText("谢谢");
        activity.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals(2, comments.getAdapter().getCount());
        View reply = comments.getAdapter().getView(1, null, comments);
        // A reply row shows 回复, the addressee and a colon before the text.
        assertEquals("回复老王:谢谢", ((TextView) reply.findViewById(R.id.tv_name)).getText().toString());

        // a long press on one's own comment offers 删除
        comments.getOnItemLongClickListener().onItemLongClick(comments, comments.getAdapter().getView(0, null, comments), 0, 0);
        // The popup is read from the application shadow because it is a PopupWindow, not a dialog.
        // Its tv_delete removes comment 0, the first 好看, leaving only the reply on the server and
        // in the list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_delete).performClick();
        settle();
        assertEquals(1, server.square.comments.size());
        assertEquals("谢谢", server.square.comments.get(0).get("content"));
        assertEquals(1, comments.getAdapter().getCount());
    }

    @Test
    public void theAuthorDeletesTheMomentButNoEmptyComment() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        // The moment has no pictures: the image list is an empty string.
        Map<String, String> moment = server.moment.add("u1", "周末休息", "", "");
        GuangXiangActivity activity = open("u1", moment);

        activity.findViewById(R.id.tv_send).performClick();
        settle();
        // An empty comment is refused with a toast, and the server's comment list stays empty.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.square.comments.size());

        View delete = activity.findViewById(R.id.rl_delete);
        // The viewer is the author here, so the delete row is shown, unlike in the first test.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The confirmation dialog's tv_ok carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals(0, server.moment.moments.size());
    }
}
