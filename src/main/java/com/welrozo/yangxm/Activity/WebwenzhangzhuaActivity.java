/*
 * Opens the address passed in the idid extra in the shared web layout. With no address it shows
 * iv_shouyi instead of loading, and back steps through the page history before closing.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.LoadingWebViewClient;

/**
 * 抓文章：MeFragment 和 MyIconGridAdapter 把抓取页的地址放在 idid 里，这里在网页中打开它
 * （网页框与 WebHekaActivity 同一个布局）。
 */
public class WebwenzhangzhuaActivity extends BaseStatusActivity {

    /**
     * Kept as fields so onBackPressed can reach the WebView after onCreate.
     */
    private WebView wbLianjie;
    private View rlLoading;
    private View ivShouyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webheka);
        ((TextView) findViewById(R.id.tv_title)).setText("抓文章");
        findViewById(R.id.tv_manage).setVisibility(View.GONE);
        findViewById(R.id.tv_fenxiang1).setVisibility(View.GONE);
        wbLianjie = (WebView) findViewById(R.id.wb_lianjie);
        rlLoading = findViewById(R.id.rl_loading);
        ivShouyi = findViewById(R.id.iv_shouyi);
        findViewById(R.id.ib_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the loading overlay is handed over; the second view argument is null here.
        new LoadingWebViewClient(rlLoading, null).attachTo(wbLianjie);
        String url = getIntent().getStringExtra("idid");
        // The null test comes first so equals is never called on null.
        if (url == null || url.equals("")) {
            ivShouyi.setVisibility(View.VISIBLE);
        } else {
            wbLianjie.loadUrl(url);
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
