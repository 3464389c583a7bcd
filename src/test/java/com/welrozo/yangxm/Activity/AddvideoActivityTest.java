package com.welrozo.yangxm.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddvideoActivityTest extends ServerTest {

    private Map<String, String> type;
    private Map<String, String> video;

    private void seed() {
        server.user.add("u1", "13800000001", "123456");
        type = server.video.addType("u1", "产品介绍");
        video = server.video.addVideo("u1", type.get("id"), "开箱", "1");
        login("u1");
    }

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
        assertEquals(View.VISIBLE, activity.findViewById(R.id.upload_video1).getVisibility());

        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("开箱和安装");
        click(activity, R.id.st_switch1);
        click(activity, R.id.bt_keep);
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(1, server.video.videos.size());
        assertEquals("开箱和安装", video.get("title"));
        assertEquals("1", video.get("friend_type"));
        assertEquals("1", video.get("square_type"));
    }

    /** A new video can't be saved before one is uploaded; 拍摄 opens the camera for a video. */
    @Test
    public void aNewVideoNeedsAnUploadAndIsShotWithTheCamera() throws Exception {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddvideoActivity.class);
        intent.putExtra("type_id", type.get("id"));
        AddvideoActivity activity = Robolectric.buildActivity(AddvideoActivity.class, intent).setup().get();
        settle();

        ((EditText) activity.findViewById(R.id.et_producttitle)).setText("保养");
        click(activity, R.id.bt_keep);
        settle();
        assertEquals("请选择上传视频", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, server.video.videos.size());

        click(activity, R.id.upload_video);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView shoot = (TextView) dialog.findViewById(R.id.tv_pictures);
        assertEquals("拍摄", shoot.getText().toString());
        shoot.performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1, camera.intent.getIntExtra("type", -1));
    }
}
