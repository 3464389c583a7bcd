/*
 * Feeds a list view with at most two video players, each playing a url from a list but sharing one
 * title string and one already decoded cover Bitmap. The count works as in the other two-row list
 * adapter: the page constructor fixes two rows, and the list constructor counts the urls up to
 * two. getView inflates item_videoitem, sets up the player for the url at the row's position, and
 * puts the same Bitmap straight into its thumbnail with no loader.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrozo.yangxm.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class VideoListitemAdapter  extends BaseAdapter {
    Context mContext;
    int mVideoIndexs=-1;
    int mPager=-1;
    private List<String> list_video;
    /**
     * One Bitmap is reused as the thumbnail of every row, so every row shows the same cover.
     */
    private Bitmap listvideocover;
    private String listvideotitle;

    public VideoListitemAdapter(Context mContext , int iPager) {
        this.mContext =mContext;
        this.mPager=iPager;

    }
    public VideoListitemAdapter(Context mContext, List<String> list_video, Bitmap listvideocover, String listvideotitle) {
        this.mContext =mContext;
        this.list_video =list_video;
        this.listvideocover=listvideocover;
        this.listvideotitle=listvideotitle;
    }

    /**
     * 最多显示两个视频
     */
    @Override
    public int getCount() {
        if (mPager!=-1) {
            return 2;
        }
        // Same cap as VideoListAdapter: two or more urls give 2, one gives 1, and none gives 0.
        if (list_video.size()>=2) {
            mVideoIndexs=2;
        }else if(list_video.size()==1) {
            mVideoIndexs=1;
        }else if(list_video.size()==0) {
            mVideoIndexs=0;
        }
        // Reaching here means mPager is -1, so the result is mVideoIndexs; it is stored in the
        // field but read only by this return.
        return mPager==-1?mVideoIndexs:2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 此方法决定每条数据的样子
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_videoitem, null);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unlike the other adapters, the lookup is cast explicitly to JCVideoPlayerStandard, so
        // the id must name that view type in item_videoitem.
        holder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) convertView.findViewById(R.id.videoplayer);
        if (mPager==-1){
            holder.mJCVideoPlayerStandard.setUp(list_video.get(position),  JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, listvideotitle);
            Log.e("TAG", "setUp" + position);
            holder.mJCVideoPlayerStandard.thumbImageView.setImageBitmap(listvideocover);
            }else {
            holder.mJCVideoPlayerStandard.setUp(list_video.get(position),  JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, listvideotitle);
            holder.mJCVideoPlayerStandard.thumbImageView.setImageBitmap(listvideocover);

        }

        return convertView;
    }


    // 存储条目布局中的组件对象
    class ViewHolder {
        JCVideoPlayerStandard mJCVideoPlayerStandard;
    }


}
