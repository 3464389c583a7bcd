/*
 * Lets the user bind a bank card: it shows the stored phone number, fills in the bank name while
 * the card number is typed, requests a phone code and submits the card. ButterKnife fills the view
 * fields in onCreate, and every click on the back button, the code button and the top-right submit
 * label arrives in onViewClicked. Pressing the code button starts a 60-second countdown that locks
 * that button, then posts a code request. Pressing submit copies the inputs into the *_to fields
 * and checks them, and only then calls myPostyinhangka, which reads those fields. The countdown is
 * cancelled in onDestroy.
 */
package com.welrozo.yangxm.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.YanzhengmaBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.BankInfo;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class BangdingActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.et_yinhangka)
    EditText etYinhangka;
    @BindView(R.id.et_mingcheng)
    EditText etMingcheng;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.et_iphone)
    TextView etIphone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.et_zhihang)
    EditText etZhihang;

    /**
     * Created once in onCreate and reused, so each press of the code button restarts the same
     * 60,000 ms timer.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Snapshots of the inputs taken on the submit click; myPostyinhangka sends these values and
     * does not read the views again.
     */
    private String etname_to = "";
    private String etYinhangka_to = "";
    private String etMingcheng_to = "";
    private String etYanzhengma_to = "";
    private String etZhihangto="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangding);
        // Binding must come after setContentView, because the lookups search the layout that call
        // inflates.
        ButterKnife.bind(this);
        tvManage.setVisibility(View.VISIBLE);
        tvManage.setText("完成");
        tvManage.setTextColor(Color.parseColor("#FF46D1A9"));
        TextPaint tp = tvManage.getPaint();
        tp.setFakeBoldText(true);
        tvTitle.setText("绑定银行卡");
        // Shows the phone number saved in the login preferences, or an empty string when none was
        // stored; myPost later reads it back from this view.
        etIphone.setText(BaseApplication.splogin.getString("phone", ""));
        // A total of 60,000 ms with a tick every 1,000 ms gives about sixty updates of the code
        // button's label.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

        etYinhangka.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Look up the bank name from the card number prefix
                if (etYinhangka.getText().toString().length() >= 6) {
                    char[] cardNum = etYinhangka.getText().toString().toCharArray();
                    // The whole number is passed as a char array with 0 as the second argument.
                    // The returned name goes into etMingcheng, whose text is later sent as
                    // bankname.
                    String bankName = BankInfo.getNameOfBank(cardNum, 0);
                    etMingcheng.setText(bankName);
                } else {
                    etMingcheng.setText(null);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep setting text on the code
        // button after the activity is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.ib_finish, R.id.tv_yanzhengma, R.id.tv_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_yanzhengma:
                // The countdown starts before myPost checks the phone number, so it runs even when
                // no request is sent.
                myCountDownTimer.start();
                myPost();
                break;
            case R.id.tv_manage:
                etname_to = etName.getText().toString();
                etYinhangka_to = etYinhangka.getText().toString();
                etMingcheng_to = etMingcheng.getText().toString();
                etYanzhengma_to = etYanzhengma.getText().toString();
                etZhihangto=etZhihang.getText().toString();
                // The "incomplete" toast appears when the name or the card number is empty; bank
                // and branch may stay empty. A missing code gets its own toast below.
                if (etYinhangka_to.equals("")||etname_to.equals("")){
                    ToastUtil.showShort(getApplicationContext(), "请填写完整资料");
                } else if (etYanzhengma_to.equals("")){
                    ToastUtil.showShort(this.getApplicationContext(), "请填写验证码 ");
                } else{
                    myPostyinhangka();
                }

                break;
        }
    }

    private void myPost() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        String phone = etIphone.getText().toString();
        // With no stored phone number no request is made; only a toast is shown.
        if (phone.equals("")) {
            ToastUtil.showShort(getApplicationContext(), "请输入验证码");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("unionid", unionid);
            params.put("phone", phone);
            params.put("type", "5");
            // The response is ignored; only a failed request shows a message.
            OkHttpClientManager.postAsyn((NetworkUtils.FORMAL + NetworkUtils.SEND_PHONE_CODE), new OkHttpClientManager.ResultCallback<YanzhengmaBean>() {

                private String mobile;

                @Override
                public void onError(Request request, Exception e) {
                    ToastUtil.showShort(getApplicationContext(), "获取验证码失败");

                }

                @Override
                public void onResponse(YanzhengmaBean response) {


                }
            }, params);

        }
    }

    private void myPostyinhangka() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("name",etname_to);
        params.put("bankname",etMingcheng_to);
        params.put("banknumber",etYinhangka_to);
        params.put("branchname",etZhihangto);
        params.put("mobilecode",etYanzhengma_to);
        // An empty id is sent along with the other fields on every submission.
        params.put("id","");
        OkHttpClientManager.postAsyn((NetworkUtils.FORMAL + NetworkUtils.CREATEUSERBANK), new OkHttpClientManager.ResultCallback<GarbageBean>() {

            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "添加失败");
                // A failed request shows the toast and also closes the screen. A non-zero
                // resultType, by contrast, leaves the form open.
                finish();
            }

            @Override
            public void onResponse(GarbageBean response) {
                // Only resultType "0" closes the screen. Any other result leaves it open with a
                // failure message.
                if (response.getResultType().equals("0")) {
                    ToastUtil.showShort(getApplicationContext(), "添加成功");
                    finish();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "添加失败");
                }

            }
        }, params);
    }


    /**
     * Drives the code button: while it runs, it makes the button unclickable and shows the seconds
     * left; when it finishes, it restores a retry label and makes the button clickable again.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvYanzhengma.setClickable(false);
            // Integer division truncates, so 59,400 ms remaining shows 59.
            tvYanzhengma.setText(l / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            tvYanzhengma.setText("重新获取");
            tvYanzhengma.setClickable(true);

        }
    }


}
