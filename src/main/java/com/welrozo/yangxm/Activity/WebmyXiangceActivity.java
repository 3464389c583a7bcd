/*
 * Shows one album in a WebView. onCreate reads the idid, xiangceid and unionid extras, builds the
 * photo_index address from them and loads it with JavaScript and DOM storage on. The four
 * clickable views share onViewClicked, which does one of four things: closes the screen, asks
 * WebmyHekaActivity to confirm deleting album idid, opens YulanActivity with idid as appendData,
 * or hands the launch intent to WebmyHekaActivity.share. idid is the only value kept after
 * onCreate.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;


/**
 * 我的相册（MymobleFragment“相册展示”的格子）：网页里显示相册 idid（xiangceid 是用户 id），
 * 可删除（DEL_USER_ALBUM）、逐页预览修改（YulanActivity）、分享。
 */
public class WebmyXiangceActivity extends BaseStatusActivity {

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
    @BindView(R.id.rl_shanchu)
    RelativeLayout rlShanchu;
    @BindView(R.id.rl_bianji)
    RelativeLayout rlBianji;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    /**
     * Null when the idid extra is missing, and passed on as it is to the delete and preview calls.
     */
    private String idid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webmy);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("我的相册");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        idid = intent.getStringExtra("idid");
        WebSettings webSettings = wbLianjie.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        wbLianjie.setWebViewClient(new WebViewClient());
        // The parts are joined as they are: idid 12, xiangceid 7 and unionid u give FORMAL +
        // "/Home/Photo/photo_index&id=12&user_id=7&unionid=u", and a missing extra shows up as the
        // text null.
        wbLianjie.loadUrl(NetworkUtils.getFORMAL() + "/Home/Photo/photo_index" + "&id=" + idid
                + "&user_id=" + intent.getStringExtra("xiangceid") + "&unionid=" + intent.getStringExtra("unionid"));
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang, R.id.rl_shanchu, R.id.rl_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_shanchu:
                WebmyHekaActivity.confirmDelete(this, NetworkUtils.DEL_USER_ALBUM, idid);
                break;
            case R.id.rl_bianji:
                // 按 my_id 打开这本相册逐页看
                Intent intent = new Intent(this, YulanActivity.class);
                intent.putExtra("appendData", idid);
                startActivity(intent);
                break;
            case R.id.tv_fenxiang:
                // The launch intent itself is passed, so share reads this screen's own extras.
                WebmyHekaActivity.share(this, getIntent());
                break;
        }
    }
}
