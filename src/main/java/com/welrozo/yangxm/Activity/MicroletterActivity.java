/*
 * Screen for linking or unlinking a WeChat account to the logged-in user. On creation it registers
 * with the WeChat SDK, shows the phone number and asks the server for the binding state, which
 * picks one of two panels and fills or clears the shared UIUtils.headUrl and UIUtils.nickname.
 * Tapping the avatar sends an authorization request; a code is requested by SMS while a 60-second
 * countdown runs on the button. The bind request sends the profile from UIUtils plus the typed
 * code. Every call is an asynchronous POST keyed by the unionid saved in BaseApplication.splogin.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.JudgeWeChatBean;
import com.welrozo.yangxm.Bean.ModifyBean1;
import com.welrozo.yangxm.Bean.ResultBean;
import com.welrozo.yangxm.Bean.VerificationBean;
import com.welrozo.yangxm.Bean.WechatbindBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

// 微信绑定
public class MicroletterActivity extends AppCompatActivity {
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
    @BindView(R.id.im_head)
    ImageView imHead;
    @BindView(R.id.im_head1)
    ImageView imHead1;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.bt_wanchengbangding)
    Button btWanchengbangding;
    @BindView(R.id.binding_view)
    LinearLayout binding_view;
    @BindView(R.id.Unbinding_view)
    RelativeLayout Unbinding_view;
    @BindView(R.id.binding_head)
    ImageView binding_head;
    @BindView(R.id.binding_phone)
    TextView binding_phone;
    @BindView(R.id.bt_Unbinding)
    TextView bt_Unbinding;
    /**
     * Created once in onCreate and reused for every code request; onDestroy cancels it.
     */
    private com.welrozo.yangxm.Activity.MicroletterActivity.MyCountDownTimer myCountDownTimer;

    /**
     * Registered in onCreate and used only to send the authorization request from the avatar
     * click.
     */
    private IWXAPI api;
    private String getHeadimg, getNickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);
        ButterKnife.bind(this);
        // The final true asks the SDK to check the app signature; registerApp runs right after so
        // the app id is known to WeChat before any sendReq.
        api = WXAPIFactory.createWXAPI(MicroletterActivity.this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //获得计时器
        myCountDownTimer = new com.welrozo.yangxm.Activity.MicroletterActivity.MyCountDownTimer(60000, 1000);
        //设置账号
        tvZhanghao.setText(NetworkUtils.phone);
        // The panels keep the visibility declared in the layout until this asynchronous status
        // callback arrives.
        is_wechat();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so imHead shows whatever UIUtils.headUrl holds at
        // that moment, including a value set while another screen was in front.
        Glide.with(MicroletterActivity.this).load(UIUtils.headUrl).centerCrop().
                bitmapTransform(new GlideCircleTransform(MicroletterActivity.this)).
                crossFade().thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imHead);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 0 is handled, and the image comes from the returned intent's headUrl
        // extra rather than from UIUtils.
        if (resultCode == 0) {
            String headUrl = data.getStringExtra("headUrl");
            Glide.with(MicroletterActivity.this).load(headUrl).centerCrop().
                    bitmapTransform(new GlideCircleTransform(MicroletterActivity.this)).
                    crossFade().thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imHead);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from writing to tvVerification after the screen is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.ib_finish, R.id.im_head, R.id.tv_verification, R.id.bt_wanchengbangding, R.id.bt_Unbinding})
    public void onViewClicked(View view) {
        // All five clickable views share this handler, one case per id the binder wires up.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_verification:
                // The countdown starts before the request; send_phone_code stops it again if the
                // request fails.
                myCountDownTimer.start();
                //发送短信验证码
                send_phone_code();
                break;
            case R.id.im_head:
                //微信授权登录
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo requests profile access; state is echoed back with the
                    // authorization response so it can be matched to this request.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_微信登录";
                    api.sendReq(req);

                break;
            // Binding runs only when UIUtils.headUrl is non-empty; is_wechat resets it to an empty
            // string when no binding exists, so this click does nothing until that field is filled
            // again.
            case R.id.bt_wanchengbangding:
                //判断是不是获得到微信授权;
                if (UIUtils.headUrl != null && !UIUtils.headUrl.equals(""))
                    app_bind_wechat();
                break;
            // Unbinding needs no code; the server decides, and on success the panels are refreshed
            // from a new status query.
            case R.id.bt_Unbinding:
                untie_wechat();
                break;
        }
    }

    private void send_phone_code() {
        // Posts unionid, phone and type "8". An absent unionid is sent as "". The response is
        // ignored; an error stops the countdown and shows a message.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map params = new HashMap();
        params.put("unionid", unionid);
        params.put("phone", NetworkUtils.phone);
        params.put("type", "8");
        // Each endpoint URL is NetworkUtils.FORMAL followed by the endpoint constant.
        String url = NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<VerificationBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                // CountDownTimer.cancel does not call onFinish, so it is invoked by hand to
                // restore the label and make the button clickable again.
                myCountDownTimer.cancel();
                myCountDownTimer.onFinish();
                ToastUtil.showShort(getApplicationContext(), "获取验证码失败");
            }

            @Override
            public void onResponse(VerificationBean response) {

            }
        }, params);
    }

    /**
     * Sends the profile held in UIUtils with the code typed into etPassword; result type "0"
     * counts as success and closes the screen, any other type shows the server's message and
     * leaves the user here to retry.
     */
    private void app_bind_wechat() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map params = new HashMap();
        params.put("unionid", unionid);
        params.put("openid", UIUtils.openid);
        params.put("nickname", UIUtils.nickname);
        params.put("headimg", UIUtils.headUrl);
        // The typed text is sent as is; only the server's result type decides whether it was
        // accepted.
        params.put("code", etPassword.getText().toString());
        String url = NetworkUtils.FORMAL + NetworkUtils.APP_BIND_WECHAT;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<WechatbindBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                e.toString();
                ToastUtil.showShort(getApplicationContext(), "绑定微信失败");
            }

            @Override
            public void onResponse(WechatbindBean response) {
                // Comparing from the literal side means a null result type falls into the else
                // branch instead of throwing.
                if ("0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "绑定微信成功");
                    finish();
                } else {
                    ToastUtil.showShort(MicroletterActivity.this, response.getMessage());
                }
            }
        }, params);
    }

    private void getWxUserInfo() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map params = new HashMap();
        params.put("unionid", unionid);
        params.put("type", "1");
        params.put("code", UIUtils.openid);
        String url = NetworkUtils.FORMAL + NetworkUtils.GETWXUSERINFO;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            private String mobile;

            @Override
            public void onResponse(String response) {
                ModifyBean1 bean = new Gson().fromJson(response, ModifyBean1.class);
                if (bean.getResultType().equals("0")) {
                    finish();
                } else {
                    ToastUtil.showShort(getApplicationContext(), bean.getMessage());
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, params);
    }

    //判断是否绑定微信
    private void is_wechat() {
        // Result "0" shows the binding panel, "2" shows the unbinding panel, and any other type or
        // a network error falls back to the binding panel. It also sets UIUtils.headUrl and
        // nickname, which onResume and the bind button read.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map params = new HashMap();
        params.put("unionid", unionid);
        String url = NetworkUtils.FORMAL + NetworkUtils.IS_WECHAT;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<JudgeWeChatBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                e.toString();
                binding_view.setVisibility(View.VISIBLE);
                Unbinding_view.setVisibility(View.GONE);
                ToastUtil.showShort(getApplicationContext(), "获取绑定状态失败");
            }

            @Override
            public void onResponse(JudgeWeChatBean response) {
                // A null body leaves both panels and the UIUtils fields as they were.
                if (response == null) return;
                if (response.getResultType().equals("0")) {
                    binding_view.setVisibility(View.VISIBLE);
                    Unbinding_view.setVisibility(View.GONE);
                    tvTitle.setText("绑定微信");
                    //数据重置;
                    UIUtils.headUrl = "";
                    UIUtils.nickname = "";
                } else if (response.getResultType().equals("2")) {
                    binding_view.setVisibility(View.GONE);
                    Unbinding_view.setVisibility(View.VISIBLE);
                    tvTitle.setText("解除绑定");
                    // With headUrl set to the bound profile, onResume also shows this avatar in
                    // imHead, and the bind button's non-empty check passes while this panel is
                    // visible.
                    UIUtils.headUrl = response.getAppendData().getHeadimg();
                    UIUtils.nickname = response.getAppendData().getNickname();
                    Glide.with(getApplicationContext()).load(UIUtils.headUrl).centerCrop().
                            bitmapTransform(new GlideCircleTransform(MicroletterActivity.this)).
                            crossFade().thumbnail(0.2f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(binding_head);
                    // This number is read from splogin, whereas tvZhanghao shows
                    // NetworkUtils.phone; the two sources are read separately.
                    String splogin_phone = BaseApplication.splogin.getString("phone", "");
                    binding_phone.setText("当前绑定的手机号码为 " + splogin_phone);
                } else {
                    binding_view.setVisibility(View.VISIBLE);
                    Unbinding_view.setVisibility(View.GONE);
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }

            }
        }, params);
    }

    //解除绑定微信
    private void untie_wechat() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map params = new HashMap();
        params.put("unionid", unionid);
        String url = NetworkUtils.FORMAL + NetworkUtils.UNTIE_WECHAT;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ResultBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "解除绑定失败");
            }

            @Override
            public void onResponse(ResultBean response) {
                if ("0".equals(response.getResultType())) {
                    // The status is re-read from the server rather than switched locally, so the
                    // panels and UIUtils fields follow the server's state.
                    is_wechat();
                    ToastUtil.showShort(getApplicationContext(), "解除绑定成功");
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                }
            }
        }, params);
    }

    //获得验证码计时器
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * Built with 60000 ms total and a 1000 ms step, giving roughly sixty ticks per run.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerification.setClickable(false);

            tvVerification.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Reached after the full 60 seconds or when called by hand from a failed code request;
            // it is the only place the label is reset and clicks are allowed again.
            tvVerification.setText("重新获取");
            tvVerification.setClickable(true);
        }

    }

}
