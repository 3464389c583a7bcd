/*
 * Feeds a list of video player rows: for each AppendDataBean the row's JCVideoPlayerStandard gets
 * the video URL and title, and Picasso loads the cover into the player's thumbnail. The first
 * constructor takes the data list and leaves mPager at -1, so there is one row per entry; the
 * second takes a pager value, and any value other than -1 caps the count at 2. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, but looks up every child view again on
 * each call.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.RoundImageView;
import com.squareup.picasso.Picasso;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class VideozhanshiAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Overwritten with the list size each time getCount runs.
     */
    int mVideoIndexs = -1;
    private List<VideoListlistBean.AppendDataBean> list_video;
    /**
     * -1 means list mode; any other value sets the count to 2.
     */
    int mPager = -1;

    public VideozhanshiAdapter(Context context, List<VideoListlistBean.AppendDataBean> list_video) {
        this.mContext = context;
        this.list_video = list_video;
    }

    /**
     * This constructor sets only the context and mPager; list_video keeps its declared value.
     */
    public VideozhanshiAdapter(Context context, int pager) {
        this.mContext = context;
        this.mPager = pager;
    }

    @Override
    public int getCount() {
        mVideoIndexs = list_video.size();
        // For example, five entries with mPager -1 give 5 rows, while mPager 0 gives 2 whatever
        // the list size.
        return mPager == -1 ? mVideoIndexs : 2;
    }

    @Override
    public Object getItem(int i) {
        // Rows cannot be fetched through the adapter; callers need their own reference to the
        // list.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View item;
        // The holder is stored in the new row's tag, so a recycled row brings its holder back in
        // the else branch.
        if (convertView == null) {
            holder = new ViewHolder();

            item = LayoutInflater.from(mContext).inflate(R.layout.item_zhanshi, null);
            item.setTag(holder);
        } else {
            item = convertView;
            holder = (ViewHolder) item.getTag();
        }

        // Every child is looked up again on each call, so the holder's fields always point into
        // the row being returned.
        holder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) item.findViewById(R.id.videoplayer);
        holder.iv_hand = (RoundImageView) item.findViewById(R.id.iv_hand);
        holder.tv_namename = (TextView) item.findViewById(R.id.tv_namename);
        holder.tv_timee = (TextView) item.findViewById(R.id.tv_timee);
        holder.tv_tianjia = (TextView) item.findViewById(R.id.tv_tianjia);
        holder.tv_title_my = (TextView) item.findViewById(R.id.tv_title_my);
        holder.rl_link_item = (RelativeLayout) item.findViewById(R.id.rl_link_item);
        holder.iv_imagview = (ImageView) item.findViewById(R.id.iv_imagview);
        holder.tv_lianjiename = (TextView) item.findViewById(R.id.tv_lianjiename);
        holder.tv_lianjietitle = (TextView) item.findViewById(R.id.tv_lianjietitle);
        holder.ll_link_item = (LinearLayout) item.findViewById(R.id.ll_link_item);
        holder.iv_linkimg = (ImageView) item.findViewById(R.id.iv_linkimg);
        holder.hlv_horizontal = (HorizontalListView) item.findViewById(R.id.hlv_horizontal);
        holder.ll_zhanshi_item = (LinearLayout) item.findViewById(R.id.ll_zhanshi_item);
        holder.iv_zhanshi = (ImageView) item.findViewById(R.id.iv_zhanshi);
        holder.rl_shipin = (RelativeLayout) item.findViewById(R.id.rl_shipin);
        holder.rl_fenxiang = (RelativeLayout) item.findViewById(R.id.rl_fenxiang);
        holder.rl_pinlun = (RelativeLayout) item.findViewById(R.id.rl_pinlun);
        holder.tv_pinnlun = (TextView) item.findViewById(R.id.tv_pinnlun);
        holder.rl_dianzan = (RelativeLayout) item.findViewById(R.id.rl_dianzan);
        holder.tv_dianzan = (TextView) item.findViewById(R.id.tv_dianzan);
        holder.hor_listview = (HorizontalListView) item.findViewById(R.id.hor_listview);
        holder.orlistview = (MyListView) item.findViewById(R.id.orlistview);
        holder.tv_redu = (TextView) item.findViewById(R.id.tv_redu);

        // Both branches bind the same URL, title and cover; list mode also logs the position.
        if (mPager == -1) {
            final String url = list_video.get(position).getVideo();
            holder.mJCVideoPlayerStandard.setUp(url, 1, list_video.get(position).getTitle());
            Log.e("TAG", "setUp" + position);
            Picasso picasso = Picasso.with(item.getContext());
            picasso.load(list_video.get(position).getVideo_cover()).into(holder.mJCVideoPlayerStandard.thumbImageView);
        } else {
            final String url = list_video.get(position).getVideo();
            holder.mJCVideoPlayerStandard.setUp(url, 1, list_video.get(position).getTitle());
            Picasso picasso = Picasso.with(item.getContext());
            picasso.load(list_video.get(position).getVideo_cover()).into(holder.mJCVideoPlayerStandard.thumbImageView);
        }

        return item;

    }

    /**
     * All fields are filled in getView, though only the player is given data there.
     */
    class ViewHolder {
        JCVideoPlayerStandard mJCVideoPlayerStandard;
        RoundImageView iv_hand;
        TextView tv_namename;
        TextView tv_timee;
        TextView tv_tianjia;
        TextView tv_title_my;
        RelativeLayout rl_link_item;
        ImageView iv_imagview;
        TextView tv_lianjiename;
        TextView tv_lianjietitle;
        LinearLayout ll_link_item;
        ImageView iv_linkimg;
        HorizontalListView hlv_horizontal;
        LinearLayout ll_zhanshi_item;
        ImageView iv_zhanshi;
        RelativeLayout rl_shipin;
        RelativeLayout rl_fenxiang;
        RelativeLayout rl_pinlun;
        TextView tv_pinnlun;
        RelativeLayout rl_dianzan;
        TextView tv_dianzan;
        HorizontalListView hor_listview;
        MyListView orlistview;
        TextView tv_redu;
    }

}
