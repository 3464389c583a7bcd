/*
 * Runs the phone-and-password login screen. onCreate sets up the status bar and input filters. It
 * then either opens MainActivity when a unionid is stored and no MeFragment extra was given, or
 * wipes the stored unionid when that extra equals "MeFragment". Either way it broadcasts a
 * WakeUpstop message locally. The login click copies the inputs into fields and calls app_login,
 * whose success path stores unionid and uuid, broadcasts WakeUpstart and opens MainActivity.
 * myPosterji compares the server version with the installed one and can start DownloadService from
 * a dialog.
 */
package com.welrozo.yangxm.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LandingBean;
import com.welrozo.yangxm.Bean.TextBean;
import com.welrozo.yangxm.Bean.UndatBean;
import com.welrozo.yangxm.Dialog.UpdaloadDialog;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Service.DownloadService;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.StatusBarUtil;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.Utils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class TheloginActivity extends BaseStatusActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_visible)
    RelativeLayout rlVisible;
    @BindView(R.id.rl_forget)
    RelativeLayout rlForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pb_login)
    ProgressBar pbLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.rl_registered)
    RelativeLayout rlRegistered;
    @BindView(R.id.iv_yanjing)
    ImageView ivYanjing;
    /**
     * Obtained in onCreate and fetched again in the login success callback before the WakeUpstart
     * broadcast.
     */
    LocalBroadcastManager localBroadcastManager;
    private String upgradeinfo;
    /**
     * Starts false, so the first toggle takes the masking branch, shows the biyan icon and then
     * flips to true.
     */
    boolean isChanged = false;
    /**
     * Keeps its previous value, 0.0 at first, when the server version cannot be parsed, because
     * the catch leaves it unchanged.
     */
    private double d;
    /**
     * Holds the most recent instance; set in onCreate and cleared in onDestroy.
     */
    public static TheloginActivity instance = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thelogin);
        // Set at the start of onCreate; onDestroy clears it only if it still points at this
        // activity.
        instance = this;
        // Asks for write-storage permission on first launch before any other setup; the request
        // does not block the rest of onCreate.
        verifyStoragePermissions(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);

        // Must run after setContentView and before the NetworkUtils calls, which operate on
        // etPhone and etPassword.
        ButterKnife.bind(this);
        NetworkUtils.setEditTextInputSpace(etPhone);//设置输入框不能输入空格
        NetworkUtils.setEditTextInputSpeChat(etPhone);
        NetworkUtils.setEditTextInputSpace(etPassword);//设置输入框不能输入空格

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Intent bindIntent = getIntent();
        String make_my = bindIntent.getStringExtra("MeFragment");
        // finish() does not end onCreate early, so after jumping to MainActivity the broadcast
        // below is still sent.
        if (make_my == null) {
            if (!unionid.equals("")) {
                Intent intent = new Intent(TheloginActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            if (make_my.equals("MeFragment")) {
                // commit writes the empty unionid synchronously, so any later read of splogin
                // already sees the cleared value.
                SharedPreferences.Editor edit = BaseApplication.splogin.edit();
                edit.putString("unionid","");
                edit.commit();
            }
        }

        //唤醒暂停
        Intent toIntent = new Intent("com.welrozo.yangxm.InstructionsRegister");
        toIntent.putExtra("type", "WakeUpstop");
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        localBroadcastManager = LocalBroadcastManager.getInstance(TheloginActivity.this);
        localBroadcastManager.sendBroadcast(toIntent);
    }

    /**
     * Only on API 23 and above. The loop returns after the first missing permission, asking for
     * the whole array at once under request code 101.
     */
    public static void verifyStoragePermissions(Activity activity) {
        //检测是否有存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            for (String str : permissions) {
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {

                    activity.requestPermissions(permissions, 101);
                    return;
                }
            }
        }
    }

    private void myPosterji() {
        Map<String, String> map = new HashMap<>();
        String URI = NetworkUtils.FORMAL + NetworkUtils.ANDROID_UPDATE;
        OkHttpClientManager.postAsyn(URI, new OkHttpClientManager.ResultCallback<UndatBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(final UndatBean response) {
                // The installed version code is widened to double so it can be compared with the
                // parsed server string.
                double v = Utils.getVersionCode(getApplicationContext());
                String serverVersion = response.getServerVersion();
                upgradeinfo = response.getUpgradeinfo();
                try {
                    d = Double.parseDouble(serverVersion);
                } catch (Exception e) {
                }
                // For example, server "3" and installed code 2 gives 3.0 > 2.0, so the update
                // dialog appears; equal values show nothing.
                if (d > v) {
                    final UpdaloadDialog endPasswordDialog = new UpdaloadDialog(TheloginActivity.this, R.style.Dialog);
                    endPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Showing a dialog from a finishing activity can fail, so show() is skipped in
                    // that case.
                    if (!TheloginActivity.this.isFinishing()){
                        endPasswordDialog.show();
                    }
                    // These ids are looked up in the dialog's window, so they come from
                    // UpdaloadDialog's own layout.
                    View inflate = endPasswordDialog.getWindow().findViewById(R.id.tv_xinban);
                    View bt_noshengji = endPasswordDialog.getWindow().findViewById(R.id.bt_noshengji);
                    View bt_shengji = endPasswordDialog.getWindow().findViewById(R.id.bt_shengji);

                    TextView tv = (TextView) inflate;
                    tv.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv.setText(response.getUpgradeinfo());

                    Button no = (Button) bt_noshengji;
                    Button yes = (Button) bt_shengji;

                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            endPasswordDialog.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            endPasswordDialog.dismiss();

                            Intent intent = new Intent(getApplicationContext(), DownloadService.class);
                            // The download address travels to DownloadService as the "url" extra.
                            intent.putExtra("url", response.getUpdateurl());
                            startService(intent);
                        }
                    });

                }
            }
        }, map);
    }

    /**
     * One handler for four views, told apart by id; ids outside the switch are ignored.
     */
    @OnClick({R.id.rl_forget, R.id.rl_registered, R.id.rl_visible, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                pbLogin.setVisibility(View.VISIBLE);
                tvTitle.setText("登录中...");
                tvTitle.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.GONE);
                // The inputs are copied into the phone and password fields because app_login reads
                // those fields rather than the EditTexts.
                phone = etPhone.getText().toString();
                password = etPassword.getText().toString();
                // The button takes the login_btn1 background while the request is pending. Both
                // failure paths restore login_btn_pre.
                Drawable drawable2 = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn1);
                tvLogin.setBackgroundDrawable(drawable2);
                app_login();
                break;
            case R.id.rl_forget:
                startActivity(new Intent(getApplicationContext(), ForgotpasswordActivity.class));
                break;
            case R.id.rl_registered:
                startActivity(new Intent(getApplicationContext(), RefereesActivity.class));
                break;
            case R.id.rl_visible:
                // Each press swaps the state. When isChanged is true the password is shown in
                // plain text with the open-eye icon; otherwise it is masked.
                if (isChanged) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.sign_icon_shape_open);
                    ivYanjing.setImageDrawable(drawable);

                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.biyan);
                    ivYanjing.setImageDrawable(drawable1);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isChanged = !isChanged;
                break;
        }

    }

    private String phone;
    private String password;

    private void app_login() {
        // An empty string is sent when no device token has been stored.
        String device_token = BaseApplication.splogin.getString("device_token", "");
        Map<String, String> map = new HashMap<>();
        String URI = NetworkUtils.FORMAL + NetworkUtils.APP_LOGIN;
        map.put("phone", phone);
        map.put("password", password);
        map.put("device_token", device_token);

        OkHttpClientManager.postAsyn(URI, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.i("liu", "request_登录" + e);
                Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
                tvLogin.setBackgroundDrawable(drawable1);
                pbLogin.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText("登录失败");
                ivState.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                Log.i("liu", "response登录" + response.toString());

                Gson gson = new Gson();
                // The reply is parsed twice: first as TextBean to read resultType, then, only when
                // that is "0", as LandingBean for the user data.
                TextBean textBean = gson.fromJson(response, TextBean.class);

                if (textBean.getResultType().equals("0")) {
                    pbLogin.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);

                    LandingBean landingBean = gson.fromJson(response, LandingBean.class);
                    String unionid = landingBean.getAppendData().getUnionid();
                    String nick_name = landingBean.getAppendData().getNick_name();
                    String headimg = landingBean.getAppendData().getHeadimg();
                    String uuid = landingBean.getAppendData().getUuid();
                    SharedPreferences.Editor edit = BaseApplication.splogin.edit();

                    // Saving unionid here is what makes a later onCreate without the MeFragment
                    // extra skip straight to MainActivity.
                    edit.putString("unionid", unionid);
                    edit.putString("uuid", uuid);
                    edit.commit();
                    //唤醒
                    Intent toIntent = new Intent("com.welrozo.yangxm.InstructionsRegister");
                    toIntent.putExtra("type", "WakeUpstart");
                    localBroadcastManager = LocalBroadcastManager.getInstance(TheloginActivity.this);
                    localBroadcastManager.sendBroadcast(toIntent);

                    Activity activity = TheloginActivity.this;//声明一个Activity的实例
                    Intent intent = new Intent(TheloginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Drawable drawable1 = getApplicationContext().getResources().getDrawable(R.mipmap.login_btn_pre);
                    tvLogin.setBackgroundDrawable(drawable1);
                    pbLogin.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                    // On a non-"0" result the server's own message is shown in place of "登录中...".
                    tvTitle.setText(textBean.getMessage());
                    ivState.setVisibility(View.VISIBLE);
                }


            }
        }, map);
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance's destruction from clearing a newer one set
        // by a later onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    //记录用户首次点击返回键的时间
    private long firstPressedTime;

    @Override
    public void onBackPressed() {
        // firstPressedTime starts at 0, so the first press always shows the toast. A second press
        // within 2000 ms exits; a press at 2500 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed();
        } else {
            ToastUtil.showShort(getApplicationContext(), "再按一次退出");
            firstPressedTime = System.currentTimeMillis();
        }
    }

}
