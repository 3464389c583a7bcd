/*
 * Lets the system camera take a photo or video and reports the captured file's path back to the
 * page that opened this one. capture creates a timestamped file under the app's DCIM folder, gives
 * the camera a URI to it and stores the file in the file field. onActivityResult then either
 * returns that path or deletes the unused file. onSaveInstanceState keeps the path across
 * recreation so the result can still find the file.
 */
package com.welrozo.yangxm.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.ToastUtil;

import java.io.File;

/**
 * 拍摄：extra "type" 为 0 时可拍照或录像，1 只录像（添加视频），2 只拍照（发动态时已选了图片）。
 * 由系统相机拍到本应用的文件里，拍好后以 RESULT_OK 返回，extra "url" 为文件路径（.jpg 或 .mp4）；
 * 返回键关闭时为 RESULT_CANCELED。
 */
public class CameraActivity extends BaseStatusActivity {

    private static final int TAKE_PHOTO = 1;
    private static final int TAKE_VIDEO = 2;
    /** 视频上限与添加视频页一致：30M */
    private static final long VIDEO_MAX_BYTES = 30000000L;

    /** 正在拍摄的文件；相机回来之前页面可能被重建，所以存进 savedInstanceState */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Restores the path saved in onSaveInstanceState. Without it, a page rebuilt while the
        // camera was open would have a null file, ignore the result and leave the captured file on
        // disk.
        if (savedInstanceState != null && savedInstanceState.getString("file") != null) {
            file = new File(savedInstanceState.getString("file"));
        }
        // Any type other than 1 or 2 behaves like 0. Type 1 hides bt_photo, type 2 hides bt_video,
        // and otherwise both buttons show under the generic title.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "拍摄视频" : type == 2 ? "拍照" : "拍摄");
        View photo = findViewById(R.id.bt_photo);
        View video = findViewById(R.id.bt_video);
        photo.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        video.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ".jpg", TAKE_PHOTO);
            }
        });
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Quality 1 requests high quality, and EXTRA_SIZE_LIMIT asks the camera to stop at
                // VIDEO_MAX_BYTES, 30,000,000 bytes.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, VIDEO_MAX_BYTES);
                capture(intent, ".mp4", TAKE_VIDEO);
            }
        });
        findViewById(R.id.ib_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /** 让系统相机把拍到的内容写进新文件 */
    private void capture(Intent intent, String suffix, int requestCode) {
        // 应用外部存储的 DCIM 目录（FileProvider 的 "camera"）
        File root = getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is the fallback. The result of mkdirs is not checked, since it is also
        // false when the folder already exists.
        File dir = new File(root != null ? root : getFilesDir(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        // The millisecond timestamp gives each attempt a fresh name, such as camera_<millis>.mp4,
        // so a retake never overwrites an earlier file.
        file = new File(dir, "camera_" + System.currentTimeMillis() + suffix);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.welrozo.yangxm.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // Clearing file stops onActivityResult and onSaveInstanceState from acting on a file
            // that no camera will write.
            file = null;
            ToastUtil.showShort(getApplicationContext(), "没有可用的相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to super.
        if (requestCode != TAKE_PHOTO && requestCode != TAKE_VIDEO) {
            return;
        }
        // 拍好了就把文件交回打开方；取消或没拍出内容时留在本页，可以重拍
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("url", file.getAbsolutePath()));
            finish();
        } else if (file != null) {
            file.delete();
            file = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending capture is saved, under the same "file" key that onCreate reads.
        if (file != null) {
            outState.putString("file", file.getAbsolutePath());
        }
    }
}
