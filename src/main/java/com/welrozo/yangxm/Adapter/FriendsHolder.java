/*
 * Holds the child views of one inflated list row so a RecyclerView adapter can bind a post's data
 * to them. Every lookup runs once, in the constructor, and is cached in a package-private field
 * that code in the same package reads directly on each bind. The row bundles several content forms
 * side by side: text, an image grid, link previews, an article image, a video player, and nested
 * horizontal and vertical lists. The binding code decides which of these to fill or show.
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

/**
 * Package-private, so only classes in this package can create it or reach its fields.
 */
class FriendsHolder extends RecyclerView.ViewHolder {
    TextView tv_namename;            //用户名字
    TextView tv_title_my;            //内容文字
    TextView tv_pinnlun;            //评论数量
    TextView tv_dianzan;            //点赞数量
    TextView tv_timee;            //发布的时间
    TextView tv_lianjiename;           //链接名字
    TextView tv_lianjietitle;          //链接标题
    TextView tv_tianjia;

    TextView tv_fabulous;
    TextView tv_redu;
    ImageView share_img;     //分享图片
    ImageView iv_hand;    //头像
    RelativeLayout rl_delete;
    ImageView delete_img;  //删除
    RelativeLayout rl_dianzan;          //点赞的布局
    ImageView iv_imagview;         //链接大图
    RelativeLayout rl_link_item;

    ImageView iv_linkimg;  //链接小图
    LinearLayout ll_link_item;

    ImageView iv_zhanshi;    //展示视频图片
    LinearLayout ll_zhanshi_item;

    RelativeLayout rl_shipin;            //视频的图片
    RelativeLayout rl_fenxiangguangchang;
    RelativeLayout rl_chakangengduo;
    RelativeLayout rl_pinlun;


    /**
     * Typed as MyGridView rather than a plain GridView, so the cast at lookup requires the layout
     * to use that exact class.
     */
    MyGridView gridview;

    ImageView iv_wenzhang;         //文章大图
    LinearLayout ll_wenzhang_item;


    /**
     * Three nested RecyclerViews; each needs its own layout manager and adapter, set by the
     * binding code, before it shows any items.
     */
    RecyclerView hlv_horizontal;
    RecyclerView orlistview;
    RecyclerView hor_listview;

    LinearLayout dianzan_lsit_view;           //点赞的布局

     /**
      * Player view from the jzvd library, looked up like the others; the same instance is reused
      * whenever RecyclerView recycles this holder for another row.
      */
     JzvdStd mJCVideoPlayerStandard;


    /**
     * Expects itemView to be inflated from the feed row layout. findViewById searches only
     * itemView's subtree and returns null for an id that is not present, leaving that field null.
     * Each cast throws ClassCastException if the view with that id has another type.
     */
    public FriendsHolder(View itemView) {
        super(itemView);

        mJCVideoPlayerStandard = (JzvdStd) itemView.findViewById(R.id.videoplayer);
        iv_hand = (ImageView) itemView.findViewById(R.id.iv_hand);
        tv_namename = (TextView) itemView.findViewById(R.id.tv_namename);
        tv_timee = (TextView) itemView.findViewById(R.id.tv_timee);
        tv_tianjia = (TextView) itemView.findViewById(R.id.tv_tianjia);
        tv_title_my = (TextView) itemView.findViewById(R.id.tv_title_my);
        rl_link_item = (RelativeLayout) itemView.findViewById(R.id.rl_link_item);

        iv_imagview = (ImageView) itemView.findViewById(R.id.iv_imagview);
        tv_lianjiename = (TextView) itemView.findViewById(R.id.tv_lianjiename);
        tv_lianjietitle = (TextView) itemView.findViewById(R.id.tv_lianjietitle);

        ll_link_item = (LinearLayout) itemView.findViewById(R.id.ll_link_item);
        iv_linkimg = (ImageView) itemView.findViewById(R.id.iv_linkimg);

        hlv_horizontal = (RecyclerView) itemView.findViewById(R.id.hlv_horizontal);

        ll_zhanshi_item = (LinearLayout) itemView.findViewById(R.id.ll_zhanshi_item);
        iv_zhanshi = (ImageView) itemView.findViewById(R.id.iv_zhanshi);

        rl_shipin = (RelativeLayout) itemView.findViewById(R.id.rl_shipin);
        rl_fenxiangguangchang = (RelativeLayout) itemView.findViewById(R.id.rl_fenxiangguangchang);

        rl_pinlun = (RelativeLayout) itemView.findViewById(R.id.rl_pinlun);
        tv_pinnlun = (TextView) itemView.findViewById(R.id.tv_pinnlun);

        rl_dianzan = (RelativeLayout) itemView.findViewById(R.id.rl_dianzan);
        tv_dianzan = (TextView) itemView.findViewById(R.id.tv_dianzan);

        hor_listview = (RecyclerView) itemView.findViewById(R.id.hor_listview);

        tv_fabulous = (TextView) itemView.findViewById(R.id.tv_fabulous);                    //点赞文字
        orlistview = (RecyclerView) itemView.findViewById(R.id.orlistview);
        tv_redu = (TextView) itemView.findViewById(R.id.tv_redu);                   //热度

        gridview = (MyGridView) itemView.findViewById(R.id.gridview);              //图片展示的gridview

        share_img = (ImageView) itemView.findViewById(R.id.share_img);

        rl_delete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
        delete_img = (ImageView) itemView.findViewById(R.id.delete_img);

        ll_wenzhang_item = (LinearLayout) itemView.findViewById(R.id.ll_wenzhang_item);
        iv_wenzhang = (ImageView) itemView.findViewById(R.id.iv_wenzhang);

        rl_chakangengduo = (RelativeLayout) itemView.findViewById(R.id.rl_chakangengduo);
        dianzan_lsit_view = (LinearLayout) itemView.findViewById(R.id.dianzan_lsit_view);
    }

}
