/*
 * Shows a web page in one shared screen for several entry points. Normally the intent's idid is
 * itself the address, but when xuanding is "2" the greeting-card page is built from the card id,
 * userid and unionid. The title comes from the intent, else the card default, else titleOf() on
 * the static Webviewlog the opener set. LoadingWebViewClient gets the loading overlay and the
 * ivShouyi text, and back steps through web history first.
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
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;

/**
 * 网页页面：微海报、微祝福、微相册、我的文章、编写文章等（FoundFragment、MeFragment、MyIconGridAdapter、
 * MyIconLinearAdapter、MytaskActivity 把地址放在 idid 里）。HekaFragment 选定一张贺卡时传
 * xuanding "2"，idid 是贺卡 id，再带上 userid 和 unionid，打开这张贺卡的制作页。
 */
public class WebHekaActivity extends BaseStatusActivity {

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
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.tv_fenxiang1)
    TextView tvFenxiang1;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webheka);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvFenxiang1.setVisibility(View.GONE);
        Intent intent = getIntent();
        String idid = intent.getStringExtra("idid");
        String title = intent.getStringExtra("title");
        // Outside the card case the address is taken verbatim, so a null or empty idid reaches the
        // no-address branch below.
        String url = idid;
        if ("2".equals(intent.getStringExtra("xuanding"))) {
            // 选定的贺卡：idid 是贺卡 id
            url = NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index" + "&id=" + idid
                    + "&user_id=" + intent.getStringExtra("userid") + "&unionid=" + intent.getStringExtra("unionid");
            // An explicit title extra still wins over the card default.
            if (title == null) {
                title = "贺卡制作";
            }
        }
        // Example: with no title extra and Webviewlog "heka" the title is 微祝福; an unknown or null
        // Webviewlog gives an empty title.
        tvTitle.setText(title != null ? title : titleOf(NetworkUtils.Webviewlog));

        new LoadingWebViewClient(rlLoading, ivShouyi).attachTo(wbLianjie);
        // In the card case the address is never empty, since it is concatenated onto a fixed path.
        if (url == null || url.equals("")) {
            // 没有地址可开
            ivShouyi.setVisibility(View.VISIBLE);
        } else {
            // rlLoading is shown only on the branch that loads, so the no-address case shows just
            // the ivShouyi text.
            rlLoading.setVisibility(View.VISIBLE);
            wbLianjie.loadUrl(url);
        }
    }

    /** 打开者写在 Webviewlog 里的标识对应的标题。 */
    private static String titleOf(String webviewlog) {
        if ("haibao".equals(webviewlog)) {
            return "微海报";
        } else if ("heka".equals(webviewlog)) {
            return "微祝福";
        } else if ("xiangce".equals(webviewlog)) {
            return "微相册";
        } else if ("wenzhang".equals(webviewlog)) {
            return "我的文章";
        } else if ("articleeditor".equals(webviewlog)) {
            return "编写文章";
        }
        return "";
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
