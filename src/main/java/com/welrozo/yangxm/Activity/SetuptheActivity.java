/*
 * Shows a settings screen, displays the app's cache size and handles taps on its rows and its exit
 * button. onCreate inflates the layout, binds the fields through ButterKnife and fills in the
 * title and the cache size label. onViewClicked picks an action by view id: it starts another
 * screen, clears the cache and refreshes the label, or logs out. Logging out sends an asynchronous
 * request and then leaves for the login screen without waiting, closing MainActivity's static
 * instance and this activity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.CacheDataManager;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class SetuptheActivity extends BaseStatusActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate. It is valid only between
     * that bind and its unbind, and is null outside that window.
     */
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

    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.rl_privacy)
    RelativeLayout rlPrivacy;
    @BindView(R.id.bt_exit)
    Button btExit;
    @BindView(R.id.rl_privacy1)
    RelativeLayout rlPrivacy1;
    @BindView(R.id.rl_hangye)
    RelativeLayout rlHangye;
    @BindView(R.id.rl_jieshao)
    RelativeLayout rlJieshao;
    @BindView(R.id.rl_gengxin)
    RelativeLayout rlGengxin;
    @BindView(R.id.rl_nolook)
    RelativeLayout rlNolook;
    @BindView(R.id.rl_look)
    RelativeLayout rlLook;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    /**
     * Holds the formatted cache size. It is set once in onCreate and again after every clear.
     */
    @BindView(R.id.cache_num)
    TextView cache_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setuithe);
        // This must come after setContentView, because the lookups search the inflated layout. A
        // required id missing from activity_setuithe makes this call throw.
        ButterKnife.bind(this);
        tvTitle.setText("设置");

        // A failure while sizing the cache is only logged, so the screen still opens and cache_num
        // keeps its text from the layout.
        try {
            cache_num.setText(CacheDataManager.getTotalCacheSize(SetuptheActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The fourteen ids here match the fourteen listeners the binder attaches, so every one of them
     * reaches this switch.
     */
    @OnClick({R.id.ib_finish, R.id.rl_contact, R.id.rl_password, R.id.rl_pay, R.id.rl_privacy, R.id.bt_exit, R.id.rl_privacy1, R.id.rl_hangye, R.id.rl_jieshao, R.id.rl_gengxin, R.id.rl_nolook, R.id.rl_look, R.id.rl_cache, R.id.rl_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_contact:
                // Sets a static flag in NetworkUtils before the web screen starts, so that screen
                // can read it while it loads.
                NetworkUtils.Webviewlog = "0";
                Intent intent = new Intent(SetuptheActivity.this, MyVwanglvActivity.class);
                // The page URL is the base string returned by getFORMAL with a fixed path
                // appended, passed under the extra key "idid".
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Card/contactUs.html");
                startActivity(intent);
                break;
            case R.id.rl_password:
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                break;
            case R.id.rl_pay:
                startActivity(new Intent(getApplicationContext(), PayActivity.class));
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(getApplicationContext(), PrivacyprotectionActivity.class));
                break;

            case R.id.rl_privacy1:
                startActivity(new Intent(getApplicationContext(), MicroletterActivity.class));
                break;
            case R.id.rl_hangye:
                //行业
                Intent intent1 = new Intent(SetuptheActivity.this, ChangeIndustryActivity.class);
                // The "type" extra here is an int. NolookActivity below receives "type" as a
                // String, so each receiver must read it with the matching getter.
                intent1.putExtra("type", 1);
                startActivity(intent1);

                break;
            case R.id.rl_jieshao:
                //视频教程
                startActivity(new Intent(getApplicationContext(), WebvideojiaochengActivity.class));
                break;
            case R.id.rl_gengxin:
                //版本更新
                startActivity(new Intent(getApplicationContext(), MygengxinActivity.class));

                break;
            case R.id.rl_look:
                //设置允许查看我的名片的人
                Intent intent2 = new Intent(getApplicationContext(), NolookActivity.class);
                intent2.putExtra("type", "1");
                startActivity(intent2);
                break;
            case R.id.rl_nolook:
                //设置不允许看我的名片的人
                Intent intent3 = new Intent(getApplicationContext(), NolookActivity.class);
                // The rl_look and rl_nolook rows open the same NolookActivity and differ only in
                // the "type" string, "1" or "2", which the receiver uses to choose the list.
                intent3.putExtra("type", "2");
                startActivity(intent3);
                break;
            case R.id.rl_cache:
                //清除App缓存
                CacheDataManager.clearAllCache(SetuptheActivity.this);
                try {
                    cache_num.setText(CacheDataManager.getTotalCacheSize(SetuptheActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_about:
                //关于
                startActivity(new Intent(getApplicationContext(), MygengxinActivity.class));
                break;
            case R.id.bt_exit: {
                //退出登录
                app_logout();
                Intent intent4 = new Intent(getApplicationContext(), TheloginActivity.class);
                intent4.putExtra("MeFragment", "MeFragment");
                startActivity(intent4);
                // MainActivity.instance is a static reference that may be null. When it is set,
                // finishing it stops Back from returning to the main screen.
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                }
                // Finishing this activity too leaves the new login screen as the only screen in
                // this task.
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds the logout parameters from the shared login preferences and posts them. Neither
     * callback changes the UI or any state.
     */
    private void app_logout() {
        // Missing keys fall back to empty strings, so the request is still sent with empty
        // device_token or unionid values.
        String devicetoken = BaseApplication.splogin.getString("device_token", "");
        String unionid = BaseApplication.splogin.getString("unionid", "");
        String url = NetworkUtils.FORMAL + NetworkUtils.APP_LOGOUT;
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("device_token", devicetoken);
        // postAsyn returns straight away. onError or onResponse runs later, after the calling
        // activity may already have finished.
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ResultBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(ResultBean response) {
                response.getResultType();

            }
        }, params);
    }
}
