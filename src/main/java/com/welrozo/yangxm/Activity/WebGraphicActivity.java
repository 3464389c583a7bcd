/*
 * Opens the web content editor for one graphic entry. onCreate hides the title bar's unused
 * actions, builds the editor address on the FORMAL host from the intent extras, attaches a
 * LoadingWebViewClient with the loading overlay and a failure text, and loads the page. Back
 * navigates inside the editor before leaving, and the WebView is destroyed with the activity.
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
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;

/**
 * 图文内容编辑页（AddgraphicActivity 的“内容”）：appendData 是图文 id，type_id 是所在分类，unionid 是作者，
 * title 是分类名。图文的正文在网页编辑器里写，写完返回添加图文页。
 */
public class WebGraphicActivity extends BaseStatusActivity {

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

    /** 这条图文的编辑页地址 */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webgraphic);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        tvFenxiang1.setVisibility(View.GONE);
        ivShouyi.setVisibility(View.GONE);
        Intent intent = getIntent();
        String appendData = intent.getStringExtra("appendData");
        String typeId = intent.getStringExtra("type_id");
        String unionid = intent.getStringExtra("unionid");
        String title = intent.getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "编辑图文" : title);
        // Each extra is concatenated as is, so a missing one appears as the text null inside the
        // path.
        url = NetworkUtils.getFORMAL() + "/Home/NewShowList/edit_content/id/" + appendData
                + "/type_id/" + typeId + "/unionid/" + unionid + ".html";

        // 打不开时提示失败，用户可返回重进
        new LoadingWebViewClient(rlLoading, ivShouyi, "加载失败").attachTo(wbLianjie);
        // Shown before loadUrl so the overlay is up while the first page loads; the client
        // attached above holds the same overlay.
        rlLoading.setVisibility(View.VISIBLE);
        wbLianjie.loadUrl(url);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // 编辑器里有上一页时先回上一页
        if (wbLianjie.canGoBack()) {
            wbLianjie.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // destroy() runs before super.onDestroy(); after it the WebView must not be used, so
        // nothing placed after this line may touch wbLianjie.
        wbLianjie.destroy();
        super.onDestroy();
    }
}
