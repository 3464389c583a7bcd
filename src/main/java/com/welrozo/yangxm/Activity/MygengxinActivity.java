/*
 * Shows an about screen with the app version, checks the server for a newer version, and routes
 * clicks to agreement pages, a tutorial, update notes, or an upgrade dialog. onCreate binds the
 * views, fills the header and starts the asynchronous version request. Its response stores the
 * update record in MyundatBean and sets isXin and the new-version label. onViewClicked later reads
 * isXin to choose between a toast and a dialog that starts DownloadService with the stored
 * download URL. update_content fills the ListView from a second request and opens a detail
 * activity for the tapped entry.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MygengxinAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MygengxinBean;
import com.welrozo.yangxm.Bean.UndatBean;
import com.welrozo.yangxm.Dialog.UpdaloadDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Service.DownloadService;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.SlideViewshanchu;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MygengxinActivity extends BaseStatusActivity {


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
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.tv_copy)
    ImageView tvCopy;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.view_view)
    View viewView;
    @BindView(R.id.iv_collect)
    ListView ivCollect;
    @BindView(R.id.version_tv)
    TextView version_tv;
    @BindView(R.id.rl_jieshao)
    RelativeLayout rl_jieshao;
    @BindView(R.id.rl_gengxin)
    RelativeLayout rl_gengxin;
    @BindView(R.id.inspect)
    RelativeLayout inspect;
    /**
     * Set by the version response; the upgrade dialog reads its upgrade text and download URL.
     */
    UndatBean MyundatBean;
    @BindView(R.id.tv_xinban)
    TextView tv_xinban;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.policy)
    TextView policy;
    /**
     * Starts true, so until a version response has been parsed the inspect button reports the app
     * as current. It is set false only after MyundatBean has been assigned, which the upgrade
     * dialog depends on.
     */
    private boolean isXin=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_gengxinactivity);
        ButterKnife.bind(this);
        // The header's manage action is hidden on this screen.
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("关于快遇");
        // The version name from Utils is shown after the prefix "Version ".
        version_tv.setText("Version " + Utils.getAppVersionName(MygengxinActivity.this));
        myPosterji();//请求是几版
    }

    /**
     * Last server version parsed as a number; only the comparison in myPosterji uses it.
     */
    private double d;

    /**
     * Posts to the update endpoint with an empty parameter map; the result arrives later in the
     * callback, so isXin and the label stay at their initial values until then.
     */
    private void myPosterji() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ANDROID_UPDATE, new OkHttpClientManager.ResultCallback<UndatBean>() {
            // A failed request leaves isXin true and the new-version label unchanged.
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
            }

            @Override
            public void onResponse(UndatBean response) {
                MyundatBean = response;
                // The local version code from Utils is widened to double so it can be compared
                // with the parsed server value.
                double versionCode = Utils.getVersionCode(getApplicationContext());
                String serverVersion = response.getServerVersion();
                // Example: server "12" and local version code 11 give 12.0 > 11.0, so isXin
                // becomes false and the label shows. An equal or lower server value hides the
                // label and keeps isXin true.
                try {
                    // A null or non-numeric server version throws here. The catch below leaves
                    // isXin and the label as they were, although MyundatBean has already been
                    // replaced.
                    d = Double.parseDouble(serverVersion);
                    if (d > versionCode) {
                        isXin=false;
                        tv_xinban.setVisibility(View.VISIBLE);
                    }else {
                        isXin=true;
                        tv_xinban.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
            }
        }, param);
    }

    /**
     * Requests the update-content list, sending the stored unionid (empty string if none) and type
     * "2", then fills ivCollect with the entries.
     */
    private void update_content() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("type", "2");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPDATE_CONTENT, new OkHttpClientManager.ResultCallback<MygengxinBean>() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
            }

            @Override
            public void onResponse(MygengxinBean response) {
                // A response without appendData leaves the list, adapter and click listener as
                // they were.
                if (response.getAppendData() != null) {
                    // Clearing first stops a repeated response from appending duplicate entries.
                    list.clear();
                    for (int index = 0; index < response.getAppendData().size(); index++) {
                        list.add(response.getAppendData().get(index));
                    }
                    // A new adapter is built over the shared list on every response.
                    MygengxinAdapter versionAdapter = new MygengxinAdapter(getApplicationContext(), list);
                    ivCollect.setAdapter(versionAdapter);
                    ivCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(MygengxinActivity.this, MygengxinitemActivity.class);
                            // The row position indexes list directly, so the list must not change
                            // between display and click without the adapter being rebuilt.
                            intent.putExtra("connect", list.get(position).getContent());
                            intent.putExtra("v", "" + list.get(position).getV());
                            startActivity(intent);
                        }
                    });
                }
            }
        }, param);
    }

    /**
     * Backs the ListView adapter and the item-click lookup; update_content refills it.
     */
    List<MygengxinBean.AppendDataBean> list = new ArrayList<>();

    /**
     * One handler serves all six clickable views and switches on the view id.
     */
    @OnClick({R.id.ib_finish, R.id.rl_gengxin, R.id.rl_jieshao, R.id.inspect,R.id.agreement, R.id.policy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.agreement:
                intent = new Intent(MygengxinActivity.this, MyVwanglvActivity.class);
                // The shared static flag is set to "0" before the web activity starts, for both
                // agreement and policy.
                NetworkUtils.Webviewlog = "0";
                // The page URL is built from NetworkUtils.getFORMAL() plus a fixed path and passed
                // in the "idid" extra.
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/page/appagree/user_agreement.html");
                startActivity(intent);
                break;
            case R.id.policy:
                intent = new Intent(MygengxinActivity.this, MyVwanglvActivity.class);
                NetworkUtils.Webviewlog = "0";
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/page/appagree/privacy_agreement.html");
                startActivity(intent);
                break;
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_jieshao:
                startActivity(new Intent(getApplicationContext(), WebvideojiaochengActivity.class));
                break;
            case R.id.rl_gengxin:
                // Opens the update-notes activity with no extras, unlike the list item click,
                // which passes "connect" and "v".
                startActivity(new Intent(MygengxinActivity.this, MygengxinitemActivity.class));
                break;
            case R.id.inspect:
                // A check that has not finished, or one that failed, also shows the
                // already-current toast.
                if (isXin) {
                    ToastUtil.showShort(this,"已是最新版本");
                }else {
                    final UpdaloadDialog updaloadDialog = new UpdaloadDialog(MygengxinActivity.this, R.style.Dialog);
                    // The title feature must be requested before show(), because window features
                    // can't be requested once the dialog's content is set.
                    updaloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    updaloadDialog.show();
                    // The dialog's views are looked up after show(), once its content has been
                    // created. This tv_xinban is the dialog's text view and shadows the activity
                    // field of the same name.
                    TextView tv_xinban = (TextView) updaloadDialog.getWindow().findViewById(R.id.tv_xinban);
                    Button bt_noshengji = (Button) updaloadDialog.getWindow().findViewById(R.id.bt_noshengji);
                    Button bt_shengji = (Button) updaloadDialog.getWindow().findViewById(R.id.bt_shengji);
                    // The movement method lets long upgrade text scroll inside the fixed-size text
                    // view.
                    tv_xinban.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_xinban.setText(MyundatBean.getUpgradeinfo());
                    bt_noshengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updaloadDialog.dismiss();
                        }
                    });
                    bt_shengji.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updaloadDialog.dismiss();
                            // The download URL from the last version response goes to
                            // DownloadService in the "url" extra.
                            Intent startIntent = new Intent(getApplicationContext(), DownloadService.class);
                            startIntent.putExtra("url", MyundatBean.getUpdateurl());
                            startService(startIntent);
                        }
                    });
                }
                break;
        }
    }

    public class MessageItem {
        public static final int TYPE_DIALOG = 1;
        public static final int TYPE_MESSAGE = 2;
        public String title;
        public String time;
        public String msg;
        public int iconRes;
        public int type;
        public SlideViewshanchu slideView;
    }
}
