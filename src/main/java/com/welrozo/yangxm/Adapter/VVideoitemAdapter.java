/*
 * Feeds a list view with exactly one row: a JCVideoPlayerStandard set up in list layout with a
 * single url and title, and a cover thumbnail that Picasso loads asynchronously. The constructor
 * stores the three strings, and getView hands them to the player each time the row is bound,
 * reusing the inflated row through its tag.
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

public class VVideoitemAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Starts at -1 and is not reassigned in this class, so getView takes its first branch.
     */
    int mPager=-1;
    private String list_video;
    private String listvideocover;
    private String listvideotitle;


    public VVideoitemAdapter(Context mContext, String list_video, String listvideocover, String listvideotitle) {
        this.mContext =mContext;
        this.list_video =list_video;
        this.listvideocover=listvideocover;
        this.listvideotitle=listvideotitle;
    }

    /**
     * 只显示一个视频
     */
    @Override
    public int getCount() {

        return 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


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
        // Both branches call setUp and load the cover in the same way; the -1 branch also logs the
        // position under the tag TAG.
        if (mPager==-1){
            holder.mJCVideoPlayerStandard.setUp(list_video,  JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, listvideotitle);
            Log.e("TAG", "setUp" + position);
            // Picasso is given the row's own context and writes into the player's thumbImageView,
            // so the cover appears once loading finishes.
            Picasso.with(convertView.getContext()).load(listvideocover).into(holder.mJCVideoPlayerStandard.thumbImageView);}else {
            holder.mJCVideoPlayerStandard.setUp(list_video,  JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, listvideotitle);
            Picasso.with(convertView.getContext()).load(listvideocover).into(holder.mJCVideoPlayerStandard.thumbImageView);

        }

        return convertView;
    }


    // 存储条目布局中的组件对象
    class ViewHolder {
        JCVideoPlayerStandard mJCVideoPlayerStandard;
    }


}
