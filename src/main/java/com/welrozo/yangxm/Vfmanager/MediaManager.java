/*
 * Plays one voice clip at a time through a single static MediaPlayer: playSound releases any
 * previous player, prepares the new one asynchronously and starts it when ready. Completion,
 * errors during playback and failures during setup all end in the caller's completion listener, so
 * the UI can reset in every case. All entry points are synchronized on the class.
 */
package com.welrozo.yangxm.Vfmanager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/**
 * 聊天语音消息的播放：同一时间只放一条，playSound 前调用方先 release 掉上一条。
 */
public class MediaManager {

    private static final String TAG = "MediaManager";

    private static MediaPlayer mediaPlayer;

    /**
     * 播放语音（本地路径或网络地址），准备好后自动开始，放完回调 onCompletionListener。
     * 出错时停止并同样回调 onCompletionListener，让界面恢复。
     */
    public static synchronized void playSound(String path, Context context,
                                              final MediaPlayer.OnCompletionListener onCompletionListener) {
        // Stops and frees any clip still playing, so starting a new one never leaves two players.
        release();
        final MediaPlayer player = new MediaPlayer();
        // Stored before preparing, so a release() call during preparation can still stop it.
        mediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(onCompletionListener);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "播放失败 what=" + what + " extra=" + extra);
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
                release(mp);
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener a second time.
                return true;
            }
        });
        try {
            // Network addresses go through a Uri with the context; anything else is treated as a
            // file path.
            if (path.startsWith("http://") || path.startsWith("https://")) {
                player.setDataSource(context, Uri.parse(path));
            } else {
                player.setDataSource(path);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "无法播放 " + path, e);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(player);
            }
            release(player);
        }
    }

    /**
     * 停止并释放当前语音，没有在放时什么也不做。
     */
    public static synchronized void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException e) {
                // 还没准备好时不能 stop
            }
            player.release();
        }
    }

    //出错的播放器仍是当前的才释放；不是当前的已经被 release() 释放过
    private static synchronized void release(MediaPlayer player) {
        if (player == mediaPlayer) {
            release();
        }
    }
}
