/*
 * Changes the login password using a code sent to the phone number stored in the login
 * preferences. onCreate shows that phone and builds one 60 s countdown timer. Tapping the code
 * view checks that both password fields are filled, starts the countdown and asks the server to
 * send a code. The timer disables the code view while it runs and re-enables it when done; a
 * failed request cancels it early. Tapping the button checks that all three fields are filled and
 * posts the passwords and code. The screen closes only when the reply has append data and result
 * type "0".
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

public class LoginActivity extends BaseStatusActivity {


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
     * One instance is shared by onCreate, the click handler, the send-code error callback and
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitle.setText("修改登录密码");
        tvPhone.setText(BaseApplication.splogin.getString("phone", ""));
        // Total 60 * 1000 = 60000 ms with a tick every 1000 ms, so the label counts down second by
        // second for about a minute.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity goes away, so no later tick or finish touches its views.
        myCountDownTimer.cancel();
        super.onDestroy();
    }


    @OnClick({R.id.ib_finish, R.id.tv_yanzhengma,R.id.bt_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_yanzhengma:
                // Only emptiness is checked. The two password fields are never compared with each
                // other here.
                if(etPoss.getText().toString().equals("")){
                    ToastUtil.showShort(getApplicationContext(),"请输入登录密码");
                }else{
                    if(etPayPoss.getText().toString().equals("")){
                        ToastUtil.showShort(getApplicationContext(),"请确认登录密码");
                    }else{
                        // The view stays clickable until the timer's first onTick disables it.
                        tvYanzhengma.setClickable(true);
                        // The timer starts before the request, which is why the error callback of
                        // user_detail has to cancel it.
                        myCountDownTimer.start();
                        user_detail();
                    }
                }

                break;
            case R.id.bt_button:
                // All three fields must be non-empty, checked in order, and only the first empty
                // one is reported.
                if(etPoss.getText().toString().equals("")){
                    ToastUtil.showShort(getApplicationContext(),"请输入登录密码");
                }else{
                    if(etPayPoss.getText().toString().equals("")){
                        ToastUtil.showShort(getApplicationContext(),"请确认登录密码");
                    }else{
                        if(etYanzhengma.getText().toString().equals("")){
                            ToastUtil.showShort(getApplicationContext(),"请确认验证码");
                        }else{
                            set_pay_password();
                        }
                    }
                }
                break;
        }
    }

    /**
     * An inner class, so its callbacks can reach tvYanzhengma directly.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvYanzhengma.setClickable(false);
            // Integer division of the remaining milliseconds. For example, l = 45300 gives 45,
            // shown as "45秒".
            tvYanzhengma.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Puts the label back and makes the view clickable again, so a new code can be
            // requested.
            tvYanzhengma.setText("重新获取");
            tvYanzhengma.setClickable(true);
        }
    }


    /**
     * Asks the server to send a code to the stored phone, with type "2". The response is ignored;
     * on error the countdown is cancelled so another code can be requested.
     */
    public void user_detail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // Uses the same preference value that onCreate shows in tvPhone.
        params.put("phone", BaseApplication.splogin.getString("phone", ""));
        params.put("type", "2");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE, new OkHttpClientManager.ResultCallback<GarbageBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // Mirrors onFinish at once instead of waiting out the full minute.
                myCountDownTimer.cancel();
                tvYanzhengma.setText("重新获取");
                tvYanzhengma.setClickable(true);
            }


            @Override
            public void onResponse(GarbageBean response) {

            }
        },params);
    }


    /**
     * Posts the phone, both password fields and the code to the reset endpoint. The phone is read
     * from tvPhone, which onCreate filled from preferences.
     */
    public void set_pay_password() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("phone", tvPhone.getText().toString());
        params.put("password", etPoss.getText().toString());
        // The second field's text goes here, so the server gets both entries.
        params.put("t_password", etPayPoss.getText().toString());
        params.put("code", etYanzhengma.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.RESET_PASSWORD, new OkHttpClientManager.ResultCallback<ModifyBean>() {


            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"修改失败");
            }

            @Override
            public void onResponse(ModifyBean response) {
                // A reply without append data shows nothing and leaves the screen open.
                if(response.getAppendData()!=null){
                    if(response.getResultType().equals("0")){
                        ToastUtil.showShort(getApplicationContext(),"修改成功");
                        finish();
                    }else{
                        // On failure, the server's own message is shown so the user sees why, for
                        // example a wrong code.
                        ToastUtil.showShort(getApplicationContext(),response.getMessage());
                    }
                }
            }
        }, params);
    }
}
