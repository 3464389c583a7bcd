/*
 * Robolectric tests for the screen that shows one of the user's own posters, with edit, share and
 * delete actions. open() adds two posters of type 3 that share one template image, then sets the
 * static NetworkUtils.position_haibao to 1 for the older poster's place in the newest-first list.
 * It starts the activity with that poster's extras and settles. Each action is followed through
 * the intent it starts, the dialog it shows, or the change in the server's poster store.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyhaibaobianjiActivityTest extends ServerTest {

    /**
     * The older poster's server map. Its id and texts are what the edit, share and delete checks
     * are matched against.
     */
    private Map<String, String> spring;

    /**
     * u1 has two posters; the older one, second in 我的海报 (newest first), is opened as
     * MymobleFragment's poster grid opens it.
     */
    private MyhaibaobianjiActivity open() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        String img = server.fileUrl("/uploads/model.png");
        // A type-3 template is registered with the same image URL that both posters use.
        server.poster.addModel("3", img);
        spring = server.poster.addPoster("u1", "3", "春季新品", "欢迎选购", img);
        // Added second, so this summer poster is the newer one and comes first in the list.
        server.poster.addPoster("u1", "3", "夏季促销", "全场八折", img);
        login("u1");
        // Index 1 is the older spring poster's position in the newest-first list of two.
        NetworkUtils.position_haibao = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyhaibaobianjiActivity.class);
        intent.putExtra("my_haibaoxiu", spring.get("img"));
        intent.putExtra("title_myhaibao", spring.get("title"));
        intent.putExtra("content_myhaibao", spring.get("content"));
        intent.putExtra("listid_id", spring.get("id"));
        MyhaibaobianjiActivity activity = Robolectric.buildActivity(MyhaibaobianjiActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void editOpensThePosterAndShareSendsItsAddress() throws Exception {
        MyhaibaobianjiActivity activity = open();

        activity.findViewById(R.id.rl_bianji).performClick();
        settle();
        // getNextStartedActivity removes the intent it returns, so the share check below sees only
        // the intent started by the share dialog.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyhaibaoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("春季新品", edit.getStringExtra("title_myhaibao"));
        assertEquals("欢迎选购", edit.getStringExtra("content_myhaibao"));
        assertEquals(spring.get("id"), edit.getStringExtra("listid_id"));

        activity.findViewById(R.id.tv_fenxiang).performClick();
        settle();
        // The moments row of the share dialog. The intent it starts carries "1" in
        // wxpengyouquanhaoyou.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pengyouquan).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("1", share.getStringExtra("wxpengyouquanhaoyou"));
        // The shared address is getFORMAL() followed by the share_img path and the poster id. For
        // example, id 7 gives getFORMAL() + "/Home/Nologin/share_img/id/7.html".
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Nologin/share_img/id/" + spring.get("id") + ".html", share.getStringExtra("fenxiangid"));
        assertEquals("春季新品", share.getStringExtra("share_my_introduct"));
    }

    @Test
    public void deleteAsksFirstThenRemovesThePoster() throws Exception {
        MyhaibaobianjiActivity activity = open();

        activity.findViewById(R.id.rl_shanchu).performClick();
        settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel comes first: the poster must still be on the server and the screen still open, so
        // nothing is deleted without confirmation.
        ask.findViewById(R.id.tv_cancel).performClick();
        settle();
        assertNotNull(server.poster.poster("u1", spring.get("id")));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.rl_shanchu).performClick();
        settle();
        // A second tap on delete opens a fresh dialog. Its OK is expected to delete on the server,
        // show 删除成功 and finish the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();

        assertTrue(activity.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.poster.poster("u1", spring.get("id")));
        // Only the summer poster is left.
        assertEquals(1, server.poster.posters.size());
    }
}
