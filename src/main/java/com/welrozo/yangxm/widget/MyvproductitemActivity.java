/*
 * Shows one product's web page. onCreate hides the unused header items and reads the idid and
 * unionid extras. With no idid it shows the empty note and stops; otherwise it builds the page
 * URL, shows the loading overlay and loads the page. The WebViewClient hides the overlay when the
 * page finishes, and also shows the note on an error. The url field links onCreate to the share
 * click, and the back key walks the web history before it leaves the screen.
 */
package com.welrozo.yangxm.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Activity.BaseStatusActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 产品详情网页：产品广场（ProductsquareActivity、AuthorFragment）点开一件产品时打开，idid 是产品 id，
 * unionid 是产品主人。页面地址照文章预览页（WebsquareActivity）的样子拼出；分享把这个地址交给系统分享。
 */
public class MyvproductitemActivity extends BaseStatusActivity {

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

    /** 本页的地址，也是分享出去的链接 */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvproductitem);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates; before this call every bound field is null.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText("产品详情");
        tvManage.setVisibility(View.GONE);
        ivManage.setVisibility(View.GONE);
        // iv_shouyi is the empty or error note; it stays hidden unless idid is missing or loading
        // fails.
        ivShouyi.setVisibility(View.GONE);

        Intent intent = getIntent();
        String idid = intent.getStringExtra("idid");
        String unionid = intent.getStringExtra("unionid");
        // JavaScript is enabled before any page is loaded.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                rlLoading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // After an error the overlay goes away and the note takes the page's place.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }
        });
        // A null or empty idid counts as no product.
        if (idid == null || idid.equals("")) {
            // 没有产品可看
            tvFenxiang.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            ivShouyi.setVisibility(View.VISIBLE);
            // Returning here leaves url null and loads nothing, with the share view already
            // hidden.
            return;
        }
        // For example, idid "42" and unionid "u7" give FORMAL +
        // "/Home/Nologin/previewProduct/id/42/unionid/u7.html". A missing unionid is concatenated
        // as the text "null".
        url = NetworkUtils.getFORMAL() + "/Home/Nologin/previewProduct/id/" + idid + "/unionid/" + unionid + ".html";
        tvFenxiang.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.VISIBLE);
        // The overlay stays up until onPageFinished or onReceivedError hides it.
        mWebView.loadUrl(url);
    }

    /**
     * This overload and the View overload are both bound to ib_finish; the binder calls this one
     * first.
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
                // 把产品页的链接交给系统分享
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "产品详情");
                // url is set whenever this view can be tapped, because the view is shown only
                // after url is built.
                share.putExtra(Intent.EXTRA_TEXT, url);
                // createChooser makes the system list the apps that can share, every time.
                startActivity(Intent.createChooser(share, "分享产品"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 网页有上一页时先回上一页
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
