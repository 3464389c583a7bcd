/*
 * Feeds a list view with at most two video rows, each a JCVideoPlayerStandard set up from parallel
 * url, cover and title lists indexed by position. The constructor used decides the mode: the page
 * constructor sets mPager and fixes the count at two, while the list constructor leaves mPager at
 * -1, so getCount caps the url list size at two. getView then reads all three lists at the row's
 * position and loads the cover with Picasso.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welrozo.yangxm.R;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class VideoListAdapter  extends BaseAdapter {
    Context mContext;
    /**
     * Written by getCount and returned from it; it stays -1 only until the first count in list
     * mode.
     */
    int mVideoIndexs=-1;
    int mPager=-1;
    private List<String> list_video;
    private List<String> listvideocover;
    private List<String> listvideotitle;

    public VideoListAdapter(Context mContext ,int ipageNum) {
        this.mContext =mContext;
        this.mPager=ipageNum;

    }
    public VideoListAdapter(Context mContext, List<String> list_video, List<String> listvideocover, List<String> listvideotitle) {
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
        // A page number other than -1 skips the list entirely and reports two rows.
        if (mPager!=-1) {
            return 2;
        }
        // Count from the url list: five videos give 2, one gives 1, and an empty list gives 0.
        if (list_video.size()>=2) {
            mVideoIndexs=2;
        }else if(list_video.size()==1) {
            mVideoIndexs=1;
        }else if(list_video.size()==0) {
            mVideoIndexs=0;
        }
        // mPager is always -1 here because any other value returned above, so this yields
        // mVideoIndexs.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_videoview, null);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mJCVideoPlayerStandard = convertView.findViewById(R.id.videoplayer);
        if (mPager==-1){
            // Position 1 reads the second url, title and cover, so the title and cover lists need
            // at least as many entries as the rows counted.
            holder.mJCVideoPlayerStandard.setUp(list_video.get(position),  JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, listvideotitle.get(position));
            Log.e("TAG", "setUp" + position);
            Picasso.with(convertView.getContext()).load(listvideocover.get(position)).into(holder.mJCVideoPlayerStandard.thumbImageView);}else {
            holder.mJCVideoPlayerStandard.setUp(list_video.get(position),  JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, listvideotitle.get(position));
            Picasso.with(convertView.getContext()).load(listvideocover.get(position)).into(holder.mJCVideoPlayerStandard.thumbImageView);

        }

        return convertView;
    }


    // 存储条目布局中的组件对象
    class ViewHolder {
        JCVideoPlayerStandard mJCVideoPlayerStandard;
    }


}
