/*
 * Shows one promotion page in a WebView and lets it be shared. onCreate takes the page address
 * from appendData, the cover from him and the title from title1. With an address it loads the page
 * under the loading overlay; without one it hides the share view and shows iv_shouyi. The share
 * click packs address, title and cover into a fresh intent for WebmyHekaActivity.share, and back
 * steps through the page history before closing.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.LoadingWebViewClient;
import com.mingle.widget.LoadingView;

/**
 * 共享平台里一条推广（相册、文章、活动）的网页：appendData 是推广页的地址，him 是封面，title1 是
 * 推广的介绍，作标题；tv_fenxiang1 把这一页连同封面和标题分享出去（网页框与 WebHekaActivity 同一个布局）。
 */
public class WebwenzhangActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_fenxiang1)
    TextView tvFenxiang1;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    /** 推广页的地址，也是分享出去的链接。 */
    private String url;
    /**
     * Shown as the heading and sent as both the share name and the share introduction.
     */
    private String title;
    /**
     * May be null when the him extra is missing; share then sends an empty string.
     */
    private String thumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webheka);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        // Only tv_fenxiang1 is the share view in this layout, so tv_fenxiang is hidden.
        tvFenxiang.setVisibility(View.GONE);
        Intent intent = getIntent();
        url = intent.getStringExtra("appendData");
        thumb = intent.getStringExtra("him");
        title = intent.getStringExtra("title1");
        tvTitle.setText(title);

        new LoadingWebViewClient(rlLoading, ivShouyi).attachTo(wbLianjie);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // take this branch.
        if (TextUtils.isEmpty(url)) {
            // 推广没有页面地址：没有可看、可分享的
            tvFenxiang1.setVisibility(View.GONE);
            ivShouyi.setVisibility(View.VISIBLE);
        } else {
            tvFenxiang1.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.VISIBLE);
            wbLianjie.loadUrl(url);
        }
    }

    /** 返回 */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        // For ib_finish the binder calls this before onViewClicked(View), which then does nothing
        // for that id.
        finish();
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fenxiang1:
                // 分享面板取这几项：链接、标题、简介、图标
                Intent share = new Intent();
                share.putExtra("fenxiangid", url);
                share.putExtra("nick_name", title);
                share.putExtra("share_my_introduct", title);
                share.putExtra("headimg", thumb == null ? "" : thumb);
                WebmyHekaActivity.share(this, share);
                break;
            default:
                // ib_finish：onViewClicked() 已经关闭页面
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 网页有上一页时先回上一页
        if (wbLianjie.canGoBack()) {
            wbLianjie.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
