/*
 * Recharge screen: the user enters an amount, which must be a nonzero multiple of 100, and the
 * amount is posted with the user's unionid to the KB_RECHARGE endpoint. On a "0" result the
 * response's payment fields are copied into this activity's fields and handed to the WeChat SDK as
 * a PayReq, after which the screen closes. Clicks reach onViewClicked through the bindings, and
 * the detail row opens RechargeDetailedActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.WeixinBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recharge_rv)
    RelativeLayout Rvrecharge;
    @BindView(R.id.money_ev)
    EditText money_ev;
    @BindView(R.id.recharge_tv)
    TextView TvRecharge;
    private String back_url;
    private String order_num;
    private String price;
    private String price_str;
    private String appid;
    private String appsecret;
    private String partnerid;
    private String prepayid;
    private String packageX;
    private String noncestr;
    private String sign;
    private String timestamp;
    private String mchid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        tvTitle.setText("K币充值");
        // The hint gets its own size of 14 density-independent pixels (the second argument true),
        // spanned over the whole text, so it is sized apart from the text the user types.
        SpannableString ss = new SpannableString("请输入100倍数的充值金额");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass,0,ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        money_ev.setHint(ss);
    }

    @OnClick({R.id.ib_finish, R.id.recharge_rv, R.id.recharge_tv, R.id.money_ev})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.recharge_rv:
                startActivity(new Intent(RechargeActivity.this,RechargeDetailedActivity.class));
                break;
            case R.id.recharge_tv:
                // An empty field, a valid amount and anything else lead to three separate
                // outcomes. The flag on UIUtils is set to "1" before the request is sent, whatever
                // the request's result.
                String money = money_ev.getText().toString();
                if(money.equals("")){
                    ToastUtil.showShort(getApplicationContext(), "请输入充值金额");
                }else if(isRechargeAmount(money)){
                    UIUtils.fukuanbiaoji="1";
                    xmbPayPackage(money);
                }else {
                    ToastUtil.showShort(getApplicationContext(), "充值金额必须是100的整数倍");
                }
                break;
            case R.id.money_ev:
                break;
        }
    }

    /**
     * The input is parsed as a double. "300" gives true because 300 % 100 is 0, "150" gives false
     * with remainder 50, "0" fails the nonzero check, and text that does not parse, such as "abc",
     * gives false through the caught NumberFormatException.
     */
    private static boolean isRechargeAmount(String money) {
        try {
            double value = Double.parseDouble(money);
            return value % 100 == 0 && value != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @Description: K币充值
     */
    private void xmbPayPackage(String money) {
        SharedPreferences sp = BaseApplication.splogin;
        // unionid comes from the login preferences and is empty if none is stored.
        String unionid = sp.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("money", money);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.KB_RECHARGE, new OkHttpClientManager.ResultCallback<WeixinBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Network errors are reported to the user with a short message.
                String s = e.toString();
                ToastUtil.showShort(getApplicationContext(), "充值失败，请检查网络后重试");
            }

            @Override
            public void onResponse(WeixinBean response) {
                String resultType = response.getResultType();
                // Only a resultType of "0" starts the payment; any other result returns from the
                // callback without a message or any change.
                if (resultType.equals("0")) {
                    sign = response.getAppendData().getSign();
                    appid = response.getAppendData().getAppid();
                    partnerid = response.getAppendData().getPartnerid();
                    prepayid = response.getAppendData().getPrepayid();
                    packageX = response.getAppendData().getPackageX();
                    noncestr = response.getAppendData().getNoncestr();
                    timestamp = response.getAppendData().getTimestamp();

                    //微信支付
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                    // The app id from the response is registered with the SDK before sendReq, and
                    // the PayReq is filled field by field from the same response.
                    wxapi.registerApp(appid);
                    PayReq request = new PayReq();
                    request.appId = appid;
                    request.partnerId = partnerid;
                    request.prepayId = prepayid;
                    request.nonceStr = noncestr;
                    request.timeStamp = timestamp;
                    request.packageValue = packageX;
                    request.sign = sign;
                    wxapi.sendReq(request);

                    // Closes the screen right after the request is handed to the SDK, without
                    // waiting for the payment's outcome.
                    finish();
                }

            }
        }, params);
    }
}
