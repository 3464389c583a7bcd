/*
 * Shows a list of ResList1 items in a RecyclerView, where each row is either a still picture or a
 * video that plays inline when its start button is tapped. An item with a uri is treated as a
 * local document, and the part of its document id before the colon picks the kind. An item without
 * a uri is loaded from data_url, and names ending in "mp4" or "MOV" count as video. All rows share
 * one MediaPlayer: a tap calls initVideo, which puts a new ResizeTextureView into the row and,
 * once its surface exists, replaces the player, wires its callbacks to that row's views and
 * prepares it asynchronously. currentPosition records the row being played, so a rebind can stop
 * it or start it again.
 */
package com.welrozo.yangxm.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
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
import com.welrozo.yangxm.Bean.ResList1;
import com.welrozo.yangxm.Holder.VideoLoadManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.FileUtils;
import com.welrozo.yangxm.View.ResizeTextureView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public class ShowAdapter1 extends RecyclerView.Adapter<ShowAdapter1.ViewHolder> {
    Context mContext;
    /**
     * Shared by every row. initVideo releases it and assigns a fresh instance for each playback,
     * so listeners set on an earlier instance go away with it.
     */
    MediaPlayer player;

    ArrayList<ResList1> mList;
    /**
     * Adapter position of the row that is playing or should play, with -1 meaning none. initVideo
     * and setCurrentPos set it, and it is cleared when binding another row finds the player
     * playing.
     */
    int currentPosition = -1;
    /**
     * Uses the looper of the thread that builds the adapter. MediaPlayer callbacks post their view
     * changes through it instead of touching the views directly.
     */
    private Handler mainThreadHandler = new Handler();
    public ShowAdapter1(Context context) {
        mContext=context;
        // Created here so that the isPlaying check in onBindViewHolder and destoryPlayer have an
        // instance before the first playback.
        player = new MediaPlayer();
    }

    /**
     * Stops and releases the shared player, then nulls the field. onBindViewHolder checks for null
     * before calling isPlaying.
     */
    public void destoryPlayer() {
        if(player!=null){
            player.stop();
            player.release();
            player=null;
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and sends no change notice to
     * RecyclerView.
     */
    public void setData(ArrayList<ResList1> list) {
        mList = list;
    }

    /**
     * 创建一个{@link View}, 代表 Item 视图, 在记录中定义.
     *
     * @param parent   即将被添加新的 View 的 ViewGroup
     * @param viewType 新的 View 的视图类型
     * @return 视图类型展示
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same show_view layout, whatever the viewType.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_view, parent, false));
    }

    /**
     * RecyclerView 显示在特定位置上的数据。此方法应更新 ViewHolder 的 {@link ViewHolder#itemView} 来反映相应位置上的记录数据.
     *
     * @param holder   ViewHolder 需要更新以呈现新的内容.
     * @param position 记录在数据集中的位置
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Binding any row other than the current one stops a playing player, so only one row plays
        // at a time. For example, if row 2 plays and row 3 is bound, the player stops,
        // currentPosition becomes -1, and row 2 is rebound later to show its thumbnail.
        if (currentPosition != position) {
            if (player != null && player.isPlaying()) {
                player.stop();
                // Copied before currentPosition is cleared, because the posted runnable runs later
                // and still needs the old position.
                final int stopped = currentPosition;
                currentPosition = -1;
                // Deferred through the handler so the change notice is not sent from inside the
                // bind pass. Nothing is posted when no row was current.
                if (stopped >= 0) mainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(stopped);
                    }
                });
            }
        }
        if (mList.get(position).uri!=null){//文件
            // Document ids of the media provider have the form kind:id, so an id of video:42 gives
            // the type video. getDocumentId throws for a uri that is not a document uri.
            String docId = DocumentsContract.getDocumentId(mList.get(position).uri);
            String[] split = docId.split(":");
            String type = split[0];
            if ("video".equals(type)) {
                // Returns the row to its idle look first, because a recycled holder may still hold
                // the texture view and spinner of an earlier playback.
                holder.progressBar.setVisibility(View.GONE);
                holder.frameLayout.removeAllViews();
                holder.start.setVisibility(View.VISIBLE);
                // Decodes the thumbnail on the bind thread from the path that FileUtils resolves.
                // createVideoThumbnail may return null, which leaves the image empty.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(FileUtils.getPath(mContext, mList.get(position).uri), MediaStore.Video.Thumbnails.MINI_KIND);
                holder.start.setTag(position);
                holder.imageView.setImageBitmap(bitmap);
                holder.imageView.setVisibility(View.VISIBLE);
                holder.start.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read back from the tag that this bind stored on the
                        // button.
                        int pos = (int) v.getTag();
                        // The spinner stays on until the player reports buffering end or the first
                        // rendered frame.
                        holder.start.setVisibility(View.INVISIBLE);
                        holder.progressBar.setVisibility(View.VISIBLE);
                        initVideo(pos, holder, FileUtils.getPath(mContext, mList.get(pos).uri));
                    }
                });
                // Rebinding the current row starts it again by simulating a tap. For example,
                // setCurrentPos(4) rebinds row 4, and this click calls initVideo(4, ...) with a
                // new texture view and player.
                if (currentPosition == position) holder.start.performClick();
            } else {
                // Other kinds of document, such as an id starting with image, are shown straight
                // from the uri with no start button.
                holder.frameLayout.removeAllViews();
                holder.imageView.setVisibility(View.VISIBLE);
                holder.start.setVisibility(View.INVISIBLE);
                holder.imageView.setImageURI(mList.get(position).uri);
            }
            // Tapping the picture of a local item finishes the hosting screen, so the adapter's
            // Context has to be an Activity for this cast.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) mContext).finish();
                }
            });
        }else {//网络
            holder.progressBar.setVisibility(View.GONE);
            if (mList.get(position).data_url!=null){
                // Only the ending is checked, and the check is case-sensitive: a.mp4 and b.MOV
                // count as video, while c.MP4 and d.mov go to the image branch.
                if (mList.get(position).data_url.endsWith("mp4")||mList.get(position).data_url.endsWith("MOV")){
                    holder.start.setTag(position);
                    holder.frameLayout.removeAllViews();
                    holder.start.setVisibility(View.VISIBLE);
                    // The thumbnail of a remote video comes from VideoLoadManager.load, because
                    // ThumbnailUtils takes a local file path.
                    VideoLoadManager.load(mList.get(position).data_url,holder.imageView);
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.start.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            int pos = (int) v.getTag();
                            // Unlike the local branch, this one leaves the button and spinner as
                            // they are. The player's info callbacks change them once buffering or
                            // rendering starts.
                            initVideo(pos, holder, mList.get(pos).data_url);
                        }
                    });
                    if (currentPosition == position) holder.start.performClick();
                }else {
                    holder.frameLayout.removeAllViews();
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.start.setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(mList.get(position).data_url).into(holder.imageView);
                }

            }
        }
    }

    /**
     * Marks pos as current, then swaps the row's content for a fresh ResizeTextureView. All player
     * setup waits until that view's surface is available, because the player needs a Surface to
     * draw into.
     */
    private void initVideo(final int pos, @NonNull final ViewHolder holder, final String url) {
        currentPosition = pos;
        holder.frameLayout.removeAllViews();
        final ResizeTextureView textureView = new ResizeTextureView(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        holder.frameLayout.addView(textureView, params);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The listener keeps this Surface so that onSurfaceTextureDestroyed can release
                // it.
                mSurface = new Surface(surface);
                if (mSurface.isValid()) {
                    try {
                        textureView.requestLayout();
                        // The previous player may still draw into another row's surface. Resetting
                        // it, releasing it and creating a new one also drops its listeners, which
                        // point at the other row's holder.
                        player.reset();
                        player.release();
                        player = new MediaPlayer();


                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The row goes back to its thumbnail and the texture view is
                                // removed. currentPosition is not cleared here, so rebinding this
                                // row starts it again.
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

                        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override
                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                // Rendering start hides the thumbnail and the button so the video
                                // shows. Buffering start and end turn the spinner on and off.
                                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                                    mainThreadHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.progressBar.setVisibility(View.GONE);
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

                                // Returning true reports every info event as handled.
                                return true;
                            }
                        });

                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Playback starts on the handler's thread once preparation has
                                // finished.
                                mainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.start.setVisibility(View.INVISIBLE);
                                        player.start();
                                    }
                                });

                            }
                        });

                        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                                // Called when the video size becomes known or changes, and hands
                                // the width and height to the texture view as a Point.
                                textureView.setVideoSize(new Point(width, height));
                            }
                        });

                        player.setSurface(mSurface);
                        // The stream type takes effect only if it is set before prepare or
                        // prepareAsync.
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // setDataSource(String, Map) is called through reflection with no headers
                        Method setDataSource = MediaPlayer.class.getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class});
                        setDataSource.invoke(player, url, null);
                        // Returns at once, and onPrepared follows later. Any exception above is
                        // printed, and the row's thumbnail and start button are shown again.
                        player.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // TextureView delivers its surface callbacks on the UI thread, so this
                        // handler sets the views directly instead of posting.
                        holder.progressBar.setVisibility(View.GONE);
                        holder.start.setVisibility(View.VISIBLE);
                        holder.imageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Runs when the texture view leaves the window, for example when removeAllViews
                // clears the row on a rebind or on completion.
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

    /**
     * Marks pos as the row to play and rebinds it, and the performClick in onBindViewHolder then
     * starts playback. Calling it again with the current position does nothing.
     */
    public void setCurrentPos(int pos) {
        if (currentPosition == pos) return;
        currentPosition = pos;
        notifyItemChanged(currentPosition);
    }



    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own list, so any change made through it changes what the rows show.
     */
    public ArrayList<ResList1> getImages() {
        return mList;
    }


    /**
     * Holds the four views of show_view: the container that receives the texture view, the start
     * button, the picture or thumbnail, and the loading spinner.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        ImageView start;
        ImageView imageView;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_content);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            start = (ImageView) itemView.findViewById(R.id.start);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);

        }

    }
}
