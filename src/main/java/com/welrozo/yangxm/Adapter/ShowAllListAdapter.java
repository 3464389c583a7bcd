/*
 * Shows a list of url strings as full-width rows. A null entry, or one containing .jpg, .png or
 * .gif, becomes a plain Glide image, and every other entry becomes a video row with a thumbnail,
 * start button, seek bar and time text. One shared MediaPlayer plays a single video row at a time:
 * tapping start restores the previous row, records the new row in mCurHolder and currentPosition,
 * and calls initVideo, which creates the player once the row's texture view has a surface. While a
 * video plays, handler reposts message 100 every second to move the active seek bar and time, and
 * it stops once reset sets currentPosition to -1.
 */
package com.welrozo.yangxm.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Holder.VideoLoadManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.ResizeTextureView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class ShowAllListAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all video rows and replaced by a new instance each time initVideo gets a surface
     * for the current row.
     */
    MediaPlayer player;
    /**
     * Position of the row whose video is starting or playing, or -1 after reset. As a Java default
     * it starts at 0 until the first reset.
     */
    int currentPosition;
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * Because the field is static, every instance of this adapter posts to the same Handler, which
     * is bound to the looper of the thread that first loads the class.
     */
    private static Handler mainThreadHandler = new Handler();
    /**
     * The playing row's seek bar and time text are set once preparation finishes and nulled by
     * reset, and the ticker writes to them.
     */
    private SeekBar seekBar;
    private TextView time;
    private static int h;
    /**
     * Item view of the row whose max button was tapped last, returned by getCurView.
     */
    private View mCurView;
    /**
     * Holder whose start button was tapped last, so that its views can be restored when another
     * row starts.
     */
    private VideoViewHolder mCurHolder;

    /**
     * Progress ticker: message 100 sets the bar to the whole seconds played plus one, updates the
     * time text, and schedules itself again after 1000 ms. At 4500 ms played, for example, the bar
     * shows 4500 / 1000 + 1 = 5.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Checked first, so a tick still queued after reset does nothing and the loop ends.
            if (currentPosition == -1) return;
            if (msg.what == 100 && seekBar != null) {
                seekBar.setProgress(player.getCurrentPosition() / 1000 + 1);
                handler.sendEmptyMessageDelayed(100, 1000);
                time.setText(VideoLoadManager.getText(player.getCurrentPosition()));
            }
        }
    };


    public ShowAllListAdapter(Context context) {
        mContext = context;
        // Created so that stop and release have an instance before the first playback.
        player = new MediaPlayer();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType 1 from getItemViewType gives a video row inflated from item_show_video1, and
        // any other value gives a bare ImageView.
        if (viewType == 1) {
            holder = new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_video1, parent, false));
        } else {
            holder = new ImageViewHolder(new ImageView(parent.getContext()));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            // asBitmap makes Glide decode the image, including a .gif, as a still bitmap.
            Glide.with(mContext).load(mList.get(position)).asBitmap().into(((ImageViewHolder) holder).iv);
        } else {
            final VideoViewHolder viewHolder = (VideoViewHolder) holder;
            if (mList.get(position) != null) {
                viewHolder.start.setTag(position);
                VideoLoadManager.loadW(mList.get(position), viewHolder.imageView);
                // Every bind returns the row to idle: time shown as 00:00, thumbnail visible,
                // spinner hidden, and any texture view from an earlier playback removed.
                viewHolder.time.setText("00:00");
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.start.setVisibility(View.VISIBLE);
                viewHolder.frameLayout.removeAllViews();
                viewHolder.start.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // reset clears the old row's seek bar and time and sets currentPosition to
                        // -1 before the new position is written below.
                        reset();
                        // Only a different row needs restoring. Tapping the same row again just
                        // starts it over.
                        if (mCurHolder != null && mCurHolder != viewHolder) {
                            mCurHolder.start.setVisibility(View.VISIBLE);
                            mCurHolder.frameLayout.removeAllViews();
                            mCurHolder.imageView.setVisibility(View.VISIBLE);
                            mCurHolder.progressBar.setVisibility(View.GONE);
                        }
                        mCurHolder = viewHolder;
                        currentPosition = position;
                        viewHolder.start.setVisibility(View.INVISIBLE);
                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                        // The player is not stopped here. initVideo releases and replaces it once
                        // the new surface is ready.
                        initVideo(position, viewHolder, mList.get(position));
                    }
                });

                viewHolder.max.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves this row's view for getCurView before asking for landscape, and
                        // the cast needs the Context to be an Activity.
                        mCurView = holder.itemView;
                        ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                });

            }
        }
    }

    /**
     * Returns -1 when reset has run and nothing has been started since.
     */
    public int getCurpos() {
        return currentPosition;
    }

    public View getCurView() {
        return mCurView;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The test looks for the substring anywhere in the url and is case-sensitive. For example,
        // a.jpg?x=1 gives 0, while a.JPG and a.webp give 1 and become video rows.
        if (mList.get(position)==null||mList.get(position).contains(".jpg") ||mList.get(position).contains(".png") || mList.get(position).contains(".gif")) {
            return 0;
        } else {
            return 1;
        }
    }


    static class VideoViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        ImageView start;
        ImageView max;
        ImageView imageView;
        ProgressBar progressBar;
        SeekBar seekBar;
        TextView time;

        public VideoViewHolder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_content);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            start = (ImageView) itemView.findViewById(R.id.start);
            max = (ImageView) itemView.findViewById(R.id.max);
            seekBar = (SeekBar) itemView.findViewById(R.id.seekbar);
            time = (TextView) itemView.findViewById(R.id.time);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            // Forces the row to the parent's width with a height that wraps its content,
            // overriding the layout's own root parameters.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        }

    }

    /**
     * Wraps the bare ImageView built in onCreateViewHolder and sizes it to the full width.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView;
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


        }
    }

    /**
     * Replaces the row's content with a fresh ResizeTextureView and sets up the shared player once
     * its surface exists. Unlike ShowAdapter1, the caller sets currentPosition here, and the
     * surface callback checks it before doing any work.
     */
    private void initVideo(final int pos, @NonNull final VideoViewHolder holder, final String url) {
        holder.frameLayout.removeAllViews();
        final ResizeTextureView textureView = new ResizeTextureView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        holder.frameLayout.addView(textureView, params);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // If another row was tapped before this surface arrived, this row goes back to its
                // thumbnail and no player is made. For example, tapping row 2 and then row 5
                // leaves currentPosition at 5, so row 2's callback sees 5 ≠ 2 and returns.
                if (currentPosition != pos) {
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.start.setVisibility(View.VISIBLE);
                            holder.frameLayout.removeAllViews();
                            holder.imageView.setVisibility(View.VISIBLE);
                        }
                    });
                    return;
                }
                mSurface = new Surface(surface);
                if (mSurface.isValid()) {
                    try {
                        textureView.requestLayout();
                        // Releasing and replacing the player also drops the listeners that point
                        // at the previously playing row.
                        player.reset();
                        player.release();
                        player = new MediaPlayer();


                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // reset sets currentPosition to -1, which ends the ticker,
                                        // and then the row returns to its thumbnail with the bar
                                        // at 0.
                                        reset();
                                        holder.seekBar.setProgress(0);
                                        holder.start.setVisibility(View.VISIBLE);
                                        holder.frameLayout.removeAllViews();
                                        holder.imageView.setVisibility(View.VISIBLE);
                                        holder.progressBar.setVisibility(View.GONE);
                                    }
                                });

                            }
                        });

                        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.progressBar.setVisibility(View.GONE);
                                            // The seconds ticker starts only after the first frame
                                            // renders, with its first tick one second later.
                                            handler.sendEmptyMessageDelayed(100, 1000);
                                            holder.start.setVisibility(View.INVISIBLE);
                                            holder.imageView.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                } else if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.start.setVisibility(View.INVISIBLE);
                                            holder.progressBar.setVisibility(View.VISIBLE);
                                        }
                                    });

                                } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }

                                return true;
                            }
                        });

                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("aaaaa", "-----" + player.getDuration());
                                        player.start();
                                        // The row's bar and time become the ticker's targets only
                                        // once preparation is done. The bar's max is the duration
                                        // in whole seconds, so 65400 ms gives 65.
                                        seekBar = holder.seekBar;
                                        time = holder.time;
                                        holder.seekBar.setMax(player.getDuration() / 1000);
                                        holder.seekBar.setProgress(0);
                                    }
                                });

                            }
                        });

                        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                textureView.setVideoSize(new Point(width, height));
                            }
                        });

                        player.setSurface(mSurface);
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // setDataSource(String, Map) is called through reflection with no headers
                        Method setDataSource = MediaPlayer.class.getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class});
                        setDataSource.invoke(player, url, null);
                        player.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On failure the shared state is reset too, and the row goes back to idle
                        // through the handler.
                        mainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                reset();
                                holder.start.setVisibility(View.VISIBLE);
                                holder.frameLayout.removeAllViews();
                                holder.imageView.setVisibility(View.VISIBLE);
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Runs when the row's texture view is detached, whether by a rebind, completion, a
                // failure, or another row starting.
                if (mSurface != null) {
                    mSurface.release();
                }
                surface.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void setData(ArrayList<String> mList) {
        this.mList = mList;
    }

    /**
     * Stops playback and clears the progress state, while the player object stays allocated until
     * initVideo replaces it.
     */
    public void stop() {
        player.stop();
        reset();
    }

    /**
     * Zeroes the playing row's bar and time and drops them as ticker targets. With currentPosition
     * at -1, any queued tick returns without rescheduling.
     */
    public void reset() {
        if (seekBar != null) seekBar.setProgress(0);
        if (time != null) time.setText("00:00");
        seekBar = null;
        time = null;
        currentPosition = -1;
    }

    /**
     * Releases the player and drops pending ticks and posted view updates. Because
     * mainThreadHandler is static, this also drops posts queued by any other instance of this
     * adapter.
     */
    public void release() {
        reset();
        player.release();
        handler.removeCallbacksAndMessages(null);
        mainThreadHandler.removeCallbacksAndMessages(null);
    }
}
