/*
 * onCreate reads an image URL from extra "bizhixiu" and loads a preview into ivView with Glide.
 * Tapping bt_queren disables the button and starts SetWallpaper, which downloads the same URL on a
 * background thread into memory and hands the bytes to WallpaperManager.setStream. onPostExecute
 * then enables the button again and toasts the result string; ib_finish simply finishes.
 */
package com.welrozo.yangxm.Activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 壁纸预览：BizhiAdapter 的“立即使用”打开，显示所选壁纸（extra "bizhixiu" 为图片地址），
 * 点“确认”把它下载下来设为手机壁纸。
 */
public class MybizhiActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.bt_queren)
    Button btQueren;

    /**
     * The one URL used for both the preview and the download, so the user gets the image they saw.
     */
    private String bizhixiu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybizhi);
        ButterKnife.bind(this);
        tvTitle.setText("锁屏壁纸");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            bizhixiu = intent.getStringExtra("bizhixiu");
        }
        // Glide loads asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(bizhixiu).into(ivView);
    }

    @OnClick({R.id.ib_finish, R.id.bt_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_queren:
                // 下载期间不能再点，结束后由 onPostExecute 恢复
                btQueren.setEnabled(false);
                // The URL arrives as params[0]; a null URL makes new URL throw, which the catch
                // turns into the failure message.
                new SetWallpaper().execute(bizhixiu);
                break;
        }
    }

    /**
     * 后台下载图片并设为壁纸；返回给用户看的结果。
     */
    private class SetWallpaper extends AsyncTask<String, Void, String> {
        /**
         * Returns one of two toast strings; every exception, from I/O or from setStream, becomes
         * the failure string instead of propagating.
         */
        @Override
        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            InputStream in = null;
            try {
                connection = (HttpURLConnection) new URL(params[0]).openConnection();
                // Only the connect timeout is set, 20 seconds.
                connection.setConnectTimeout(20000);
                // getResponseCode sends the request; any final status other than 200, such as 404,
                // is reported as failure without reading a body.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "设置失败";
                }
                in = connection.getInputStream();
                // The whole image is buffered in memory first, so setStream gets a complete stream
                // rather than the live network stream.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                in.close();
                WallpaperManager.getInstance(getApplicationContext()).setStream(new ByteArrayInputStream(out.toByteArray()));
                return "设置成功";
            } catch (Exception e) {
                return "设置失败";
            } finally {
                // The finally block releases the stream and connection on every path, including
                // the early non-200 return where in is still null.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Runs on the main thread after doInBackground, so it can touch btQueren and show the
         * toast directly.
         */
        @Override
        protected void onPostExecute(String result) {
            btQueren.setEnabled(true);
            Toast.makeText(MybizhiActivity.this, result, Toast.LENGTH_SHORT).show();
        }
    }
}
