/*
 * Exercises MybizhiActivity, which downloads a picture from a URL and sets it as the phone's
 * wallpaper. A shadow of WallpaperManager records the decoded bitmap so that the tests can check
 * whether anything was set. The download runs off the main thread, so each test polls the main
 * looper until a toast appears. One test serves a real PNG and expects success; the other asks for
 * a file the server lacks and expects failure with no bitmap.
 */
package com.welrozo.yangxm.Activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registers the Wallpaper shadow for every test in this class.
 */
@Config(shadows = MybizhiActivityTest.Wallpaper.class)
public class MybizhiActivityTest extends ServerTest {

    /**
     * The phone's wallpaper. Robolectric's own WallpaperManager shadow names a class that SDK 35
     * lacks, so this one stands in for it and keeps what was set.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Static, so it keeps its value across tests until noWallpaper clears it.
         */
        static Bitmap bitmap;

        /**
         * WallpaperManager.setStream returns an id for the new wallpaper, or 0 on failure, so
         * returning 1 reports success to the screen.
         */
        @Implementation
        protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
            bitmap = BitmapFactory.decodeStream(data);
            return 1;
        }
    }

    @Before
    public void noWallpaper() {
        // Clears the bitmap a previous test may have set, so the failure test's null check means
        // something.
        Wallpaper.bitmap = null;
    }

    /** A 1x1 PNG. */
    private static final byte[] PICTURE = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /** Opened as BizhiAdapter's 立即使用 opens it. */
    private MybizhiActivity open(String picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MybizhiActivity.class);
        intent.putExtra("bizhixiu", picture);
        intent.putExtra("bizhixiuid", "7");
        return Robolectric.buildActivity(MybizhiActivity.class, intent).setup().get();
    }

    /** Runs the main looper until a toast shows (the download runs on its own thread), at most 5 s. */
    private String toast() throws InterruptedException {
        // The looper is idled before each 20 ms sleep, so a toast posted by the download thread
        // gets shown; 250 passes give the 5 s limit.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void confirmSetsThePictureAsWallpaper() throws Exception {
        // The server serves the PNG bytes at this path.
        server.files.put("/uploads/1-bizhi.png", PICTURE);
        MybizhiActivity activity = open(server.fileUrl("/uploads/1-bizhi.png"));

        activity.findViewById(R.id.bt_queren).performClick();

        assertEquals("设置成功", toast());
        assertNotNull(Wallpaper.bitmap);
        // The confirm button is enabled again once the work is done.
        assertEquals(true, activity.findViewById(R.id.bt_queren).isEnabled());
    }

    @Test
    public void aPictureTheServerDoesNotHaveSetsNothing() throws Exception {
        // No file is put on the server for this path, so the download fails.
        MybizhiActivity activity = open(server.fileUrl("/uploads/9-gone.png"));

        activity.findViewById(R.id.bt_queren).performClick();

        assertEquals("设置失败", toast());
        assertNull(Wallpaper.bitmap);
    }
}
