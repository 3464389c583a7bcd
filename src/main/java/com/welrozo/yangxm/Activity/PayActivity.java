/*
 * Lets the logged-in user set a payment password: they type the password twice, request an SMS
 * code, then submit all three values. onCreate binds the views and prepares a 60-second timer, and
 * onViewClicked validates the fields for each button. It then calls user_detail to send the code
 * or set_pay_password to submit. The timer drives the code button's label and clickability while a
 * code is pending, and both network calls read the user's unionid from BaseApplication.splogin.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码页面
 */

public class PayActivity extends BaseStatusActivity {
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
    @BindView(R.id.et_poss)
    EditText etPoss;
    @BindView(R.id.et_pay_poss)
    EditText etPayPoss;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_button)
    Button btButton;

    /**
     * Created once in onCreate and reused for every code request; onDestroy relies on it being
     * non-null.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        tvTitle.setText("设置支付密码");
        // Falls back to an empty string when no phone is stored; this is the same stored number
        // user_detail sends the code to.
        tvPhone.setText(BaseApplication.splogin.getString("phone", ""));
        // 60000 ms in total with 1000 ms ticks gives about sixty label updates before onFinish
        // restores the button.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer update tvYanzhengma after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.ib_finish, R.id.tv_yanzhengma, R.id.bt_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_yanzhengma:
                // Requesting a code requires both password fields to be non-empty. Their contents
                // are not compared here; both are sent later as pwd and re_pwd by
                // set_pay_password.
                if (!etPoss.getText().toString().equals("")){
                    if (!etPayPoss.getText().toString().equals("")){
                        tvYanzhengma.setClickable(true);
                        // The countdown starts before the request is sent, so the button locks at
                        // once; each onTick sets it unclickable.
                        myCountDownTimer.start();
                        user_detail();
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请确认支付密码");
                    }

                } else {
                    ToastUtil.showShort(getApplicationContext(), "请输入支付密码");
                }
                break;
            case R.id.bt_button:
                // Submission checks the password, then the confirmation, then the code. It shows
                // the toast for the first empty one and sends nothing.
                if (!etPoss.getText().toString().equals("")){
                    if (!etPayPoss.getText().toString().equals("")){
                        if (!etYanzhengma.getText().toString().equals("")){
                            set_pay_password();
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "请确认验证码");
                        }
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "请确认支付密码");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请输入支付密码");
                }
                break;
        }
    }

    //设置修改支付密码--验证码
    public void user_detail() {
        String id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("phone", BaseApplication.splogin.getString("phone", ""));
        params.put("type", "9");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE,
                new OkHttpClientManager.ResultCallback<GarbageBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // CountDownTimer.cancel does not invoke onFinish, so onFinish is called
                        // directly to reset the label to "重新获取" and make the button clickable
                        // again after a failed send.
                        myCountDownTimer.cancel();
                        myCountDownTimer.onFinish();
                        ToastUtil.showShort(getApplicationContext(), "验证码发送失败，请重试");
                    }

                    @Override
                    public void onResponse(GarbageBean response) {

                    }
                }, params);
    }

    //设置支付密码
    public void set_pay_password() {
        String id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", id);
        params.put("pwd", etPoss.getText().toString());
        params.put("re_pwd", etPayPoss.getText().toString());
        params.put("code", etYanzhengma.getText().toString());

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SET_PAY_PASSWORD,
                new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "网络错误，请重试");
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        // A response without appendData shows nothing and keeps the screen open.
                        // Otherwise, resultType "0" closes the activity and any other value shows
                        // the server's message.
                        if (response.getAppendData() != null) {
                            if (response.getResultType().equals("0")) {
                                finish();
                            } else {
                                ToastUtil.showShort(getApplicationContext(), response.getMessage());
                            }
                        }
                    }
                }, params);
    }

    /**
     * Declared as an inner class so its callbacks can reach tvYanzhengma on the enclosing
     * activity.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvYanzhengma.setClickable(false);
            // Integer division truncates, so 59500 ms remaining shows "59秒" and 999 ms shows "0秒".
            tvYanzhengma.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tvYanzhengma.setText("重新获取");
            tvYanzhengma.setClickable(true);
        }
    }
}
