/*
 * Caches the sub-views of a RecyclerView row in fields, so binding code can reach them without
 * repeated lookups. The constructor resolves each field once by id from the row passed to the
 * superclass, so the row layout must define every id listed; any id it lacks leaves that field
 * null. The row mixes a JzvdStd video player, text and image views, three nested RecyclerViews, a
 * MyGridView and several layout containers.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;

class VideoHolder extends RecyclerView.ViewHolder{
    public VideoHolder(View itemView) {
        // super must run first; it keeps itemView, which RecyclerView uses to recycle this holder
        // together with its row.
        super(itemView);
        mJCVideoPlayerStandard = itemView.findViewById(R.id.videoplayer);
        iv_hand=itemView.findViewById(R.id.iv_hand);
        tv_namename=itemView.findViewById(R.id.tv_namename);
        tv_timee=itemView.findViewById(R.id.tv_timee);
        tv_tianjia=itemView.findViewById(R.id.tv_tianjia);
        tv_title_my=itemView.findViewById(R.id.tv_title_my);
        rl_link_item=itemView.findViewById(R.id.rl_link_item);
        iv_imagview=itemView.findViewById(R.id.iv_imagview);
        tv_lianjiename=itemView.findViewById(R.id.tv_lianjiename);
        tv_lianjietitle=itemView.findViewById(R.id.tv_lianjietitle);
        ll_link_item=itemView.findViewById(R.id.ll_link_item);
        iv_linkimg=itemView.findViewById(R.id.iv_linkimg);
        hlv_horizontal=itemView.findViewById(R.id.hlv_horizontal);
        ll_zhanshi_item=itemView.findViewById(R.id.ll_zhanshi_item);
        iv_zhanshi=itemView.findViewById(R.id.iv_zhanshi);
        rl_shipin=itemView.findViewById(R.id.rl_shipin);
        rl_fenxiangguangchang=itemView.findViewById(R.id.rl_fenxiangguangchang);
        rl_pinlun=itemView.findViewById(R.id.rl_pinlun);
        tv_pinnlun=itemView.findViewById(R.id.tv_pinnlun);
        rl_dianzan=itemView.findViewById(R.id.rl_dianzan);
        tv_dianzan=itemView.findViewById(R.id.tv_dianzan);
        hor_listview=itemView.findViewById(R.id.hor_listview);
        tv_fabulous=itemView.findViewById(R.id.tv_fabulous);
        orlistview=itemView.findViewById(R.id.orlistview);
        tv_redu=itemView.findViewById(R.id.tv_redu);
        gridview=itemView.findViewById(R.id.gridview);
        share_img=itemView.findViewById(R.id.share_img);
        rl_delete=itemView.findViewById(R.id.rl_delete);
        delete_img=itemView.findViewById(R.id.delete_img);
        ll_wenzhang_item=itemView.findViewById(R.id.ll_wenzhang_item);
        iv_wenzhang=itemView.findViewById(R.id.iv_wenzhang);
        rl_chakangengduo =itemView.findViewById(R.id.rl_chakangengduo);
        dianzan_lsit_view=itemView.findViewById(R.id.dianzan_lsit_view);
    }
    /**
     * JzvdStd comes from the cn.jzvd player library, not the fm.jiecao one the list adapters in
     * this package use, so the two player types are not interchangeable.
     */
    JzvdStd mJCVideoPlayerStandard;
    ImageView iv_hand;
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
    /**
     * hlv_horizontal, hor_listview and orlistview each need their own LayoutManager and adapter,
     * set by the binding code, before they can show items.
     */
    RecyclerView hlv_horizontal;
    LinearLayout ll_zhanshi_item;
    ImageView iv_zhanshi;
    RelativeLayout rl_shipin;
    RelativeLayout rl_fenxiangguangchang;
    RelativeLayout rl_pinlun;
    TextView tv_pinnlun;
    RelativeLayout rl_dianzan;
    TextView tv_dianzan;
    RecyclerView hor_listview;
    TextView tv_fabulous;
    RecyclerView orlistview;
    TextView tv_redu;
    /**
     * Typed as the app's MyGridView, so the layout must declare that class for this id, or the
     * assignment fails with a ClassCastException.
     */
    MyGridView gridview;
    ImageView share_img;
    RelativeLayout rl_delete;
    ImageView delete_img;
    LinearLayout ll_wenzhang_item;
    ImageView iv_wenzhang;
    RelativeLayout rl_chakangengduo;
    LinearLayout dianzan_lsit_view;

}
