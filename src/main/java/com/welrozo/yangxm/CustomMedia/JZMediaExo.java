/*
 * Adapts a SimpleExoPlayer to Jzvd's JZMediaInterface. Jzvd drives it through prepare, start,
 * pause, seekTo and release, and the player's callbacks report back through jzvd.onPrepared,
 * onAutoCompletion, onError, onSeekComplete and onVideoSizeChanged. Nothing plays until a
 * TextureView reports a surface, which is stored in SAVED_SURFACE and triggers prepare. prepare
 * creates a main-looper handler, and later player commands are posted to it, so they queue behind
 * the player's creation and run in call order. release clears the player field at once and posts
 * the real release, while a polling task reports buffer percentage until it reaches 100.
 */
package com.welrozo.yangxm.CustomMedia;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * 饺子播放器（Jzvd）的 ExoPlayer 内核：setUp(url, "", 0, JZMediaExo.class) 时由 Jzvd 创建。
 * ExoPlayer 只在主线程使用，播放器的状态再转给 Jzvd（准备好、缓冲进度、播完、出错、视频尺寸）。
 */
public class JZMediaExo extends JZMediaInterface implements Player.EventListener, VideoListener {

    private static final String TAG = "JZMediaExo";
    //缓冲进度的刷新间隔
    private static final long BUFFER_INTERVAL_MS = 300;

