/*
 * Robolectric tests for AddvideoActivity. It edits an existing video or adds a new one that is
 * picked on the phone, uploaded to the object store and given a cover. seed() creates u1, a video
 * category and one video 开箱, then logs in, so a newly added video is the second in that category.
 * uploadVideo() writes a file of random bytes to external storage, answers the album request with
 * it and polls until upload_video1 shows. The tests then check server.video and server.oss.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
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
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddvideoActivityTest extends ServerTest {

    /**
     * Category and seeded video from seed(); the intents and lookups below read their ids and
     * fields.
     */
    private Map<String, String> type;
    private Map<String, String> video;

    /**
     * Must run before any intent is built, since the helpers and tests read type and video right
     * after it.
     */
    private void seed() {
        server.user.add("u1", "13800000001", "123456");
        type = server.video.addType("u1", "产品介绍");
        video = server.video.addVideo("u1", type.get("id"), "开箱", "1");
        login("u1");
    }

    /** 添加 in VideolistActivity: the empty form for a new video in the seeded category. */
    private AddvideoActivity openNew() throws Exception {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddvideoActivity.class);
        intent.putExtra("type_id", type.get("id"));
        AddvideoActivity activity = Robolectric.buildActivity(AddvideoActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Idles the main looper after the click so a dialog or request the click started can be found
     * at once.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A video tapped in VideolistActivity gets a new title and goes to the friends' circle too. */
    @Test
    public void savesTheChangedVideo() throws Exception {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddvideoActivity.class);
        intent.putExtra("type_id", type.get("id"));
        // Editing passes the video's id as "product_item_id" and every stored field as its own
        // extra.
        intent.putExtra("product_item_id", video.get("id"));
        intent.putExtra("title", video.get("title"));
        intent.putExtra("video_cover", video.get("video_cover"));
        intent.putExtra("video", video.get("video"));
        intent.putExtra("friend_type", video.get("friend_type"));
        intent.putExtra("square_type", video.get("square_type"));
        AddvideoActivity activity = Robolectric.buildActivity(AddvideoActivity.class, intent).setup().get();
        settle();
        assertEquals("添加视频", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("开箱", ((EditText) activity.findViewById(R.id.et_producttitle)).getText().toString());
        // An existing video shows upload_video1 right away, with no upload in this test.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.upload_video1).getVisibility());

        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("开箱和安装");
        // After one tap on st_switch1 and saving, friend_type is "1" and square_type stays "1".
        click(activity, R.id.st_switch1);
        click(activity, R.id.bt_keep);
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Still one video, so saving the edit changed the seeded video in place.
        assertEquals(1, server.video.videos.size());
        assertEquals("开箱和安装", video.get("title"));
        assertEquals("1", video.get("friend_type"));
        assertEquals("1", video.get("square_type"));
    }

    /** 添加 in VideolistActivity: a video picked on the phone goes to the object store, a cover is uploaded, and the video is saved in its category. */
    @Test
    public void addsAPickedVideoWithACover() throws Exception {
        AddvideoActivity activity = openNew();
        assertTrue(Environment.getExternalStorageDirectory().exists() || Environment.getExternalStorageDirectory().mkdirs());
        // Seed 29 makes the random bytes reproducible; they are kept to compare with what the
        // saved address serves.
        byte[] bytes = uploadVideo(activity, "trip.mp4", 29);

        // 封面 from the album, cropped by the crop app
        click(activity, R.id.rl_cover);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoalbum).performClick();
        // The album request is answered with a content URI; the crop request that follows is read
        // and answered next.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A 30x20 JPEG is written to the crop request's output path so the activity has a real
        // cover file to upload.
        FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        settle();
        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("旅行");
        click(activity, R.id.bt_keep);
        settle();

        assertTrue(activity.isFinishing());
        // Index 1 because the seeded video 开箱 is index 0 in the category.
        Map<String, String> added = server.video.videosOf("u1", type.get("id")).get(1);
        assertEquals("旅行", added.get("title"));
        String cover = added.get("video_cover");
        assertTrue(cover, server.files.containsKey(cover.substring(cover.indexOf("/uploads/"))));
        // the address that was saved serves the video's bytes from the object store
        assertEquals(1, server.oss.objects.size());
        InputStream served = new URL(added.get("video")).openStream();
        assertArrayEquals(bytes, served.readAllBytes());
        served.close();
    }

    /** A new video can't be saved before one is uploaded; 拍摄 opens the camera for a video. */
    @Test
    public void aNewVideoNeedsAnUploadAndIsShotWithTheCamera() throws Exception {
        AddvideoActivity activity = openNew();

        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("保养");
        click(activity, R.id.bt_keep);
        settle();
        // With a title but no uploaded video, saving is refused, the form stays open and only the
        // seeded video exists.
        assertEquals("请选择上传视频", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, server.video.videos.size());

        click(activity, R.id.upload_video);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The camera entry of the source dialog is tv_pictures, labelled 拍摄.
        TextView shoot = (TextView) dialog.findViewById(R.id.tv_pictures);
        assertEquals("拍摄", shoot.getText().toString());
        shoot.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The camera request targets CameraActivity with int extra "type" set to 1; the default of
        // -1 makes a missing extra fail.
        assertEquals(1, camera.intent.getIntExtra("type", -1));
    }

    /** Picks a video of random bytes in the album and waits until its upload is shown; returns the bytes. */
    private static byte[] uploadVideo(AddvideoActivity activity, String name, int seed) throws Exception {
        // 70000 bytes from a Random seeded by the caller, so each call's file content is fixed per
        // seed.
        File movie = new File(Environment.getExternalStorageDirectory(), name);
        byte[] bytes = new byte[70000];
        new Random(seed).nextBytes(bytes);
        FileOutputStream out = new FileOutputStream(movie);
        out.write(bytes);
        out.close();
        click(activity, R.id.upload_video);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoalbum).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(movie)));
        // Polls up to 500 times, idling the main looper and sleeping 10 ms each round, about 5
        // seconds in all. If upload_video1 never becomes visible the helper returns anyway, and
        // later assertions fail.
        for (int i = 0; i < 500 && activity.findViewById(R.id.upload_video1).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return bytes;
    }

    /** A video deleted before saving takes its snapshot cover with it; the next video's is saved. */
    @Test
    public void aReplacedVideoIsSavedWithItsOwnSnapshot() throws Exception {
        AddvideoActivity activity = openNew();
        assertTrue(Environment.getExternalStorageDirectory().exists() || Environment.getExternalStorageDirectory().mkdirs());

        uploadVideo(activity, "first.mp4", 1);
        // rl_delete removes the first upload before the second video is picked.
        click(activity, R.id.rl_delete);
        uploadVideo(activity, "second.mp4", 2);
        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("旅行");
        click(activity, R.id.bt_keep);
        settle();

        Map<String, String> added = server.video.videosOf("u1", type.get("id")).get(1);
        // The cover must equal the second video's own saved address plus the fixed snapshot query,
        // so a cover left from the deleted first video would fail.
        assertEquals(added.get("video") + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast", added.get("video_cover"));
    }
}
