/*
 * WebViewClient that shows a loading view while a page loads and switches to an error view when
 * loading fails. The two constructors differ only in whether an error message is given. The
 * three-argument constructor takes a TextView so that onReceivedError can set that text on it.
 * attachTo installs the client on a WebView.
 */
package com.welrozo.yangxm.Utils;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * 网页页面共用的 WebViewClient：开始加载时显示 loading，加载完隐藏；加载出错时隐藏 loading、显示 error
 * （给了 errorText 时先把它写进 error；没有 error 时出错不另作处理）。attachTo 顺带打开 JavaScript 和 DOM 存储。
 */
public class LoadingWebViewClient extends WebViewClient {

    private final View loading;
    private final View error;
    /**
     * Null from the two-view constructor, so the TextView cast below runs only when error was
     * given as a TextView.
     */
    private final CharSequence errorText;

    public LoadingWebViewClient(View loading, View error) {
        this.loading = loading;
        this.error = error;
        this.errorText = null;
    }

    public LoadingWebViewClient(View loading, TextView error, CharSequence errorText) {
        this.loading = loading;
        this.error = error;
        this.errorText = errorText;
    }

    /** 打开 JavaScript 和 DOM 存储，并把本 client 装到 webView 上。 */
    public void attachTo(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(this);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Shown again at every page start, including redirects and links followed inside the
        // WebView.
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (error == null) {
            return;
        }
        // Nothing in this class hides the error view again; onPageStarted only shows the loading
        // view.
        loading.setVisibility(View.GONE);
        if (errorText != null) {
            ((TextView) error).setText(errorText);
        }
        error.setVisibility(View.VISIBLE);
    }
}
