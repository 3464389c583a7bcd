/*
 * Opens the web editor for a new activity posting in the shared activity_webmy layout. The manage
 * text, share text and delete/edit bar are hidden, and a fixed title is set. The editor URL is
 * built from the intent's unionid. When that id is null or empty, nothing is loaded and only the
 * failure view ivShouyi is shown. LoadingWebViewClient is given rlLoading and ivShouyi before any
 * load starts. Back presses walk the editor's page history before leaving.
 */
package com.welrozo.yangxm.Activity;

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
 * 发布活动（活动广场的“发布活动”）：活动在网页编辑器里填写发布，unionid 是发布者。
 * 网页框与 WebmyHekaActivity 同一个布局；删除、编辑、分享是已发布活动的事（活动详情和“我的活动”里做），
 * 新活动还没有，这里不显示。
 */
public class WebhuodongbianjiActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.rl_shanchu)
    RelativeLayout rlShanchu;
    @BindView(R.id.rl_bianji)
    RelativeLayout rlBianji;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webmy);
        ButterKnife.bind(this);
        tvTitle.setText("发布活动");
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        // 底栏（删除、编辑）整条收起
        ((View) rlShanchu.getParent()).setVisibility(View.GONE);
        String unionid = getIntent().getStringExtra("unionid");

        // Attached before loadUrl, so the client is in place when the first page starts.
        new LoadingWebViewClient(rlLoading, ivShouyi).attachTo(wbLianjie);
        // The null check runs first, so a missing extra cannot throw on equals.
        if (unionid == null || unionid.equals("")) {
            // 没有登录的用户，无人可作发布者
            ivShouyi.setVisibility(View.VISIBLE);
        } else {
            // The loading overlay is shown only on the branch that actually starts a load.
            rlLoading.setVisibility(View.VISIBLE);
            wbLianjie.loadUrl(NetworkUtils.getFORMAL() + "/Home/SignUp/add_sign/unionid/" + unionid);
        }
    }

    @OnClick({R.id.ib_finish, R.id.rl_shanchu, R.id.rl_bianji, R.id.tv_fenxiang})
    public void onViewClicked(View view) {
        // Only ib_finish acts; the other three ids are routed here by the bindings but fall
        // through to default.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            default:
                // rl_shanchu、rl_bianji、tv_fenxiang 在这里不显示
                break;
        }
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
}
