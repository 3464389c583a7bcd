/*
 * Opens a single link from jump_url in the WebView. onCreate sets a fixed title, hides the unused
 * title-bar actions, and attaches LoadingWebViewClient with the overlay and the ivShouyi text. It
 * then normalizes the address and loads it, or shows only the text when there is none. Back walks
 * the web history before closing.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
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
 * 链接页（V网首页点开一条链接）：jump_url 是链接的网址，在网页里打开；加载失败时显示提示。
 */
public class WebLinkActivity extends BaseStatusActivity {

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
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_fenxiang1)
    TextView tvFenxiang1;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weblink);
        ButterKnife.bind(this);
        tvTitle.setText("链接");
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        tvFenxiang1.setVisibility(View.GONE);
        Intent intent = getIntent();
        String jumpUrl = intent.getStringExtra("jump_url");

        new LoadingWebViewClient(rlLoading, ivShouyi).attachTo(wbLianjie);
        // 没有网址的链接打不开：直接显示提示
        if (jumpUrl == null || jumpUrl.trim().isEmpty()) {
            // Whitespace-only counts as empty here, and the early return keeps the loading overlay
            // hidden.
            ivShouyi.setVisibility(View.VISIBLE);
            return;
        }
        jumpUrl = jumpUrl.trim();
        // 用户填的网址可能没有写 http://
        if (!jumpUrl.startsWith("http://") && !jumpUrl.startsWith("https://")) {
            jumpUrl = "http://" + jumpUrl.trim();
        }
        rlLoading.setVisibility(View.VISIBLE);
        wbLianjie.loadUrl(jumpUrl);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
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
