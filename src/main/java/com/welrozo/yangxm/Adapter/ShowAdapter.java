/*
 * Shows a list of ResList items as images or inline videos, all sharing one MediaPlayer field,
 * with the playing row tracked in currentPosition. A url ending in mp4 or MOV gets a cover from
 * VideoLoadManager and a play button. Tapping the button runs initVideo, which adds a
 * ResizeTextureView to the row and, once its surface exists, builds a fresh player that prepares
 * asynchronously and then starts. Player callbacks post their view changes through
 * mainThreadHandler. Binding a row other than the playing one stops playback, so only one video
 * runs at a time.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Holder.VideoLoadManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.ResizeTextureView;

import java.util.ArrayList;
import java.util.Map;

public class ShowAdapter extends RecyclerView.Adapter<ShowAdapter.ViewHolder> {
    ArrayList<ResList> mList;

    /**
     * -1 means no row is playing. Otherwise it holds the position whose video was last started or
     * requested through setCurrentPos.
     */
    int currentPosition = -1;
    /**
     * Handler() binds to the looper of the thread that constructs the adapter. Player callbacks
     * post view updates through it rather than touching views directly.
     */
    private Handler mainThreadHandler = new Handler();
    Context mContext;
    /**
     * Replaced by a new instance in every initVideo call. It is null after destoryPlayer.
     */
    MediaPlayer player;

    public ShowAdapter(Context context){
        mContext=context;
        player = new MediaPlayer();
    }

    /**
     * Stops and frees the shared player. Afterwards player is null, so the isPlaying check in
     * onBindViewHolder is skipped.
     */
    public void destoryPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Only swaps the list reference and calls no notify method, so the RecyclerView shows the new
     * data only after the caller refreshes it.
     */
    public void setData(ArrayList<ResList> list){
        mList=list;
    }

    /**
     * 缓存复用
     */
    @NonNull
    @Override
    public ShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ShowAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.show_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Binding any other row stops the playing video, so at most one plays at a time. The
        // stopped row is rebound, which shows its cover and play button again.
        if (currentPosition != position) {
            if (player != null && player.isPlaying()) {
                player.stop();
                final int stopped = currentPosition;
                currentPosition = -1;
                // The rebind of the stopped row is posted rather than called directly, because
                // onBindViewHolder runs while RecyclerView computes a layout, and change
                // notifications during that pass throw IllegalStateException.
                if (stopped >= 0) mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(stopped);
                    }
                });
            }
        }
        // Resets the progress bar, which a recycled holder may still show from buffering an
        // earlier video.
        holder.progressBar.setVisibility(View.GONE);
        if (mList.get(position).data_url != null) {
            // The suffix match is case-sensitive: "a.mp4" and "a.MOV" count as video, while
            // "a.MP4" or "a.mov" go to the image branch.
            if (mList.get(position).data_url.endsWith("mp4") || mList.get(position).data_url.endsWith("MOV")) {
                // The click handler reads the position back from this tag, and each bind
                // overwrites the tag with the current position.
                holder.start.setTag(position);
                VideoLoadManager.load(mList.get(position).data_url,holder.imageView);

                holder.imageView.setVisibility(View.VISIBLE);
                holder.start.setVisibility(View.VISIBLE);
                holder.start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int p=(int)v.getTag();
                        initVideo(p,holder,mList.get(p).data_url);
                    }
                });
                // A row marked as current, by setCurrentPos or by an earlier initVideo, starts its
                // video on rebind by simulating a tap.
                if (currentPosition == position) {
                    holder.start.performClick();
                }
            } else {
                // Drops any TextureView that a recycled holder kept from an earlier video row.
                holder.frameLayout.removeAllViews();
                holder.imageView.setVisibility(View.VISIBLE);
                holder.start.setVisibility(View.INVISIBLE);
                Glide.with(mContext).load(mList.get(position).data_url).into(holder.imageView);
            }
        } else {
            // With no url the row shows nothing, whatever the recycled holder showed before.
            holder.frameLayout.removeAllViews();
            holder.imageView.setVisibility(View.GONE);
            holder.start.setVisibility(View.INVISIBLE);
        }
    }

    private void initVideo(int pos, @NonNull final ViewHolder holder, final String url) {
        // Set before the surface exists, so the row counts as playing at once. A rebind of this
        // position starts it again through performClick.
        currentPosition=pos;
        holder.frameLayout.removeAllViews();

        // A new texture view is made for every playback. The listener below owns the Surface it
        // creates and frees it when the texture is destroyed.
        final ResizeTextureView textureView = new ResizeTextureView(mContext);
        //填满父布局并居中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        holder.frameLayout.addView(textureView, params);

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                surface = new Surface(surfaceTexture);
                if (surface.isValid()) {
                    try {
                        textureView.requestLayout();
                        // The old player is reset, released and replaced, so no listener or data
                        // source from an earlier row carries over. The callbacks below reach the
                        // new instance through the player field.
                        player.reset();
                        player.release();
                        player = new MediaPlayer();
                        // Completion restores the cover and play button. Removing the texture view
                        // detaches it, which leads to onSurfaceTextureDestroyed freeing its
                        // surface.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.start.setVisibility(View.VISIBLE);
                                        holder.frameLayout.removeAllViews();

                                        holder.imageView.setVisibility(View.VISIBLE);
                                        holder.progressBar.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
                        // Returning true marks every info code as handled, including those not
                        // matched below.
                        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, final int what, int extra) {
                                // The cover is hidden only when the first frame is drawn, so it
                                // stays on screen during preparation.
                                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) { //开始播放
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.progressBar.setVisibility(View.GONE);
                                            holder.start.setVisibility(View.INVISIBLE);
                                            holder.imageView.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {  //缓冲开始
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.start.setVisibility(View.INVISIBLE);
                                            holder.progressBar.setVisibility(View.VISIBLE);
                                        }
                                    });
                                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {  //缓冲结束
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
                        // prepareAsync ends here. start() is posted so that it runs on the
                        // handler's thread, along with the view changes.
                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.start.setVisibility(View.INVISIBLE);
                                        player.start();
                                    }
                                });
                            }
                        });
                        // Passes the decoded frame size on to the texture view each time the
                        // player reports it.
                        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                textureView.setVideoSize(new Point(width, height));
                            }
                        });
                        player.setSurface(surface);
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // setDataSource(String, Map) is called through reflection with a null
                        // header map. If this or any step above throws, the exception is only
                        // printed and playback never starts.
                        MediaPlayer.class.getDeclaredMethod("setDataSource", String.class, Map.class)
                                .invoke(player, url, null);
                        player.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Frees the Surface made in onSurfaceTextureAvailable and then the texture itself.
                // Returning true tells TextureView that nothing will render into the texture
                // afterwards.
                if (surface != null) {
                    surface.release();
                }
                surfaceTexture.release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    /**
     * Requests playback at pos. The rebind queued here sees currentPosition == pos and starts the
     * video through performClick. Requesting the position that is already current does nothing.
     */
    public void setCurrentPos(int pos) {
        if (currentPosition == pos) { //重复点击直接退出
            return;
        }else{
            currentPosition=pos;
            notifyItemChanged(currentPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData has supplied a list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own list reference, so changes made through it affect the rows without
     * any notification.
     */
    public ArrayList<ResList> getImages() {
        return mList;
    }

    /**
     * 内部类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView start;
        FrameLayout frameLayout;
        ProgressBar progressBar;

        /**
         * Looks up the cover image, play button, video container and progress bar once per holder,
         * for every later bind and for the player callbacks to reuse.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_content);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            start = (ImageView) itemView.findViewById(R.id.start);
            progressBar=(ProgressBar) itemView.findViewById(R.id.progressbar);
        }
    }

}
