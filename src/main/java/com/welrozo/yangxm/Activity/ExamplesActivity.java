/*
 * Lets the logged-in user give K coins to another user found by phone number. The launching intent
 * supplies the current balance. res_user looks up the recipient and then swaps the no-input panel
 * for the input panel. The amount is checked before send_phone_code requests an SMS code and again
 * before send_money posts the transfer. Text watchers enforce the input order: they wipe the
 * amount while no phone is typed, and wipe the code while phone or amount is empty. A 60-second
 * MyCountDownTimer locks the send-code control between requests, and all network replies arrive
 * through OkHttpClientManager callbacks.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.Res_userBean;
import com.welrozo.yangxm.Bean.VerificationBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.squareup.okhttp.Request;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class ExamplesActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;//返回键
    @BindView(R.id.tv_title)
    TextView tvTitle;//中间标题
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.iv_head)
    ImageView ivHead;//头像
    @BindView(R.id.tv_tuijianren)
    TextView tvTuijianren;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.bt_xiugai)
    Button btXiugai;//修改
    @BindView(R.id.rl_shuru)
    RelativeLayout rlShuru;//有输入框得状态
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;//转增记录
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.bt_button)
    Button btButton;//查询
    @BindView(R.id.rl_noshuru)
    RelativeLayout rlNoshuru;
    @BindView(R.id.tv_amount)
    TextView tvAmount;//现在K币得余额
    @BindView(R.id.et_zengsong)
    EditText etZengsong;//转增K币
    @BindView(R.id.et_verification)
    EditText etVerification;//验证码
    @BindView(R.id.tv_send)
    TextView tvSend;//发送验证码
    @BindView(R.id.button_examples)
    Button buttonExamples;//立即转送
    private String balance;
    //短信倒计时得类
    private MyCountDownTimer myCountDownTimer;
    //输入手机号
    private String etedit = "";
    //输入转增额度
    private String etzengsong = "";
    //输入验证码
    private String etverification = "";
    /**
     * Stays 0 when the intent carries no balance, and then every amount of 100 or more is refused
     * for exceeding the balance.
     */
    private double Mybalance=0;

    /**
     * ButterKnife.bind must follow setContentView, since it looks the views up in the inflated
     * layout; every field use below depends on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examplesx);
        ButterKnife.bind(this);
        tvTitle.setText("K币转赠");
        //接收到过来得K币得余额
        final Intent intent = getIntent();
        if (intent != null) {
            balance = intent.getStringExtra("balance");
            if (balance != null && !balance.equals("")) {
                // Double.parseDouble accepts decimal text such as 1250.5. An empty or missing
                // extra skips parsing and leaves tvAmount showing whatever the layout sets.
                Mybalance = Double.parseDouble(balance);
                tvAmount.setText(balance);
            }
        }
        //创建短信倒计时得类
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        //这个只能输入数字
        etEdit.setKeyListener(new DigitsKeyListener() {
            // 重写getAcceptedChars方法
            @Override
            protected char[] getAcceptedChars() {
                // Only the ten digits are accepted, so the phone field rejects spaces, signs and
                // letters; getInputType below asks for a numeric soft keyboard.
                char[] numberChars = "1234567890".toCharArray();
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });

//获取转赠额度得输入框
        etZengsong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit to the amount field and wipes the edit while no phone is
            // typed. Adding the same watcher object back afterwards keeps it active for the next
            // edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (etEdit.getText().toString().equals("")) {
                    //remove输入框的内容改变的监听
                    etZengsong.removeTextChangedListener(this); //移除，否则会导致死循环
                    Toast.makeText(ExamplesActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    etZengsong.setText("");
                    //重新注册addTextChangedListener
                    etZengsong.addTextChangedListener(this);
                }
            }

        });

//        获取转增验证码框
        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Same guard for the code field, checking phone first and then amount, so a code
            // sticks only once both are filled; when both are empty, the phone message is the one
            // shown.
            @Override
            public void afterTextChanged(Editable s) {
                if (etEdit.getText().toString().equals("")) {
                    //remove输入框的内容改变的监听
                    etVerification.removeTextChangedListener(this); //移除，否则会导致死循环
                    Toast.makeText(ExamplesActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    etVerification.setText("");
                    //重新注册addTextChangedListener
                    etVerification.addTextChangedListener(this);
                } else if (etZengsong.getText().toString().equals("")) {
                    etVerification.removeTextChangedListener(this);
                    Toast.makeText(ExamplesActivity.this, "请输入金额", Toast.LENGTH_SHORT).show();
                    etVerification.setText("");
                    etVerification.addTextChangedListener(this);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep updating tvSend after the
        // activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler for all six bound clicks, dispatched on the view id; the ViewBinder attaches it
     * to each of these views.
     */
    @OnClick({R.id.bt_xiugai, R.id.bt_button, R.id.ib_finish, R.id.tv_send, R.id.button_examples,R.id.rl_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_record://点击转赠记录页面
                Intent intent = new Intent(ExamplesActivity.this, GivingrecordsActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_xiugai://修改收款人的手机号码
                // Brings back the phone entry panel so a different recipient can be looked up;
                // rlShuru is the panel that res_user reveals after a successful lookup.
                rlNoshuru.setVisibility(View.VISIBLE);
                rlShuru.setVisibility(View.GONE);
                break;
            case R.id.bt_button://点击查询显示收款人的信息
                // The logged-in phone comes from the splogin preferences and defaults to an empty
                // string; empty input is rejected first, so the default never matches.
                String phone = BaseApplication.splogin.getString("phone", "");
                String edit = etEdit.getText().toString();
                if (edit.equals("")) {
                    ToastUtil.showShort(ExamplesActivity.this, "请输入手机号");
                } else {
                    if (phone.equals(edit)) {
                        ToastUtil.showShort(ExamplesActivity.this, "不可以转赠给自己");
                    } else {
                        res_user();
                    }

                }
                break;
            case R.id.ib_finish://返回键
                finish();
                break;
            case R.id.tv_send://发送验证码
                if (etEdit.getText().toString().equals("")) {
                    ToastUtil.showShort(ExamplesActivity.this, "请输入手机号");
                    etVerification.setText("");
                } else {
                    if (etZengsong.getText().toString().equals("")) {
                        ToastUtil.showShort(ExamplesActivity.this, "请输入金额");
                        etVerification.setText("");
                    } else {
                        // BigInteger needs the amount text to be a decimal integer. For example,
                        // 250 gives 250 mod 100 = 50 and is refused, while 300 gives 0 and passes.
                        if(new BigInteger(etZengsong.getText().toString()).mod(BigInteger.valueOf(100)).intValue()!=0){
                            ToastUtil.showShort(ExamplesActivity.this, "您输入的金额不是100的倍数");
                            etVerification.setText("");
                        }else {
                            // The amount is converted to double for this comparison. 300 against a
                            // balance of 299.5 is refused; 300 against 300.0 passes.
                            if (new BigInteger(etZengsong.getText().toString()).doubleValue()>Mybalance){
                                ToastUtil.showShort(ExamplesActivity.this, "您的余额不足");
                                etVerification.setText("");
                            }else {
                                // The countdown's ticks disable tvSend for 60 seconds and onFinish
                                // re-enables it, so a repeat request has to wait out the timer.
                                tvSend.setClickable(true);
                                myCountDownTimer.start();
                                //发送验证码
                                send_phone_code();
                            }
                        }
                    }
                }
                break;
            case R.id.button_examples://立即转送
                // Takes copies of the three fields and checks them in the same order as the
                // send-code branch, plus a non-empty code. send_money reads the EditTexts again
                // and does not use these copies.
                etedit = etEdit.getText().toString();
                etzengsong = etZengsong.getText().toString();
                etverification = etVerification.getText().toString();
                if (etedit.equals("")) {
                    ToastUtil.showShort(ExamplesActivity.this, "请输入手机号");
                } else {
                    if (etzengsong.equals("")) {
                        ToastUtil.showShort(ExamplesActivity.this, "请输入金额");
                    } else {
                        if(new BigInteger(etzengsong).mod(BigInteger.valueOf(100)).intValue()!=0){
                            ToastUtil.showShort(ExamplesActivity.this, "您输入的金额不是100的倍数");
                        }else {
                            if (new BigInteger(etzengsong).doubleValue()>Mybalance){
                                ToastUtil.showShort(ExamplesActivity.this, "您的余额不足");
                            }else {
                                // Only emptiness is checked here; whether the code is correct is
                                // left to the server's reply in send_money.
                                if (etverification.equals("")) {
                                    ToastUtil.showShort(ExamplesActivity.this, "请输入验证码");
                                } else {
                                    //向后台发送转赠金币接口
                                    send_money();
                                }
                            }
                        }
                    }
                }
                break;
        }
    }



    //短信验证码
    private void send_phone_code(){
        // Posts the unionid and the phone stored for the logged-in account, not the recipient
        // number typed into etEdit, with type 10. Both callbacks are empty, so neither success nor
        // failure is shown, and the countdown that is already running continues.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("phone",BaseApplication.splogin.getString("phone", ""));//手机号
        map.put("type", "10");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE, new OkHttpClientManager.ResultCallback<VerificationBean>() {
                    private String mobile;

                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(VerificationBean response) {
                    }
                },
                map);
    }

    //转账
    private void send_money() {
        // Sends the recipient phone, amount and code read from the fields at call time, plus the
        // sender's unionid and type 10. Result type "0" closes the screen. Any other result shows
        // the server's message and keeps the entered values for another try.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("phone",etEdit.getText().toString());//手机号
        map.put("type", "10");
        map.put("money",etZengsong.getText().toString());//转赠额度
        map.put("code",etVerification.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEND_MONEY, new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    private String mobile;

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(ExamplesActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        if (response.getResultType().equals("0")){
                            finish();
                        }else {
                            ToastUtil.showShort(ExamplesActivity.this, response.getMessage());
                        }
                    }
                },
                map);
    }





    //获取收款人得接口
    private void res_user() {
        // Looks up the recipient by the typed phone. Any request error is reported as a wrong
        // number, and a reply without appendData changes nothing on screen.
        Map<String, String> map = new HashMap<>();
        map.put("phone", etEdit.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.RES_USER, new OkHttpClientManager.ResultCallback<Res_userBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(ExamplesActivity.this, "请输入正确的手机号");
                    }

                    @Override
                    public void onResponse(Res_userBean response) {

                        if (response.getAppendData() != null) {
                            String phone = response.getAppendData().getPhone();
                            String nick_name = response.getAppendData().getNick_name();
                            String unionid = response.getAppendData().getUnionid();
                            String headimg = response.getAppendData().getHeadimg();
                            // Loads the recipient's avatar through Glide, cropped to a circle; it
                            // shows a half-size thumbnail first and caches the source image on
                            // disk.
                            Glide.with(ExamplesActivity.this)
                                    .load(headimg)
                                    .centerCrop()
                                    .bitmapTransform(new GlideCircleTransform(ExamplesActivity.this))
                                    .crossFade()
                                    .thumbnail( 0.5f )
                                    .diskCacheStrategy( DiskCacheStrategy.SOURCE )
                                    .into(ivHead);
                            tvTuijianren.setText(nick_name);
                            tvPhone.setText(phone);
                            // Swapping the panels is what reveals the recipient details; bt_xiugai
                            // swaps them back.
                            rlNoshuru.setVisibility(View.GONE);
                            rlShuru.setVisibility(View.VISIBLE);
                        }
                    }
                },
                map);
    }

    /**
     * Non-static so that its callbacks can reach tvSend; onDestroy cancels it so those callbacks
     * stop with the activity.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        /**
         * Not called after cancel, so only a countdown that runs its full 60 seconds restores the
         * retry text.
         */
        @Override
        public void onFinish() {
            tvSend.setText("重新获取");
            tvSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick, not only once, keeps tvSend locked even though the send
            // branch marks it clickable just before starting the timer.
            tvSend.setClickable(false);
            // Integer division drops the fraction: with 45300 ms left, the label shows 45秒.
            tvSend.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
