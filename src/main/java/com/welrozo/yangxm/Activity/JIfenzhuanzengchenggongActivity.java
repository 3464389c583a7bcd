/*
 * Shows a fixed success page after a points transfer, with no data passed in. The close control
 * just finishes. The other two texts open either the points page or the transfer page, and each
 * then finishes this screen so Back does not return to it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.R;

public class JIfenzhuanzengchenggongActivity extends BaseStatusActivity {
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
    @BindView(R.id.tv_huidaojifen)
    TextView tvHuidaojifen;
    @BindView(R.id.tv_zhuangzeng)
    TextView tvZhuangzeng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenchenggong);
        ButterKnife.bind(this);
        tvTitle.setText("积分转赠");
        // The shared title bar's manage text is not used on this page.
        tvManage.setVisibility(View.GONE);
    }

    @OnClick({R.id.ib_finish, R.id.tv_huidaojifen, R.id.tv_zhuangzeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_huidaojifen:
                // Launched from the application context with default intent flags, so the new
                // screen is added on top of the current task.
                Intent intent = new Intent(getApplicationContext(), MyjifenActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_zhuangzeng:
                Intent intent2 = new Intent(getApplicationContext(), JifenzhuanzengActivity.class);
                startActivity(intent2);
                finish();
                break;
        }
    }
}
