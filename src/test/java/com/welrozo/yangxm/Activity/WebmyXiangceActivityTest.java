/*
 * Opens a user's album in WebmyXiangceActivity with its id, unionid and xiangceid. It checks that
 * rl_bianji starts YulanActivity with the album id. It then confirms 删除 and expects a toast, the
 * activity finishing, and the album gone from the test server. The main looper is idled between
 * the two taps so that the second tap is handled.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebmyXiangceActivityTest extends ServerTest {

    /** Opened as MymobleFragment opens one of the user's albums: 编辑 pages through it, 删除 removes it. */
    @Test
    public void opensOrDeletesTheAlbum() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        server.user.add("u2", "13800000002", "123456");
        // The album is put straight into the server's list instead of being made from a template,
        // so its id can be fixed at "5" to match the intent's idid.
        Map<String, String> album = new LinkedHashMap<>();
        album.put("id", "5");
        album.put("unionid", "u1");
        album.put("model_id", "1");
        album.put("type_id", "1");
        // The cover address points at a file served by the test server.
        album.put("cover_img", server.fileUrl("/uploads/a1.png"));
        server.album.albums.add(album);
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebmyXiangceActivity.class);
        intent.putExtra("idid", "5");
        intent.putExtra("unionid", "u1");
        intent.putExtra("xiangceid", "1");
        // The activity is opened after login("u1"), so the delete runs as the album's owner.
        WebmyXiangceActivity activity = Robolectric.buildActivity(WebmyXiangceActivity.class, intent).setup().get();

        activity.findViewById(R.id.rl_bianji).performClick();
        Intent pages = shadowOf(activity).getNextStartedActivity();
        assertEquals(YulanActivity.class.getName(), pages.getComponent().getClassName());
        // YulanActivity receives the album id "5" as appendData.
        assertEquals("5", pages.getStringExtra("appendData"));

        shadowOf(getMainLooper()).idle(); // the click guard comes back on the next loop
        activity.findViewById(R.id.rl_shanchu).performClick();
        // The latest dialog is the delete confirmation, and tv_ok accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The album list is empty after the delete, and it held only album 5 before.
        assertTrue(server.album.albums.isEmpty());
    }
}