    private SimpleExoPlayer simpleExoPlayer;
    /**
     * The current buffer-polling task; release nulls it, and a task that no longer matches it
     * stops on its next run.
     */
    private Runnable bufferUpdater;
    //是否已经通知过 Jzvd 准备好，只通知一次
    private boolean prepared;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        final Context context = jzvd.getContext();
        // Dropping any earlier player first keeps a second prepare from leaving two players
        // playing.
        release();
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler = handler;
        // Reset so the first STATE_READY of the new player calls onPrepared again.
        prepared = false;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                // The player is built inside the posted task, so simpleExoPlayer stays null until
                // the main thread runs it; commands posted meanwhile queue after this task in FIFO
                // order.
                SimpleExoPlayer player = new SimpleExoPlayer.Builder(context).build();
                simpleExoPlayer = player;
                String userAgent = Util.getUserAgent(context, context.getPackageName());
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                Uri uri = Uri.parse(String.valueOf(jzvd.jzDataSource.getCurrentUrl()));
                MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                // Listeners are attached before player.prepare, so the first state change and any
                // early error are not missed.
                player.addListener(JZMediaExo.this);
                player.addVideoListener(JZMediaExo.this);
                // With looping on, REPEAT_MODE_ONE replays the same item instead of finishing it.
                player.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                if (SAVED_SURFACE != null) {
                    player.setVideoSurface(new Surface(SAVED_SURFACE));
                }
                player.prepare(mediaSource);
                player.setPlayWhenReady(true);
                startBufferUpdates();
            }
        });
    }

    @Override
    public void start() {
        post(new Runnable() {
            @Override
            public void run() {
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setPlayWhenReady(true);
                }
            }
        });
    }

    @Override
    public void pause() {
        post(new Runnable() {
            @Override
            public void run() {
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setPlayWhenReady(false);
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        if (simpleExoPlayer == null) {
            return false;
        }
        int state = simpleExoPlayer.getPlaybackState();
        // Both conditions must hold: a paused player (playWhenReady false) or an ended one
        // (STATE_ENDED) both return false. This reads the player directly instead of posting.
        return simpleExoPlayer.getPlayWhenReady()
                && (state == Player.STATE_READY || state == Player.STATE_BUFFERING);
    }

    @Override
    public void seekTo(final long time) {
        post(new Runnable() {
            @Override
            public void run() {
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.seekTo(time);
                }
            }
        });
    }

    @Override
    public void release() {
        final SimpleExoPlayer player = simpleExoPlayer;
        // Cleared before anything is posted, so start, pause or seek tasks still queued see null
        // and do nothing.
        simpleExoPlayer = null;
        if (player != null) {
            // 画面随播放器一起作废；第一次 prepare 时还没有播放器，保留刚拿到的画面
            SAVED_SURFACE = null;
        }
        if (handler != null && bufferUpdater != null) {
            handler.removeCallbacks(bufferUpdater);
        }
        bufferUpdater = null;
        if (player != null) {
            // Posted rather than run directly, so tasks already queued on the handler finish
            // before the player is released.
            post(new Runnable() {
                @Override
                public void run() {
                    player.release();
                }
            });
        }
    }

    @Override
    public long getCurrentPosition() {
        // Negative positions are clamped to 0, and 0 is returned when there is no player.
        return simpleExoPlayer == null ? 0 : Math.max(0, simpleExoPlayer.getCurrentPosition());
    }

    @Override
    public long getDuration() {
        // 时长未知时 ExoPlayer 给负数
        return simpleExoPlayer == null ? 0 : Math.max(0, simpleExoPlayer.getDuration());
    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        post(new Runnable() {
            @Override
            public void run() {
                if (simpleExoPlayer != null) {
                    // ExoPlayer takes one volume, so the two channels are averaged; for example
                    // left 1.0 and right 0.0 give 0.5, and any balance between them is lost.
                    simpleExoPlayer.setVolume((leftVolume + rightVolume) / 2f);
                }
            }
        });
    }

    @Override
    public void setSpeed(final float speed) {
        post(new Runnable() {
            @Override
            public void run() {
                if (simpleExoPlayer != null) {
                    // Pitch stays at 1.0, so a speed of 2.0 doubles the playback rate without
                    // raising the pitch.
                    simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1.0f));
                }
            }
        });
    }

    @Override
    public void setSurface(final Surface surface) {
        post(new Runnable() {
            @Override
            public void run() {
                // With no player yet this does nothing; prepare attaches SAVED_SURFACE itself when
                // it creates the player.
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setVideoSurface(surface);
                }
            }
        });
    }

    // ---- Player.EventListener ----

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // READY recurs after every seek or rebuffer, and the prepared flag limits onPrepared to
        // the first READY of each prepare.
        if (playbackState == Player.STATE_READY && !prepared) {
            prepared = true;
            jzvd.onPrepared();
        } else if (playbackState == Player.STATE_ENDED) {
            jzvd.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "播放出错", error);
        // Every error reaches Jzvd with the same pair of codes; the details of the error are only
        // written to the log.
        jzvd.onError(1000, 1000);
    }

    @Override
    public void onSeekProcessed() {
        jzvd.onSeekComplete();
    }

    // ---- VideoListener ----

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Width is scaled by the pixel aspect ratio and height is kept; for example 640x480 with
        // ratio 1.5 reports 960x480. The cast truncates the width, and the rotation value is not
        // used.
        jzvd.onVideoSizeChanged((int) (width * pixelWidthHeightRatio), height);
    }

    // ---- TextureView.SurfaceTextureListener ----

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // 第一次拿到画面时开始准备；之后（如切全屏）沿用同一个 SurfaceTexture
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            // A new TextureView is given the saved texture, so the running player keeps drawing
            // into the same one without being prepared again.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView not to release the SurfaceTexture, which keeps
        // SAVED_SURFACE usable for the next view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    //在主线程执行；还没 prepare 过时直接执行
    private void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            // Without a handler the task runs synchronously on the caller's thread.
            runnable.run();
        }
    }

    //定时把缓冲百分比告诉 Jzvd 的进度条
    private void startBufferUpdates() {
        bufferUpdater = new Runnable() {
            @Override
            public void run() {
                SimpleExoPlayer player = simpleExoPlayer;
                // The identity check stops an updater left over from an earlier prepare after a
                // new one replaced it.
                if (player == null || bufferUpdater != this) {
                    return;
                }
                int percent = player.getBufferedPercentage();
                jzvd.setBufferProgress(percent);
                // Polling stops once the buffer is full: 40% reposts after BUFFER_INTERVAL_MS, and
                // 100% ends the loop.
                if (percent < 100) {
                    handler.postDelayed(this, BUFFER_INTERVAL_MS);
                }
            }
        };
        // Only called from inside prepare's task, where handler has already been set.
        handler.post(bufferUpdater);
    }
}
