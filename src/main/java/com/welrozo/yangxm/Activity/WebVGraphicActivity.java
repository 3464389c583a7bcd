/*
 * Shows one graphic entry as a web page and lets the user share it. onCreate builds the preview
 * address from appendData and unionid, keeps it and the title in fields, and loads it under
 * LoadingWebViewClient. onViewClicked(View) serves both ib_finish and tv_fenxiang1, which the
 * binder routes to it by view. The share button opens StareDialog, and each of its five entries
 * calls share() with its channel index, which hands the stored url and title to
 * WXEntryShareActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.LoadingWebViewClient;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.mingle.widget.LoadingView;

/**
 * 图文展示页（GraphicFragment 点开一条图文）：appendData 是图文 id，unionid 是名片主人，title 是所在分类的
 * 名字。网页显示这条图文，tv_fenxiang1 把它分享出去。
 */
public class WebVGraphicActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_fenxiang1)
    TextView tvFenxiang1;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.wb_lianjie)
    WebView wbLianjie;

    /** 这条图文的网页地址，也是分享出去的链接。 */
    private String url;
    /**
     * Kept from the intent so share() can send it as both the nick name and the introduction.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webvgraphic);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        String appendData = intent.getStringExtra("appendData");
        String unionid = intent.getStringExtra("unionid");
        title = intent.getStringExtra("title");
        tvTitle.setText(title);
        url = NetworkUtils.getFORMAL() + "/Home/Nologin/previewShow/id/" + appendData + "/unionid/" + unionid + ".html";

        new LoadingWebViewClient(rlLoading, ivShouyi).attachTo(wbLianjie);
        rlLoading.setVisibility(View.VISIBLE);
        wbLianjie.loadUrl(url);
    }

    public void onViewClicked(View view) {
        // Only these two ids are handled; any other view falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_fenxiang1:
                final StareDialog stareDialog = new StareDialog(this, R.style.MyDialog);
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stareDialog.show();
                // 0 微信好友，1 朋友圈，2 QQ好友，3 QQ空间，4 新浪微博
                int[] ids = {R.id.im_code, R.id.ll_pengyouquan, R.id.ll_qq, R.id.ll_qqkongjian, R.id.ll_xinlangweibo};
                for (int i = 0; i < ids.length; i++) {
                    // A final copy of i, so each listener keeps its own channel rather than the
                    // loop variable.
                    final int channel = i;
                    // Every id, im_code included, is cast to LinearLayout, so each must be a
                    // LinearLayout in the dialog layout or this line throws ClassCastException.
                    LinearLayout item = (LinearLayout) stareDialog.getWindow().findViewById(ids[i]);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The share runs only when Utils.isFastClick() returns true; otherwise
                            // the tap is ignored and the dialog stays open.
                            if (Utils.isFastClick()) {
                                share(stareDialog, channel);
                            }
                        }
                    });
                }
                break;
        }
    }

    private void share(StareDialog stareDialog, int channel) {
        stareDialog.dismiss();
        // The channel is written both to the static UIUtils field and as a string extra; for
        // example, tapping the QQ entry stores 2 and sends "2".
        UIUtils.wxpengyouquanhaoyou = channel;
        Intent intent = new Intent(this, WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", "" + channel);
        intent.putExtra("fenxiangid", url);
        intent.putExtra("nick_name", title);
        intent.putExtra("share_my_introduct", title);
        // No head image is sent, only an empty string.
        intent.putExtra("headimg", "");
        startActivity(intent);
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
