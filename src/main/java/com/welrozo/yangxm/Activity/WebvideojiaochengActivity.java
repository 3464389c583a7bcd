/*
 * Opens the server's video tutorial page in the shared web layout, hiding the manage and share
 * views, and closes on ib_finish; it needs no intent extras.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.LoadingWebViewClient;
import com.welrozo.yangxm.Utils.NetworkUtils;

/**
 * 视频教程（设置页和版本更新页的 rl_jieshao，不带 extra）：网页框与 WebHekaActivity 同一个布局，
 * 打开服务器上的教程页。
 */
public class WebvideojiaochengActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webheka);
        ((TextView) findViewById(R.id.tv_title)).setText("视频教程");
        findViewById(R.id.tv_manage).setVisibility(View.GONE);
        findViewById(R.id.tv_fenxiang1).setVisibility(View.GONE);
        // The overlay is shown before the load starts and handed, together with iv_shouyi, to
        // LoadingWebViewClient.
        findViewById(R.id.rl_loading).setVisibility(View.VISIBLE);
        WebView webView = (WebView) findViewById(R.id.wb_lianjie);
        new LoadingWebViewClient(findViewById(R.id.rl_loading), findViewById(R.id.iv_shouyi)).attachTo(webView);
        webView.loadUrl(NetworkUtils.getFORMAL() + "Home/Card/videoCourse.html");
        // Views are found by id without ButterKnife, so no unbinder is kept.
        findViewById(R.id.ib_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
