/*
 * Exercises MybizhishezhiActivity4, which shows one of the user's saved wallpapers. The wallpaper
 * is seeded on the test server and the screen is opened with its picture URL and id. 设为壁纸 starts
 * MybizhiActivity with the picture. 删除 opens a confirm dialog: cancelling keeps the wallpaper and
 * the screen; confirming deletes it on the server, toasts and finishes.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MybizhishezhiActivity4Test extends ServerTest {

    /** Opened as MymobleFragment opens a kept wallpaper: 设为壁纸 hands it on, 删除 removes it. */
    @Test
    public void setsOrDeletesTheWallpaper() throws Exception {
        server.user.add("u1", "13800000001", "123456");
        Map<String, String> wallpaper = server.wallpaper.add("u1", server.fileUrl("/uploads/w1.png"));
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MybizhishezhiActivity4.class);
        // The same image URL and id the server holds, so the delete can find it.
        intent.putExtra("my_bizhixiu", wallpaper.get("img"));
        intent.putExtra("my_bizhixiuid", wallpaper.get("id"));
        MybizhishezhiActivity4 activity = Robolectric.buildActivity(MybizhishezhiActivity4.class, intent).setup().get();

        // rl_bianji is the 设为壁纸 control; it passes the image URL on as bizhixiu.
        activity.findViewById(R.id.rl_bianji).performClick();
        Intent set = shadowOf(activity).getNextStartedActivity();
        assertEquals(MybizhiActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(wallpaper.get("img"), set.getStringExtra("bizhixiu"));

        // cancelling keeps it
        shadowOf(getMainLooper()).idle(); // the click guard comes back on the next loop
        activity.findViewById(R.id.rl_shanchu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        settle();
        assertFalse(activity.isFinishing());
        // Cancelling left the server's single wallpaper in place.
        assertEquals(1, server.wallpaper.wallpapers.size());

        shadowOf(getMainLooper()).idle(); // the click guard comes back on the next loop
        activity.findViewById(R.id.rl_shanchu).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        settle();
        // The confirmed delete empties the server's list, toasts and finishes the screen.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(server.wallpaper.wallpapers.isEmpty());
    }
}
