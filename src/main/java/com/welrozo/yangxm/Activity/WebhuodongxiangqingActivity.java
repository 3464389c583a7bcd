/*
 * Shows an activity's detail page in a WebView and offers two actions that reuse the page address
 * built once in onCreate. One shares the page through WebmyHekaActivity.share. The other, shown
 * only when the fuzhilianjie extra is exactly "fuzhilianjie", promotes it through
 * PerfectinformationActivity. The url field holds the address without the viewer, while the
 * WebView loads that address with "/unionid/" and the viewer appended. Back presses go through the
 * WebView's history first.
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
 * 活动详情（活动广场、我的活动的一行）：网页显示活动 idid（标题 name，unionid 是看的人，网页里可报名），
 * tv_fenxiang 分享活动页。从“我的活动”打开（fuzhilianjie 为 "fuzhilianjie"）时 tv_fuzhilianjie 把活动页
 * 作“活动发布”类目（type 4）交给 PerfectinformationActivity 去发布推广。
 */
public class WebhuodongxiangqingActivity extends BaseStatusActivity {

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
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_fuzhilianjie)
    TextView tvFuzhilianjie;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    /** 活动页的地址（不带看的人），分享与推广都用它。 */
    private String url;
    /**
     * Title from the intent, reused as both the share title and the share text.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webhuodongxiangqing);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String unionid = intent.getStringExtra("unionid");
        String idid = intent.getStringExtra("idid");
        name = intent.getStringExtra("name");
        tvTitle.setText(name);
        // With idid "12", url ends in "/Home/SignUp/sign_detail/id/12" and the WebView then loads
        // ".../id/12/unionid/" followed by the viewer's id.
        url = NetworkUtils.getFORMAL() + "/Home/SignUp/sign_detail/id/" + idid;
        // Comparing from the literal means a missing extra hides the button instead of throwing;
        // any other value also hides it.
        tvFuzhilianjie.setVisibility("fuzhilianjie".equals(intent.getStringExtra("fuzhilianjie")) ? View.VISIBLE : View.GONE);
        // This listener is set directly rather than through the bindings; it reads url at click
        // time, which has already been assigned above.
        tvFuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent next = new Intent(getApplicationContext(), PerfectinformationActivity.class);
                next.putExtra("perfectinfor1", "活动发布");
                next.putExtra("type", "4");
                // Carries the viewer-free page address as the thing to promote.
                next.putExtra("tuiguang", url);
                startActivity(next);
            }
        });

        // Attached before the loadUrl below, so the first page load goes through it.
        new LoadingWebViewClient(rlLoading, ivShouyi).attachTo(wbLianjie);
        // Shown unconditionally because the load below always starts.
        rlLoading.setVisibility(View.VISIBLE);
        wbLianjie.loadUrl(url + "/unionid/" + unionid);
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang})
    public void onViewClicked(View view) {
        // There is no default branch; any other id does nothing.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_fenxiang:
                // 分享面板取这几项：链接、标题、简介、图标
                Intent share = new Intent();
                share.putExtra("fenxiangid", url);
                share.putExtra("nick_name", name);
                share.putExtra("share_my_introduct", name);
                share.putExtra("headimg", "");
                WebmyHekaActivity.share(this, share);
                break;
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
