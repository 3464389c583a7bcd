/*
 * Displays one of the user's greeting cards in a WebView and holds two static helpers that other
 * activities call. confirmDelete asks for confirmation and posts a delete to a given endpoint.
 * share shows a five-target share panel and forwards the caller's share extras to
 * WXEntryShareActivity. onViewClicked maps the four bound click sources to finishing, deleting
 * this card with DEL_GCARD, reopening it in WebHekaActivity, or sharing with this activity's own
 * intent extras. appendData and urlListid come from the intent and feed the page URL, the delete
 * call and the editor intent.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的贺卡（MymobleFragment“节日贺卡”的格子）：网页里显示这张贺卡（appendData 是贺卡 id，
 * urlListid 是贺卡的用户 id），可删除（DEL_GCARD）、再编辑（WebHekaActivity）、分享
 * （fenxiangid、nick_name、share_my_introduct、headimg 交给 WXEntryShareActivity）。
 */
public class WebmyHekaActivity extends BaseStatusActivity {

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

    /**
     * Owner id, passed as user_id in the page URL and as userid to the editor.
     */
    private String urlListid;
    /**
     * Card id, used as id in the page URL, as my_id for the delete and as idid for the editor.
     */
    private String appendData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webmy);
        ButterKnife.bind(this);
        tvTitle.setText("我的贺卡");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        urlListid = intent.getStringExtra("urlListid");
        appendData = intent.getStringExtra("appendData");
        WebSettings webSettings = wbLianjie.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage, like JavaScript, is off by default in a WebView; both are turned on before
        // the page loads.
        webSettings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        wbLianjie.setWebViewClient(new WebViewClient());
        wbLianjie.loadUrl(NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index" + "&id=" + appendData + "&user_id=" + urlListid);
    }

    @OnClick({R.id.ib_finish, R.id.rl_shanchu, R.id.rl_bianji, R.id.tv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_shanchu:
                // Passing this activity means a successful delete finishes this screen.
                confirmDelete(this, NetworkUtils.DEL_GCARD, appendData);
                break;
            case R.id.rl_bianji:
                // 贺卡的制作页，与 HekaFragment 选定贺卡时相同
                Intent intent = new Intent(this, WebHekaActivity.class);
                intent.putExtra("xuanding", "2");
                intent.putExtra("idid", appendData);
                intent.putExtra("userid", urlListid);
                // Read from the login preferences, falling back to "" if the key is absent.
                intent.putExtra("unionid", BaseApplication.splogin.getString("unionid", ""));
                intent.putExtra("title", "贺卡编辑");
                startActivity(intent);
                break;
            case R.id.tv_fenxiang:
                // Uses this activity's own launch intent, so the share extras must have been
                // supplied by whoever opened it.
                share(this, getIntent());
                break;
        }
    }

    /**
     * 删除确认框：确定后以 my_id 调删除接口 api（DEL_GCARD、DEL_USER_ALBUM、WALLPAPER_DEL），
     * 提示服务器的话，删掉了（ResultType "0"）就关掉这页。
     */
    static void confirmDelete(final android.app.Activity activity, final String api, final String myId) {
        final DeleteDialog delDialog = new DeleteDialog(activity, R.style.Dialog);
        delDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        delDialog.show();
        delDialog.getWindow().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        // The dialog is dismissed before the request starts, so the same dialog cannot send a
        // second delete.
        delDialog.getWindow().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
                Map<String, String> params = new HashMap<>();
                // Same preference read as the editor intent; without a stored login, "" is sent.
                params.put("unionid", BaseApplication.splogin.getString("unionid", ""));
                params.put("my_id", myId);
                OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + api, new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Any failure shows the same network hint and leaves the calling screen
                        // open.
                        ToastUtil.showShort(activity.getApplicationContext(), "请检查网络");
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        // The "" + concatenation turns a null message into the text "null" instead
                        // of throwing.
                        ToastUtil.showShort(activity.getApplicationContext(), "" + response.getMessage());
                        // Only success closes the screen, and the one closed is the activity
                        // passed in, not necessarily WebmyHekaActivity.
                        if ("0".equals(response.getResultType())) {
                            activity.finish();
                        }
                    }
                }, params);
            }
        });
    }

    /**
     * 分享面板：微信好友 0、朋友圈 1、QQ 2、QQ 空间 3、新浪微博 4，链接与文字取打开者给的
     * fenxiangid、nick_name、share_my_introduct、headimg。
     */
    static void share(final android.app.Activity activity, final Intent from) {
        final StareDialog stareDialog = new StareDialog(activity, R.style.MyDialog);
        stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stareDialog.show();
        // Array order defines the code sent onward: im_code 0, ll_pengyouquan 1, ll_qq 2,
        // ll_qqkongjian 3, ll_xinlangweibo 4.
        int[] targets = {R.id.im_code, R.id.ll_pengyouquan, R.id.ll_qq, R.id.ll_qqkongjian, R.id.ll_xinlangweibo};
        for (int i = 0; i < targets.length; i++) {
            // A final copy per iteration lets each listener capture its own index, since the loop
            // variable itself cannot be captured.
            final int code = i;
            stareDialog.getWindow().findViewById(targets[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Utils.isFastClick returns false the tap is ignored and the panel stays
                    // open.
                    if (Utils.isFastClick()) {
                        stareDialog.dismiss();
                        // The code is stored both in a static on UIUtils and as a string extra on
                        // the intent.
                        UIUtils.wxpengyouquanhaoyou = code;
                        Intent it = new Intent(activity, WXEntryShareActivity.class);
                        // The "" + concatenation makes the extra a string; for the QQ target, 2
                        // becomes "2".
                        it.putExtra("wxpengyouquanhaoyou", code + "");
                        // Extras are read from the caller's intent at tap time, not when the panel
                        // opened.
                        it.putExtra("fenxiangid", from.getStringExtra("fenxiangid"));
                        it.putExtra("nick_name", from.getStringExtra("nick_name"));
                        it.putExtra("share_my_introduct", from.getStringExtra("share_my_introduct"));
                        it.putExtra("headimg", from.getStringExtra("headimg"));
                        activity.startActivity(it);
                    }
                }
            });
        }
    }
}
