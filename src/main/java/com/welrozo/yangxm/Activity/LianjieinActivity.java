/*
 * Shows a web page whose URL comes from the launching intent's "lianjielist_lianjie_in" extra.
 * onCreate binds the views, loads the URL and installs the two clients below. Back presses step
 * back through the page history before the screen closes, and onDestroy tears the WebView down.
 * JavaScript on the page can call getClient through the "android" interface.
 */
package com.welrozo.yangxm.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class LianjieinActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;
    /**
     * Intercepts navigation: returning true blocks one hard-coded URL and shows a toast, while any
     * other URL gets the default handling.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("ansen", "拦截url:" + url);
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(getApplicationContext(), "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
        }

    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            Log.i("ansen", "网页标题:" + s);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lianjiein);
        ButterKnife.bind(this);
        tvTitle.setText("链接中心");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        // With a null intent the WebView is left unconfigured and empty.
        if(intent != null){
            String lianjielist_lianjie_in = intent.getStringExtra("lianjielist_lianjie_in");
            wbLianjie.loadUrl(lianjielist_lianjie_in);
            wbLianjie.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
            wbLianjie.setWebChromeClient(webChromeClient);
            wbLianjie.setWebViewClient(webViewClient);
            WebSettings webSettings = wbLianjie.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("ansen","是否有上一个页面:"+wbLianjie.canGoBack());
        // Back navigates within the page history only when there is an earlier page. Otherwise the
        // default key handling closes the activity.
        if (wbLianjie.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {//点击返回按钮的时候判断有没有上一页面
            wbLianjie.goBack(); //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Page JavaScript can call this as android.getClient(str), and it only logs the string.
     */
    @JavascriptInterface
    public void getClient(String str){
        Log.i("ansen","html调用客户端:"+str);
    }

    @Override
    protected void onDestroy() {
        // After this the field is null, so no other method may use wbLianjie once the activity is
        // destroyed.
        super.onDestroy();
        wbLianjie.destroy();
        wbLianjie = null;
    }
}
