/*
 * Drives a password reset screen in two network steps: a phone number is sent to request a
 * verification code, then the code and a twice-typed new password are sent to reset the password.
 * onViewClicked is the single click entry. It validates input and shows inline errors through
 * three icon-and-text pairs, one each for phone, code and password messages, before calling
 * send_phone_code or wangjiPost. The phone, code and passwords are copied into fields at click
 * time, and those copies, not the live text, go into the requests. A sixty-second
 * MyCountDownTimer, started only after the server accepts a code request, disables and relabels
 * the get-code button; onDestroy cancels it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.StatusBarUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 *
 */

public class ForgotpasswordActivity extends BaseStatusActivity {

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
    @BindView(R.id.pb_login)
    ProgressBar pbLogin;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_ok_password)
    EditText etOkPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pb_login2)
    ProgressBar pbLogin2;
    @BindView(R.id.iv_state2)
    ImageView ivState2;
    @BindView(R.id.tv_title12)
    TextView tvTitle12;
    /**
     * Created once in onCreate and reused; each successful code request calls start() on this same
     * instance.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Phone number captured at the last get-code tap; wangjiPost sends this copy, so editing
     * etPhone afterwards without tapping get-code again does not change the reset request.
     */
    String etPhonetext;
    private String etpasswordstr;
    private String etokpassword;
    /**
     * Holds the verification code read from etVerification, which wangjiPost sends as the code
     * parameter.
     */
    private String password;
    @BindView(R.id.pb_login1)
    ProgressBar pbLogin1;
    @BindView(R.id.iv_state1)
    ImageView ivState1;
    @BindView(R.id.tv_title11)
    TextView tvTitle11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // Must come after setContentView, because the bindings look up the ids in the content
        // view; every use of the bound fields below depends on it.
        ButterKnife.bind(this);
        tvTitle.setText("找回密码");
        // Sixty seconds with one-second ticks, so the button label counts down from about 59.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        NetworkUtils.setEditTextInputSpace(etPhone);
        NetworkUtils.setEditTextInputSpeChat(etPhone);
        NetworkUtils.setEditTextInputSpace(etPassword);
        NetworkUtils.setEditTextInputSpeChat(etPassword);
        NetworkUtils.setEditTextInputSpace(etOkPassword);
        NetworkUtils.setEditTextInputSpeChat(etOkPassword);
        NetworkUtils.setEditTextInputSpace(etVerification);
        NetworkUtils.setEditTextInputSpeChat(etVerification);
        //EditText 添加输入类型(可以输入数字)
        etPhone.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        //EditText 添加输入类型(可以输入数字)
        etPassword.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
        //EditText 添加输入类型(可以输入数字)
        etVerification.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        //EditText 添加输入类型(可以输入数字)
        etOkPassword.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so no pending tick or finish callback touches tvVerification
        // after the activity is destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.ib_finish, R.id.tv_verification, R.id.tv_login, R.id.et_verification, R.id.et_password, R.id.et_ok_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping any of the three input fields clears the code-row error left by an earlier
            // submit; the password-row error is left as it is.
            case R.id.et_verification:
                ivState.setVisibility(View.GONE);
                tvTitle1.setVisibility(View.GONE);
                tvTitle1.setText("");
                break;
            case R.id.et_password:
                ivState.setVisibility(View.GONE);
                tvTitle1.setVisibility(View.GONE);
                tvTitle1.setText("");
                break;
            case R.id.et_ok_password:
                ivState.setVisibility(View.GONE);
                tvTitle1.setVisibility(View.GONE);
                tvTitle1.setText("");
                break;
            case R.id.ib_finish:
                finish();
                break;
            // Checks run in the order code, then empty passwords, then match, and the first
            // failure shows its error and returns; for example, an empty code with empty passwords
            // shows only the code error.
            case R.id.tv_login:
                // The background is set to login_btn1 before validation; the two empty-input
                // failures change it to login_btn_pre, while a mismatch keeps login_btn1.
                Drawable drawable = getApplicationContext().getResources()
                        .getDrawable(R.mipmap.login_btn1);
                tvLogin.setBackgroundDrawable(drawable);
                password = etVerification.getText().toString();
                if (password.equals("")) {
                    ivState.setVisibility(View.VISIBLE);
                    tvTitle1.setText("请输入验证码");
                    tvTitle1.setVisibility(View.VISIBLE);
                    Drawable drawable1 = getApplicationContext().getResources()
                            .getDrawable(R.mipmap.login_btn_pre);
                    tvLogin.setBackgroundDrawable(drawable1);
                    return;
                }
                etpasswordstr = etPassword.getText().toString();
                etokpassword = etOkPassword.getText().toString();
                // Either field being empty gives the same message, and this check runs before the
                // comparison, so two empty fields never count as matching.
                if (etpasswordstr.equals("") || etokpassword.equals("")) {
                    Drawable drawable1 = getApplicationContext().getResources()
                            .getDrawable(R.mipmap.login_btn_pre);
                    tvLogin.setBackgroundDrawable(drawable1);
                    ivState1.setVisibility(View.VISIBLE);
                    tvTitle11.setText("新密码不能为空");
                    tvTitle11.setVisibility(View.VISIBLE);

                    return;
                }
                // Exact, case-sensitive comparison, so "abc" and "ABC" differ. On a match, every
                // progress and error indicator for the code and password rows is hidden before
                // wangjiPost shows its two progress bars again.
                if (etpasswordstr.equals(etokpassword)) {
                    pbLogin.setVisibility(View.GONE);
                    pbLogin1.setVisibility(View.GONE);
                    ivState.setVisibility(View.GONE);
                    tvTitle1.setVisibility(View.GONE);
                    ivState1.setVisibility(View.GONE);
                    tvTitle11.setVisibility(View.GONE);
                    wangjiPost();
                } else {
                    ivState1.setVisibility(View.VISIBLE);
                    tvTitle11.setText("输入俩次密码不一致");
                    tvTitle11.setVisibility(View.VISIBLE);
                    Drawable drawable1 = getApplicationContext().getResources()
                            .getDrawable(R.mipmap.login_btn1);
                    tvLogin.setBackgroundDrawable(drawable1);
                }
                break;
            case R.id.tv_verification:
                //调用获取验证码
                etPhonetext = etPhone.getText().toString();
                if (etPhonetext.equals("")) {
                    ivState2.setVisibility(View.VISIBLE);
                    tvTitle12.setVisibility(View.VISIBLE);
                    tvTitle12.setText("请输入手机号");
                    return;
                }
                // Only the length is checked: "1380013" (7 characters) is rejected, while any
                // entry of 11 or more characters is sent.
                if (etPhonetext.length() < 11) {
                    ivState2.setVisibility(View.VISIBLE);
                    tvTitle12.setVisibility(View.VISIBLE);
                    tvTitle12.setText("请输入正确的手机号");
                    return;
                }
                pbLogin2.setVisibility(View.VISIBLE);
                send_phone_code();

                break;
        }

    }

    /**
     * Posts the captured phone number with type 2 and the stored unionid; a result of "0" starts
     * the countdown, and any other result shows the server's message in the phone row.
     */
    private void send_phone_code() {
        pbLogin2.setVisibility(View.VISIBLE);
        ivState2.setVisibility(View.GONE);
        tvTitle12.setVisibility(View.GONE);
        // unionid comes from the splogin preferences and is sent as an empty string when it is
        // absent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("phone", etPhonetext);
        params.put("type", "2");

        String url = NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            private String mobile;

            @Override
            public void onError(final Request request, final Exception e) {
                pbLogin2.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                tvTitle12.setVisibility(View.VISIBLE);
                tvTitle12.setText("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(ModifyBean result) {

                // "0" is the only success value checked; every other resultType is treated as a
                // failure, and its message is shown.
                if (result.getResultType().equals("0")) {
                    pbLogin2.setVisibility(View.GONE);
                    // The timer's onTick calls then make the button unclickable for the countdown,
                    // and onFinish re-enables it.
                    tvVerification.setClickable(true);
                    myCountDownTimer.start();

                } else {

                    pbLogin2.setVisibility(View.GONE);
                    ivState2.setVisibility(View.VISIBLE);
                    tvTitle12.setVisibility(View.VISIBLE);
                    tvTitle12.setText(result.getMessage());

                }
            }
        }, params);
    }

    /**
     * Constructed in onCreate on the main thread, so its tick and finish callbacks run on the main
     * looper and may update tvVerification directly.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerification.setClickable(false);
            // Integer division truncates, so 59990 ms left shows 59.
            tvVerification.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Relabels and re-enables the button so the user can request a new code.
            tvVerification.setText("重新获取");
            tvVerification.setClickable(true);
        }
    }

    /**
     * Sends the phone number, both passwords and the code captured in onViewClicked; success
     * replaces any open TheloginActivity with a fresh one, a code-related failure shows in the
     * code row, and any other failure shows in the password row.
     */
    private void wangjiPost() {
        pbLogin.setVisibility(View.VISIBLE);
        pbLogin1.setVisibility(View.VISIBLE);
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("phone", etPhonetext);
        params.put("password", etpasswordstr);
        params.put("t_password", etokpassword);
        params.put("code", password);

        String url = NetworkUtils.FORMAL + NetworkUtils.RESET_PASSWORD;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            private String mobile;

            @Override
            public void onError(final Request request, final Exception e) {
                pbLogin.setVisibility(View.GONE);
                pbLogin1.setVisibility(View.GONE);
                ivState1.setVisibility(View.VISIBLE);
                tvTitle11.setText("网络异常，请稍后重试");
                tvTitle11.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(ModifyBean result) {


                // A null result returns before any view is changed, so the progress bars shown at
                // the start of wangjiPost keep their state.
                if (result == null) {
                    return;
                }


                // Success finishes the existing TheloginActivity instance, if any, and starts a new
                // one with the "MeFragment" extra, then closes this screen.
                if (result.getResultType().equals("0")) {
                    pbLogin1.setVisibility(View.GONE);
                    pbLogin.setVisibility(View.GONE);
                    if (TheloginActivity.instance != null)
                        TheloginActivity.instance.finish();
                    Intent intent = new Intent(getApplicationContext(), TheloginActivity.class);
                    intent.putExtra("MeFragment", "MeFragment");
                    startActivity(intent);
                    finish();


                } else if (result.getMessage().contains("验证码")) {
                    Drawable drawable = getApplicationContext().getResources()
                            .getDrawable(R.mipmap.login_btn1);
                    tvLogin.setBackgroundDrawable(drawable);
                    pbLogin.setVisibility(View.GONE);
                    pbLogin1.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);
                    tvTitle1.setText(result.getMessage());
                    tvTitle1.setVisibility(View.VISIBLE);
                } else {
                    Drawable drawable = getApplicationContext().getResources()
                            .getDrawable(R.mipmap.login_btn1);
                    tvLogin.setBackgroundDrawable(drawable);
                    pbLogin.setVisibility(View.GONE);
                    pbLogin1.setVisibility(View.GONE);
                    ivState1.setVisibility(View.VISIBLE);
                    tvTitle11.setText(result.getMessage());
                    tvTitle11.setVisibility(View.VISIBLE);
                }
            }
        }, params);


    }

}
