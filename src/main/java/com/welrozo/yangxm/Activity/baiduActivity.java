/*
 * Shows a map page for an address passed in the intent, inside an SDK WebView. onCreate builds the
 * page URL from a fixed server path, the encoded address and ".html". It also exposes a JavaScript
 * bridge named "android", installs chrome and page clients, and enables JavaScript. The back key
 * walks the WebView history before it leaves the activity, and onDestroy destroys the WebView.
 */
package com.welrozo.yangxm.Activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class baiduActivity extends BaseStatusActivity {
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;

    /**
     * Computed once, when the activity instance is constructed.
     */
    private String appendData= NetworkUtils.getFORMAL()+"/Home/Nologin/diTu/address/";
    private String address;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wenzhangtuiguang);
        ButterKnife.bind(this);
        address = getIntent().getStringExtra("address");
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        tvTitle.setText("地图显示");
        // Uri.encode percent-escapes reserved and non-ASCII characters, so the address stays one
        // path segment. For example, "a b" becomes "a%20b".
        webView.loadUrl(appendData+Uri.encode(address)+".html");
        // Page scripts reach the JSInterface methods through the global object named "android".
        webView.addJavascriptInterface(new JSInterface(),"android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        ibFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

    }


    /**
     * 供网页 JS 调用的接口
     */
    private final class JSInterface {
        @JavascriptInterface
        public void showToast(String arg) {//arg是网页 JS 传来的数据
            Toast.makeText(getApplicationContext(), arg,Toast.LENGTH_SHORT).show();
        }
        @JavascriptInterface
        public void showJsText(String text) {
            // 转义后再拼进 JS 字符串字面量
            final String escaped = text == null ? null : text.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // The bridge is called on a background thread; the WebView takes calls on the main one.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:jsText('" + escaped + "')");//JS里的方法jsText，参数"文字"
                }
            });
        }
    }
    private WebChromeClient webChromeClient=new WebChromeClient(){
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
            AlertDialog.Builder b2 = new AlertDialog.Builder(webView.getContext());
            b2.setMessage(message).setPositiveButton("确定", null);
            b2.setCancelable(false);//设置不能拿返回键取消
            b2.create().show();
            result.confirm();//处理结果为确定
            return true;
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("WebLog","网页标题:"+title);


        }

        @Override
        public void onProgressChanged(WebView webView, int i) {

        }
    };

    private WebViewClient webViewClient=new WebViewClient(){
        @Override
        public void onPageFinished(WebView webView, String s) {
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.i("WebLog","拦截url:"+url);
            // Only this exact URL is blocked with a toast. Every other URL falls through to the
            // default handling.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(getApplicationContext(),"国内不能访问google,拦截该url",Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
    };
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("WebLog","是否有上一个页面:"+webView.canGoBack());
        // While history exists, the back key goes back one page. Without history it reaches super,
        // which by default finishes the activity.
        if(webView.canGoBack() && keyCode==KeyEvent.KEYCODE_BACK) {
            webView.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void getClient(String str){
        Log.i("WebLog","html调用客户端:"+str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy. Nulling the field drops this activity's reference to
        // the WebView.
        webView.destroy();
        webView=null;
    }
}
