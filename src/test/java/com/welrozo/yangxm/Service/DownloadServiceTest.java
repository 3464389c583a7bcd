/*
 * Starts DownloadService with an "url" extra, as the update dialogs do, against files placed in
 * the local server, then idles the main looper until the service stops itself. The success test
 * checks the saved file's name and bytes, that no ".tmp" sibling remains, the toasts, and a single
 * ACTION_VIEW intent offered to the installer through FileProvider. The failure tests check that a
 * bad scheme is refused at once and that a missing host or a missing file ends with a failure
 * toast, no file and no started activity.
 */
package com.welrozo.yangxm.Service;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DownloadServiceTest extends ServerTest {

    /** Starts the service as the update dialogs do: the address under "url". */
    private static ServiceController<DownloadService> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        intent.putExtra("url", url);
        // Creates the service and delivers one start command with start id 1.
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
    }

    /** Idles the main looper until the download's end has reached it and the service stopped. */
    private static void awaitStop(ServiceController<DownloadService> service) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s; unlike a silent timeout, the assertion after the
        // loop makes a service that never stops fail here.
        for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void savesTheServedFileOnceAndOffersItToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            // Values cycle from 0 to 250, so byte 251 is 0 and byte 252 is 1; a dropped or
            // reordered chunk changes what is compared later.
            apk[i] = (byte) (i % 251);
        }
        // The server serves files by path, and fileUrl gives the full address of that path.
        server.files.put("/app/yangxm_2.1.apk", apk);
        String url = server.fileUrl("/app/yangxm_2.1.apk");

        ServiceController<DownloadService> service = start(url);
        // A second start command while the first download runs; the single installer intent
        // checked below shows it starts no second download.
        service.startCommand(0, 2);
        assertEquals("正在下载，请稍候", ShadowToast.getTextOfLatestToast());
        awaitStop(service);

        // getDownloadFile derives the target from the address; here its name is the address's last
        // path segment.
        File saved = DownloadService.getDownloadFile(app, url);
        assertEquals("yangxm_2.1.apk", saved.getName());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertFalse(new File(saved.getPath() + ".tmp").exists());
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(DownloadService.APK_MIME_TYPE, open.getType());
        // The installer gets a content address from FileProvider under the download path, not a
        // file path.
        assertEquals("content://com.welrozo.yangxm.fileprovider/download/yangxm_2.1.apk", open.getData().toString());
        // No second activity, so the repeated command opened the installer only once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAddressWithNoHostEndsAsAFailedDownload() throws Exception {
        awaitStop(start("http://"));

        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void badAddressOrMissingFileLeavesNothingBehind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A non-http scheme is refused before any download starts: the toast is shown and the
        // service has stopped by the time start() returns, with no waiting.
        ServiceController<DownloadService> service = start("ftp://127.0.0.1/app.apk");
        assertEquals("下载地址不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // This path was never placed in the server, so the download fails; neither the target nor
        // its ".tmp" file may be left.
        String url = server.fileUrl("/app/gone.apk");
        awaitStop(start(url));
        File target = DownloadService.getDownloadFile(app, url);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(target.exists());
        assertFalse(new File(target.getPath() + ".tmp").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
