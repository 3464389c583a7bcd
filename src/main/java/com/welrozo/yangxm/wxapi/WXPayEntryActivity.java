/*
 * Shows the result of a WeChat payment. onCreate binds the views, sets the title from
 * UIUtils.fukuanbiaoji, creates the IWXAPI with WXShare.APP_ID and passes the launching intent to
 * handle(). onNewIntent sends later intents to the same instance through the same path. handle()
 * lets the SDK dispatch the intent to onReq or onResp, and shows the failure text when the SDK
 * declines the intent or throws. onResp reacts only to pay responses, and showResult() switches
 * between the two texts and resets the shared flag to "0".
 */
package com.welrozo.yangxm.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Activity.BaseStatusActivity;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXShare;
import com.welrozo.yangxm.Utils.UIUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页：微信客户端付款后打开它（wxapi.WXPayEntryActivity 是微信约定的名字），
 * 结果为成功时显示“支付成功”，取消、失败或没有带回结果时显示“支付未完成”。
 * UIUtils.fukuanbiaoji 为 "1" 表示这笔是 K 币充值（RechargeActivity 发起）。
 */
public class WXPayEntryActivity extends BaseStatusActivity implements IWXAPIEventHandler {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fanhuizhumian)
    TextView tvFanhuizhumian;
    @BindView(R.id.tv_zhifuchenggong)
    TextView tvZhifuchenggong;
    @BindView(R.id.tv_zhifushibai)
    TextView tvZhifushibai;

    /**
     * Created in onCreate, and it must exist before handle() first runs.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        ButterKnife.bind(this);
        // The flag is read before handle(), because showResult() resets it to "0".
        tvTitle.setText("1".equals(UIUtils.fukuanbiaoji) ? "K币充值" : "支付结果");
        tvManage.setVisibility(View.GONE);
        ivManage.setVisibility(View.GONE);
        api = WXAPIFactory.createWXAPI(this, WXShare.APP_ID);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent.
        setIntent(intent);
        handle(intent);
    }

    /** 把微信带来的结果交给 onResp；没有结果（不是微信打开的）就是没有付款 */
    private void handle(Intent intent) {
        boolean handled;
        try {
            // A true result means the SDK accepted the intent and reports through onReq or onResp.
            handled = api.handleIntent(intent, this);
        } catch (Exception e) {
            // Any exception from the SDK is treated like an unhandled intent, and the failure text
            // is shown.
            handled = false;
        }
        if (!handled) {
            showResult(false);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types leave both texts as they were.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 成功，-1 错误，-2 用户取消
            showResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
    }

    /**
     * With paid true the success text shows and the failure text hides; with false it is the other
     * way round.
     */
    private void showResult(boolean paid) {
        tvZhifuchenggong.setVisibility(paid ? View.VISIBLE : View.GONE);
        tvZhifushibai.setVisibility(paid ? View.GONE : View.VISIBLE);
        // 这次付款的标记用过即清
        UIUtils.fukuanbiaoji = "0";
    }

    /**
     * Both views simply finish the screen.
     */
    @OnClick({R.id.ib_finish, R.id.tv_fanhuizhumian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
            case R.id.tv_fanhuizhumian:
                finish();
                break;
        }
    }
}
