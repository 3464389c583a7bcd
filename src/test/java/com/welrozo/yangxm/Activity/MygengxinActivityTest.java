/*
 * Exercises MygengxinActivity, which compares the installed version code with the newest release
 * on the test server. Each test seeds a release relative to Utils.getVersionCode and opens the
 * screen. A higher code marks tv_xinban as visible and makes 检查更新 show a dialog with the release
 * notes. Its 升级 button then starts DownloadService with the release URL. An equal code hides the
 * mark and toasts that the app is up to date.
 */
package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Service.DownloadService;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MygengxinActivityTest extends ServerTest {

    /** Opened as SetuptheActivity's 版本更新 opens it. */
    private MygengxinActivity open() throws Exception {
        // Each caller seeds its release before calling this, since the screen checks the server on
        // open.
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        MygengxinActivity activity = Robolectric.buildActivity(MygengxinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MygengxinActivity.class)).setup().get();
        settle();
        return activity;
    }

    /** A newer release is marked and, on 检查更新, offered with its notes; 升级 downloads it. */
    @Test
    public void offersANewerRelease() throws Exception {
        int installed = Utils.getVersionCode(RuntimeEnvironment.getApplication());
        // One above the installed code counts as newer.
        server.update.addRelease(String.valueOf(installed + 1), "修复了名片分享", "http://example.com/yangxm.apk");

        MygengxinActivity activity = open();
        // tv_xinban marks that a newer release exists.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_xinban).getVisibility());

        activity.findViewById(R.id.inspect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复了名片分享", ((TextView) dialog.findViewById(R.id.tv_xinban)).getText().toString());
        dialog.findViewById(R.id.bt_shengji).performClick();

        // The download runs in DownloadService, which gets the APK URL as its url extra.
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://example.com/yangxm.apk", download.getStringExtra("url"));
    }

    /** With no newer release, 检查更新 says the app is up to date. */
    @Test
    public void noNewerReleaseIsUpToDate() throws Exception {
        int installed = Utils.getVersionCode(RuntimeEnvironment.getApplication());
        // An equal code is not newer, so no mark shows and no dialog opens.
        server.update.addRelease(String.valueOf(installed), "当前版本", "http://example.com/old.apk");

        MygengxinActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_xinban).getVisibility());

        activity.findViewById(R.id.inspect).performClick();

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
