package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.ActivityCollector;

/**
 * 年费充值：选微信（rl_yueka）或支付宝（rl_zhifubao）付款。MeFragment 打开时带 isFinish：
 * true 为用户自己点进来，返回即关闭；false 为会员已到期，返回时退出整个应用。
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianfeichongzhi);
        ButterKnife.bind(this);
        isFinish = getIntent().getBooleanExtra("isFinish", true);
        tvTitle.setText("年费充值");
        tvManage.setVisibility(View.GONE);
        ivManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.GONE);
        showPayType();
    }

    private void showPayType() {
        ivWeixinzhifu.setImageResource(payType == 1 ? R.mipmap.nianfei_xuanzhong : R.mipmap.nianfei_weixuanzhong);
        ivZhifubao.setImageResource(payType == 2 ? R.mipmap.nianfei_xuanzhong : R.mipmap.nianfei_weixuanzhong);
    }

    @OnClick({R.id.ib_finish, R.id.rl_yueka, R.id.rl_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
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
