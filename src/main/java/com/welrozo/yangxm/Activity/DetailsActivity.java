/*
 * Shows the detail record for one entry whose id arrives in the launching intent. onCreate binds
 * the views, reads that id, sets the title and calls getliushui. getliushui posts the signed-in
 * unionid with the id as thisid and, if the response carries data, fills the money, phone, name,
 * referrer and consumption fields and a formatted time.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.FansBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class DetailsActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_smallmi)
    TextView tvSmallmi;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_referees)
    TextView tvReferees;
    @BindView(R.id.spendingtime)
    TextView spendingtime;
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;
    
    /**
     * Set from the intent extra "id", and null if the extra is absent. It is sent as thisid in any
     * case.
     */
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");

        }

        tvTitle.setText("详情记录");


        //流水接口
        getliushui();

    }

    /**
     * 明细
     */
    private void getliushui( ) {
        // Returns an empty string if no unionid is stored, and the request is still sent with that
        // value.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramsss = new HashMap<>();
        paramsss.put("unionid", unionid);
        paramsss.put("thisid", id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.YXM_FX_GX, new OkHttpClientManager.ResultCallback<FansBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the fields keep their layout text, and the user is told to check the
                // network and retry.
                Log.e("DetailsActivity", "details request failed", e);
                Toast.makeText(DetailsActivity.this, "加载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(FansBean response) {
                // A response without data leaves every field as it was.
                if (response.getAppendData() != null) {

                    tvSmallmi.setText(response.getAppendData().getMoney());
                    tvAccount.setText(response.getAppendData().getPhone());
                    tvName.setText(response.getAppendData().getUsername());
                    tvReferees.setText(response.getAppendData().getRec_user());
                    tvConsumption.setText(response.getAppendData().getConsumption());

                    // add_time is read as seconds and multiplied by 1000 to get milliseconds, so
                    // "1500000000" becomes 1500000000000. A null or non-numeric value makes
                    // parseLong throw after the fields above are already set.
                    long aLong = Long.parseLong(response.getAppendData().getAdd_time());
                    spendingtime.setText(NetworkUtils.stampToDate(aLong*1000));

                }
            }
        }, paramsss);

    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        //点击退出或者返回
        finish();
    }
}
