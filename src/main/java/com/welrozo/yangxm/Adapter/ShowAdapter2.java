/*
 * Binds ResList items to show_view rows that show either a picture loaded by Glide or a
 * JCVideoPlayerStandard set up with the item's data_url. A data_url ending in "mp4" or "MOV" gets
 * the video widget, and any other data_url gets the picture. The MediaPlayer field is never given
 * a data source here: onBindViewHolder only stops it when another row is bound while it plays, and
 * destoryPlayer releases it.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;

public class ShowAdapter2 extends RecyclerView.Adapter<ShowAdapter2.ViewHolder> {
    Context mContext;
    MediaPlayer player;
    ArrayList<ResList> mList;
    /**
     * Only setCurrentPos assigns it, so it stays -1 until that is called.
     */
    int currentPosition = -1;
    private Handler mainThreadHandler = new Handler();

    public ShowAdapter2(Context context) {
        mContext = context;
        player = new MediaPlayer();
    }

    /**
     * Nulls the field after release, after which the check in onBindViewHolder no longer calls
     * isPlaying.
     */
    public void destoryPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Stores the caller's list itself and sends no change notice.
     */
    public void setData(ArrayList<ResList> list) {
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
        // Binding any other row stops the player if it is playing, and currentPosition is left as
        // it is.
        if (currentPosition != position) {
            if (player != null && player.isPlaying()) player.stop();
        }
        // Both branches decide by data_url; the uri only picks the branch. When data_url is null
        // the holder shows neither an image nor a video.
        if (mList.get(position).data_url == null) {
            holder.videoplayer.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
        }
        if (mList.get(position).uri != null) {//文件

            if (mList.get(position).data_url != null) {
                // The suffix test is case-sensitive: x.mp4 and x.MOV are video, while x.MP4 is
                // shown as a picture.
                if (mList.get(position).data_url.endsWith("mp4") || mList.get(position).data_url.endsWith("MOV")) {
                    holder.videoplayer.setVisibility(View.VISIBLE);
                    holder.imageView.setVisibility(View.GONE);
                    holder.videoplayer.setUp(mList.get(position).data_url, 1, "");

                } else {
                    holder.videoplayer.setVisibility(View.GONE);
                    holder.frameLayout.removeAllViews();
                    holder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).data_url).into(holder.imageView);
                }
            }
        } else {//网络
            if (mList.get(position).data_url != null) {
                // The video widget is shown first, and the else branch hides it again for names
                // that are not video.
                holder.videoplayer.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.GONE);
                if (mList.get(position).data_url.endsWith("mp4") || mList.get(position).data_url.endsWith("MOV")) {
                    holder.videoplayer.setUp(mList.get(position).data_url, 1, "");
                } else {
                    holder.videoplayer.setVisibility(View.GONE);
                    holder.frameLayout.removeAllViews();
                    holder.imageView.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(mList.get(position).data_url).into(holder.imageView);
                }

            }
        }
    }

    /**
     * Marks pos and rebinds that row. In this adapter the mark only affects the stop check in
     * onBindViewHolder.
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

    public ArrayList<ResList> getImages() {
        return mList;
    }


    /**
     * The cast means show_view must hold a JCVideoPlayerStandard with the id videoplayer.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        JCVideoPlayerStandard videoplayer;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            frameLayout = (FrameLayout) itemView.findViewById(R.id.fl_content);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            videoplayer = (JCVideoPlayerStandard) itemView.findViewById(R.id.videoplayer);
        }
    }
}
