/*
 * Renews the annual membership. onCreate reads isFinish, hides unused title-bar controls, marks
 * the selected pay type and requests the yearly price. payType, which only the two pay-type rows
 * change, decides what the pay button does: with 1 it posts one WeChat order and hands it to the
 * WeChat SDK; otherwise it walks the three ALIPAY steps, posting each one only after the previous
 * step returned resultType "0". Every request carries the stored unionid through params, and the
 * page closes once a payment is handed off or the chain completes.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.WeixinBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.ActivityCollector;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 年费充值：显示年费（GETANNUALDATA），选微信（rl_yueka）或支付宝（rl_zhifubao），立即支付下单续费。
 * MeFragment 打开时带 isFinish：true 为用户自己点进来，返回即关闭；false 为会员已到期，返回时退出整个应用。
 */
public class NianfeichongzhiActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.iv_weixinzhifu)
    ImageView ivWeixinzhifu;
    @BindView(R.id.rl_yueka)
    RelativeLayout rlYueka;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.tv_anniu)
    TextView tvAnniu;

    private boolean isFinish;
    /** 1 微信, 2 支付宝 */
    private int payType = 1;
    /** 支付宝的串联接口：下单、取订单的支付参数、按订单续费 */
    private static final String[] ALIPAY = {NetworkUtils.ADDORDER, NetworkUtils.GETORDERPARAMS, NetworkUtils.RENEWALORDER};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianfeichongzhi);
        ButterKnife.bind(this);
        // Defaults to true, so an intent without the extra gets the plain close-on-back behaviour.
        isFinish = getIntent().getBooleanExtra("isFinish", true);
        tvTitle.setText("年费充值");
        tvManage.setVisibility(View.GONE);
        ivManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        // Draws the initial selection for payType 1 before any row is tapped.
        showPayType();
        tvAnniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType is read at click time, so the button follows whichever row was tapped
                // last.
                if (payType == 1) {
                    year_app_pay();
                } else {
                    // Starts the chain at step 0 with an empty order number, and step 0's response
                    // supplies the real one.
                    alipay(0, "");
                }
            }
        });
        getAnnualData();
    }

    /**
     * Returns a new map on each call, so a caller can add keys such as pay_type without touching
     * other requests. unionid falls back to the empty default given to getString.
     */
    private Map<String, String> params(String orderSn) {
        Map<String, String> params = new HashMap<>();
        params.put("unionid", BaseApplication.splogin.getString("unionid", ""));
        params.put("order_sn", orderSn);
        return params;
    }

    private void getAnnualData() {
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETANNUALDATA, new OkHttpClientManager.ResultCallback<GarbageBean>() {
            // A failed price request is ignored silently and tvJine stays unset.
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(GarbageBean response) {
                // Only resultType "0" counts as success; for example, an appendData of "198" is
                // shown as "198元/年".
                if ("0".equals(response.getResultType())) {
                    tvJine.setText(response.getAppendData() + "元/年");
                }
            }
        }, params(""));
    }

    /** 微信：年费订单交给微信付款后关闭本页，付款结果由 WXPayEntryActivity 显示 */
    private void year_app_pay() {
        Map<String, String> params = params("");
        // Adds pay_type "1" on top of the shared unionid and order_sn pair.
        params.put("pay_type", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.YEAR_APP_PAY, new OkHttpClientManager.ResultCallback<WeixinBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(WeixinBean response) {
                if (!"0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), "下单失败");
                    return;
                }
                WeixinBean.AppendDataBean order = response.getAppendData();
                // The API object is created for each payment and registered with the app id from
                // the order response, not a fixed value.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                wxapi.registerApp(order.getAppid());
                PayReq request = new PayReq();
                request.appId = order.getAppid();
                request.partnerId = order.getPartnerid();
                request.prepayId = order.getPrepayid();
                request.nonceStr = order.getNoncestr();
                request.timeStamp = order.getTimestamp();
                request.packageValue = order.getPackageX();
                request.sign = order.getSign();
                wxapi.sendReq(request);
                // The page finishes right after sendReq hands the request over, without waiting
                // for the payment outcome.
                finish();
            }
        }, params);
    }

    /** 支付宝：ALIPAY 的第 step 步；下单得到的订单号交给后两步，续费成功后关闭本页，其他结果提示服务器的说明 */
    private void alipay(final int step, final String orderSn) {
        // step indexes ALIPAY, so only 0 to 2 are valid, and the branches below never go past the
        // last index.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + ALIPAY[step], new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(GarbageBean response) {
                // A non-zero resultType at any step ends the chain and shows the server's message,
                // leaving the page open.
                if (!"0".equals(response.getResultType())) {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                } else if (step < ALIPAY.length - 1) {
                    // Only step 0's appendData is taken as the order number, and later steps pass
                    // on the one they received; for example, if step 0 returns "A1", steps 1 and 2
                    // both post order_sn "A1".
                    alipay(step + 1, step == 0 ? response.getAppendData() : orderSn);
                } else {
                    ToastUtil.showShort(getApplicationContext(), response.getMessage());
                    finish();
                }
            }
        }, params(orderSn));
    }

    /**
     * Exactly one icon shows as selected, because payType is only ever set to 1 or 2.
     */
    private void showPayType() {
        ivWeixinzhifu.setImageResource(payType == 1 ? R.mipmap.nianfei_xuanzhong : R.mipmap.nianfei_weixuanzhong);
        ivZhifubao.setImageResource(payType == 2 ? R.mipmap.nianfei_xuanzhong : R.mipmap.nianfei_weixuanzhong);
    }

    @OnClick({R.id.ib_finish, R.id.rl_yueka, R.id.rl_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                // Routed through onBackPressed so the title-bar back button follows the same
                // isFinish rule as the system back key.
                onBackPressed();
                break;
            case R.id.rl_yueka:
                payType = 1;
                showPayType();
                break;
            case R.id.rl_zhifubao:
                payType = 2;
                showPayType();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isFinish) {
            finish();
        } else {
            ActivityCollector.finishAll();
        }
    }
}
