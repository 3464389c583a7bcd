/*
 * Robolectric tests of CameraActivity, which starts the system camera for a video or a photo,
 * chosen by the int "type" extra, and returns the saved file's path. The camera never runs. The
 * test reads the output Uri that the activity put in MediaStore.EXTRA_OUTPUT and maps it back to a
 * file with fileOf(). When a recording is wanted, the test writes the file itself, and it then
 * delivers the camera's result through the shadow activity.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CameraActivityTest extends ServerTest {

    /** The file behind the app's FileProvider address that the camera was given (root "camera": the app's DCIM folder). */
    private static File fileOf(Uri uri) {
        // Any Uri outside the app's file provider camera path fails here, with the Uri as the
        // message.
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.welrozo.yangxm.fileprovider/camera/"));
        // Only the last path segment, the file name, is kept. It is joined under the DCIM folder
        // of the app's external files directory, the folder behind the provider's camera root.
        return new File(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), Environment.DIRECTORY_DCIM), uri.getLastPathSegment());
    }

    /** Opened as AddvideoActivity's 拍摄 opens it: the recorded video goes back as the "url" extra. */
    @Test
    public void returnsTheRecordedVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        // Type 1 is video: the title reads as video capture and the photo button is hidden.
        intent.putExtra("type", 1);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        assertEquals("拍摄视频", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.bt_photo).getVisibility());

        activity.findViewById(R.id.bt_video).performClick();
        // The camera intent is captured by the shadow rather than run.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        File recorded = fileOf((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The file is created at the promised location before the result is delivered, as a camera
        // would do.
        FileOutputStream out = new FileOutputStream(recorded);
        out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        out.close();
        // RESULT_OK comes with a null data intent, so the path returned can only come from the
        // output location the activity chose itself.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Idling the main looper lets any work posted while handling the result finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String url = shadowOf(activity).getResultIntent().getStringExtra("url");
        // The returned url is the absolute path of that same file, not the content Uri given to
        // the camera.
        assertEquals(recorded.getAbsolutePath(), url);
        assertTrue(url.endsWith(".mp4"));
    }

    /** Cancelled in the camera, nothing is returned and the screen stays for another try. */
    @Test
    public void aCancelledShotStaysOnTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        // Type 2 is a photo, and the video button is hidden.
        intent.putExtra("type", 2);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.bt_video).getVisibility());

        activity.findViewById(R.id.bt_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);

        assertFalse(activity.isFinishing());
        // The test writes nothing and the activity leaves nothing at the photo's output location.
        assertFalse(fileOf((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).exists());
    }
}
