/*
 * Chat page that finds its views with findViewById and sets the title from the "myim" extra, or 聊天
 * when that is empty. It configures a JavaScript-enabled WebView that keeps navigation in place
 * and loads idid only when it is non-empty. Page titles replace the title only when no name was
 * given, and back presses step through WebView history before the page closes.
 */
package com.welrozo.yangxm.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.BaseStatusActivity;
import com.welrozo.yangxm.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 聊天页面：广场、好友列表里点"聊天"时打开，extra "idid" 是网页聊天的地址（带双方手机号），
 * extra "myim" 是对方昵称，作为标题；没有时用网页标题。
 */
public class MyimActivity extends BaseStatusActivity {

    private TextView tvTitle;
    private RelativeLayout rlLoading;
    private CustomWebView mWebView;
    /** 聊天页网址 */
    private String idid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myim);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
        mWebView = (CustomWebView) findViewById(R.id.wb_lianjie);
        findViewById(R.id.ib_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        idid = intent.getStringExtra("idid");
        // Final, so the chrome client below can read it when titles arrive.
        final String name = intent.getStringExtra("myim");
        tvTitle.setText(TextUtils.isEmpty(name) ? "聊天" : name);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps followed links in this view, so history builds up for onBackPressed.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The overlay is hidden only here. When idid is empty nothing loads, so the
                // overlay stays shown.
                rlLoading.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(pageTitle)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        // An empty or missing idid loads nothing, leaving a blank page under the title.
        if (!TextUtils.isEmpty(idid)) {
            mWebView.loadUrl(idid);
        }
    }

    @Override
    public void onBackPressed() {
        // 先在聊天页里后退，没有上一页再关闭
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the WebView must not be used after this.
        mWebView.destroy();
        super.onDestroy();
    }
}
