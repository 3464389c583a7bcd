/*
 * Drives PostmomentsActivity, which posts a text moment with photos. The posting test taps the
 * grid's add tile and picks 拍摄 in the dialog. It answers the camera request with a small file
 * written to the app's DCIM folder, then publishes. It then checks the server's moment, the
 * uploaded file and the result handed back to the caller. The second test shows that an empty post
 * is refused and leaves the server without a moment.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PostmomentsActivityTest extends ServerTest {

    /** Opened as CircleoffriendsActivity's camera button opens it, for a result (1004). */
    private PostmomentsActivity open() {
        server.user.add("u1", "13800000001", "123456");
        login("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostmomentsActivity.class);
        return Robolectric.buildActivity(PostmomentsActivity.class, intent).setup().get();
    }

    /** A tap (down and up) on the grid's last tile, the add tile. */
    private static void tapAddTile(RecyclerView grid) {
        // Measuring and laying out at 600 by 800 pixels gives the tiles bounds, so the tap's
        // coordinates fall inside the last child.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 800);
        View tile = grid.getChildAt(grid.getChildCount() - 1);
        // The tap lands on the centre of the tile, taken as the midpoint of its left and right and
        // of its top and bottom edges.
        float x = (tile.getLeft() + tile.getRight()) / 2f;
        float y = (tile.getTop() + tile.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one timestamp and use meta state 0, which makes a plain tap.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            grid.dispatchTouchEvent(event);
            // Each event is recycled once it has been dispatched.
            event.recycle();
        }
        // Drains the looper so the click's handler runs and its dialog is shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMomentWithAPhotoIsPosted() throws Exception {
        PostmomentsActivity activity = open();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclerview);

        // add tile -> 拍摄 -> the camera screen hands back the photo's path
        tapAddTile(grid);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView shoot = (TextView) dialog.findViewById(R.id.tv_pictures);
        assertEquals("拍摄", shoot.getText().toString());
        shoot.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The camera screen must be asked for type 0; -1 is only the default used when the extra
        // is missing.
        assertEquals(0, camera.intent.getIntExtra("type", -1));
        File dir = new File(activity.getExternalFilesDir(null), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File photo = new File(dir, "moment.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        // Four bytes are written; the final check compares the uploaded file's length with this 4.
        out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        out.close();
        // Delivers the camera's answer as the activity's result, carrying the photo's absolute
        // path in the url extra.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("url", photo.getAbsolutePath()));
        settle();
        // Two items: the new photo plus the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.et_neirong)).setText("今天新品到店");
        activity.findViewById(R.id.tv_fabu).performClick();
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The caller gets result code 1004 and a refresh extra, so it can reload its list.
        assertEquals(1004, shadowOf(activity).getResultCode());
        assertEquals("refresh", shadowOf(activity).getResultIntent().getStringExtra("refresh"));
        assertEquals(1, server.moment.moments.size());
        Map<String, String> moment = server.moment.moments.get(0);
        assertEquals("u1", moment.get("unionid"));
        assertEquals("今天新品到店", moment.get("content"));
        String img = moment.get("img");
        assertTrue(img, img.startsWith(server.fileUrl("/uploads/")));
        // Strips the server's base url from img to get the upload key into files; the stored
        // length must be the 4 bytes written above.
        assertEquals(4, server.files.get(img.substring(server.fileUrl("").length())).length);
    }

    @Test
    public void anEmptyMomentIsNotPosted() throws Exception {
        PostmomentsActivity activity = open();

        // Publishing with no text and no photo must stop with a toast.
        activity.findViewById(R.id.tv_fabu).performClick();
        settle();

        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, server.moment.moments.size());
    }
}
