/*
 * Adapter for a ListView of item_video rows backed by a list of ProductlistBean.AppendDataBean.
 * getCount decides the row count from mPager: the list size when it is -1, otherwise always 2.
 * Each getView call finds every view of the row, hides the add button, and gives the row's grid a
 * new PengyouquanAdapter over the whole list, so every row's grid shows the same entries
 * regardless of position. The ViewHolder only saves inflation on reused rows, since the lookups
 * run on every call.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.RoundImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class CitydatinglistAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Overwritten with the list size on every getCount call.
     */
    int mVideoIndexs = -1;
    /**
     * -1 means no pager was given; the second constructor leaves it at -1.
     */
    int mPager = -1;
    private List<ProductlistBean.AppendDataBean> list_video;

    /**
     * Starts with an empty list, and any pager other than -1 fixes the count at 2; getView never
     * indexes the list by position, so those two rows render with an empty grid.
     */
    public CitydatinglistAdapter(Context context, int pager) {
        mContext = context;
        mPager = pager;
        list_video = new ArrayList<ProductlistBean.AppendDataBean>();
    }

    /**
     * Keeps the caller's list object itself, and getCount reads its size each time, so after the
     * caller changes it a notifyDataSetChanged shows the new count.
     */
    public CitydatinglistAdapter(Context context, List<ProductlistBean.AppendDataBean> list_video) {
        this.mContext = context;
        this.list_video = list_video;
    }

    @Override
    public int getCount() {//决定了被适配数据的数量，listview加载的item数量
        mVideoIndexs = list_video.size();
        // For example, five entries with mPager at -1 give five rows; the same list with pager 0
        // gives two.
        return (mPager == -1) ? mVideoIndexs : 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;//返回的是这个item所在的位置
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These lookups run for new and reused rows alike, so the holder fields always point into
        // the current convertView.
        holder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) convertView.findViewById(R.id.videoplayer);
        holder.iv_hand = (RoundImageView) convertView.findViewById(R.id.iv_hand);
        holder.tv_namename = (TextView) convertView.findViewById(R.id.tv_namename);
        holder.tv_timee = (TextView) convertView.findViewById(R.id.tv_timee);
        holder.tv_tianjia = (TextView) convertView.findViewById(R.id.tv_tianjia);
        holder.tv_title_my = (TextView) convertView.findViewById(R.id.tv_title_my);
        holder.rl_link_item = (RelativeLayout) convertView.findViewById(R.id.rl_link_item);
        holder.iv_imagview = (ImageView) convertView.findViewById(R.id.iv_imagview);
        holder.tv_lianjiename = (TextView) convertView.findViewById(R.id.tv_lianjiename);
        holder.tv_lianjietitle = (TextView) convertView.findViewById(R.id.tv_lianjietitle);
        holder.ll_link_item = (LinearLayout) convertView.findViewById(R.id.ll_link_item);
        holder.iv_linkimg = (ImageView) convertView.findViewById(R.id.iv_linkimg);
        holder.hlv_horizontal = (HorizontalListView) convertView.findViewById(R.id.hlv_horizontal);
        holder.ll_zhanshi_item = (LinearLayout) convertView.findViewById(R.id.ll_zhanshi_item);
        holder.iv_zhanshi = (ImageView) convertView.findViewById(R.id.iv_zhanshi);
        holder.rl_shipin = (RelativeLayout) convertView.findViewById(R.id.rl_shipin);
        holder.rl_fenxiang = (RelativeLayout) convertView.findViewById(R.id.rl_fenxiang);
        holder.rl_pinlun = (RelativeLayout) convertView.findViewById(R.id.rl_pinlun);
        holder.tv_pinnlun = (TextView) convertView.findViewById(R.id.tv_pinnlun);
        holder.rl_dianzan = (RelativeLayout) convertView.findViewById(R.id.rl_dianzan);
        holder.tv_dianzan = (TextView) convertView.findViewById(R.id.tv_dianzan);
        holder.hor_listview = (HorizontalListView) convertView.findViewById(R.id.hor_listview);
        holder.orlistview = (MyListView) convertView.findViewById(R.id.orlistview);
        holder.tv_redu = (TextView) convertView.findViewById(R.id.tv_redu);
        holder.gridview = (MyGridView) convertView.findViewById(R.id.gridview);

        // Done on every bind, so a reused row keeps the button hidden.
        holder.tv_tianjia.setVisibility(View.GONE);//隐藏添加按钮

//gridview添加图片
        if (list_video.size() == 4) {
            holder.gridview.setNumColumns(2);
        } else {
            holder.gridview.setNumColumns(3);
        }
        // A fresh adapter is made on each call, over the full list rather than the entry at
        // position.
        PengyouquanAdapter adapter = new PengyouquanAdapter(mContext, list_video);
        holder.gridview.setAdapter(adapter);


        return convertView;//不断的复用
    }

    //简化findviewbyid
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
        ImageView iv_zhanshi;//展示图片
        RelativeLayout rl_shipin;
        RelativeLayout rl_fenxiang;
        RelativeLayout rl_pinlun;
        TextView tv_pinnlun;
        TextView tv_dianzan;
        RelativeLayout rl_dianzan;
        HorizontalListView hor_listview;
        MyListView orlistview;
        TextView tv_redu;
        //gridview添加图片
        MyGridView gridview;
    }

}
