/*
 * Plays one video from the V network list. onCreate reads the video address, cover and title from
 * the intent, fills the title bar, hands the address and title to the JCVideoPlayerStandard, and
 * loads the cover into its thumbnail through the shared ImageLoader. Back and pause both go
 * through JCVideoPlayer's static calls, so a fullscreen player is left first and playback stops
 * whenever the page leaves the foreground.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频详情：V网视频列表（VideoFragment）点开一条视频时打开，播放 list_video，
 * 封面是 listvideocover，标题是 listvideotitle。
 */
public class VVideoitemActivity extends BaseStatusActivity {

    private JCVideoPlayerStandard videoplayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vvideoitem);
        Intent intent = getIntent();
        // Any of the three extras may be absent and come back null; a null title shows as an empty
        // name label.
        String video = intent.getStringExtra("list_video");
        String cover = intent.getStringExtra("listvideocover");
        String title = intent.getStringExtra("listvideotitle");

        ((TextView) findViewById(R.id.tv_title)).setText("视频详情");
        ((TextView) findViewById(R.id.tv_name)).setText(title);
        findViewById(R.id.ib_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoplayer = (JCVideoPlayerStandard) findViewById(R.id.videoplayer);
        // SCREEN_LAYOUT_NORMAL sets the player up in its in-page layout.
        videoplayer.setUp(video, JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, title);
        ImageLoader.getInstance().displayImage(cover, videoplayer.thumbImageView);
    }

    @Override
    public void onBackPressed() {
        // 全屏播放时返回键先退出全屏
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Stopping here also covers leaving by ib_finish, since finish() passes through onPause.
        super.onPause();
        // 离开页面就停止播放
        JCVideoPlayer.releaseAllVideos();
    }
}
