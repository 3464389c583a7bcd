/*
 * Adds a chosen album template to the user's albums with one asynchronous POST, then shows the new
 * album in the embedded WebView. onCreate binds the views, reads idid, userid and unionid from the
 * launching intent, enables JavaScript and starts add_album. The callback either loads the album
 * page built from the response's AppendData or reveals ivShouyi. Together with rlLoading, ivShouyi
 * works as a pair of loading and failure overlays. onBackPressed steps back through the WebView's
 * own history before leaving the activity.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 相册模板“添加到我的模板”之后打开（XiangceAdapter）：把模板 idid 加进用户的相册
 * (ADD_ALBUM，分类取 NetworkUtils.type_id)，再在网页里打开新相册供用户制作。
 */
public class WebXiangceActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_fenxiang1)
    TextView tvFenxiang1;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    /**
     * Template id, sent as model_id.
     */
    private String idid;
    /**
     * Used only in the loaded album URL as user_id; it is not part of the POST.
     */
    private String userid;
    /**
     * Sent both as the POST's unionid and in the loaded album URL.
     */
    private String unionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webxiangce);
        // Must follow setContentView so the ids can be found; every field access below depends on
        // this binding.
        ButterKnife.bind(this);
        tvTitle.setText("相册制作");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Without an intent, idid, userid and unionid all stay null.
        if (intent != null) {
            idid = intent.getStringExtra("idid");
            userid = intent.getStringExtra("userid");
            unionid = intent.getStringExtra("unionid");
        }
        WebSettings webSettings = wbLianjie.getSettings();
        // JavaScript is off by default in a WebView, so the album page's scripts would not run
        // without this.
        webSettings.setJavaScriptEnabled(true);
        // 页面里的链接仍在本页打开
        wbLianjie.setWebViewClient(new WebViewClient());
        add_album();
    }

    //把模板加到我的相册
    private void add_album() {
        // Shows the loading overlay and hides the failure view until the callback decides which
        // one stays.
        rlLoading.setVisibility(View.VISIBLE);
        ivShouyi.setVisibility(View.GONE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("model_id", idid);
        // The category comes from a static field in NetworkUtils at request time, not from the
        // intent.
        params.put("type_id", NetworkUtils.type_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_ALBUM, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Nothing is loaded into the WebView on error; only the failure view remains.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(GarbageBean response) {
                rlLoading.setVisibility(View.GONE);
                // "0" marks success; comparing from the literal keeps a null ResultType from
                // throwing.
                if ("0".equals(response.getResultType())) {
                    // AppendData 是新相册的 id
                    wbLianjie.loadUrl(NetworkUtils.getFORMAL() + "/Home/Photo/photo_index" + "&id=" + response.getAppendData()
                            + "&user_id=" + userid + "&unionid=" + unionid);
                } else {
                    // Any other ResultType shows the failure view and the server's message as a
                    // toast.
                    ivShouyi.setVisibility(View.VISIBLE);
                    Toast.makeText(WebXiangceActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, params);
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
