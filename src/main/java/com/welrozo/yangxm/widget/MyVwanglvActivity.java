/*
 * Hosts a full-screen web page. onCreate reads the intent extras, sets the title, and shows or
 * hides the promote and share buttons; initWebView then applies the stored night flag, turns on
 * JavaScript and DOM storage, and loads the URL. The loading overlay starts visible and is hidden
 * by whichever comes first: the page finishing or progress reaching 100. Back presses step through
 * WebView history before closing, and the WebView follows the activity's pause, resume and
 * destroy.
 */
package com.welrozo.yangxm.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Activity.BaseStatusActivity;
import com.welrozo.yangxm.Activity.PerfectinformationActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页页面：打开 extra "idid" 给的完整网址（V网、文章、协议、龙虎榜……），31 处入口共用。
 * extra "title" 为固定标题；没有时先按打开前写入的 NetworkUtils.Webviewlog 显示该类页面的名称，
 * 网页标题到了再换成网页标题。"fuzhilianjie" 为 "fuzhilianjie" 时显示推广按钮，"xianshi" 为 "1" 时显示分享按钮。
 */
public class MyVwanglvActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.wb_lianjie)
    CustomWebView mWebView;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_fuzhilianjie)
    TextView tvFuzhilianjie;

    private TextView tvTitle;
    /** 页面网址 */
    private String idid;
    /** 打开方给的固定标题，有时不用网页标题 */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvwanglv);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        ivShouyi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        idid = intent.getStringExtra("idid");
        title = intent.getStringExtra("title");
        // Without a fixed title, the name comes from the static NetworkUtils.Webviewlog, e.g. "9"
        // shows 龙虎榜. An unknown or null value leaves the title empty until onReceivedTitle fills
        // it.
        tvTitle.setText(TextUtils.isEmpty(title) ? pageName(NetworkUtils.Webviewlog) : title);

        // 推广：把本页网址交给推广展示页
        if ("fuzhilianjie".equals(intent.getStringExtra("fuzhilianjie"))) {
            tvFuzhilianjie.setVisibility(View.VISIBLE);
            tvFuzhilianjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The promote page receives the original idid, not any URL the WebView may
                    // have moved to since.
                    Intent perfect = new Intent(getApplicationContext(), PerfectinformationActivity.class);
                    perfect.putExtra("perfectinfor1", "V网推广展示");
                    perfect.putExtra("type", "1");
                    perfect.putExtra("tuiguang", idid);
                    startActivity(perfect);
                }
            });
        } else {
            tvFuzhilianjie.setVisibility(View.GONE);
        }
        // Only the exact string "1" shows the share button; any other or missing value hides it.
        tvFenxiang.setVisibility("1".equals(intent.getStringExtra("xianshi")) ? View.VISIBLE : View.GONE);

        initWebView();
    }

    /** 没有固定标题时各类页面的名称（Webviewlog 由打开方写入） */
    private static String pageName(String webviewlog) {
        // A switch on a null String throws NullPointerException, so null is handled before the
        // switch.
        if (webviewlog == null) {
            return "";
        }
        switch (webviewlog) {
            case "3":
                return "V网展示";
            case "TA0":
                return "TA的V网";
            case "4":
                return "文章推广";
            case "jf":
            case "wenzhang":
                return "文章";
            case "9":
                return "龙虎榜";
            case "lockwallpaper":
                return "锁屏壁纸";
            case "EventsPlaza":
                return "活动发布";
            case "Sharingplatform":
                return "共享平台";
            default:
                return "";
        }
    }

    private void initWebView() {
        // The preferences file and the key are both named isNigth. A missing value reads as false,
        // which is day mode.
        SharedPreferences prefs = getSharedPreferences("isNigth", MODE_PRIVATE);
        mWebView.setDay(prefs.getBoolean("isNigth", false));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面里的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true keeps history in this
                // WebView, which onBackPressed relies on.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Whichever runs first, this or a progress of 100, hides the overlay; the later
                // call changes nothing.
                rlLoading.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    rlLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A caller-supplied title always wins. Otherwise each non-empty page title
                // replaces the category name, including titles of pages reached later.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    tvTitle.setText(pageTitle);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Shows alert() text as a long toast and confirms it at once, so the page's script
                // goes on without a dialog.
                Toast.makeText(MyVwanglvActivity.this, message, Toast.LENGTH_LONG).show();
                result.confirm();
                return true;
            }
        });
        mWebView.loadUrl(idid);
    }

    /**
     * Bound to ib_finish together with the View overload below, so a tap reaches finish through
     * both.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_fenxiang:
                // 分享当前页（跳转后的网址），标题取页面上显示的标题
                String url = mWebView.getUrl() != null ? mWebView.getUrl() : idid;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The subject is the title in the top bar. The text is that title, a space, then
                // the URL, e.g. title T and URL U give "T U".
                share.putExtra(Intent.EXTRA_SUBJECT, tvTitle.getText().toString());
                share.putExtra(Intent.EXTRA_TEXT, tvTitle.getText() + " " + url);
                startActivity(Intent.createChooser(share, "分享到"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 先在网页里后退，没有上一页再关闭
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and must not be used afterwards.
        mWebView.destroy();
        super.onDestroy();
    }
}
