/*
 * Shows a balance screen with links to related screens. onCreate inflates and binds the layout.
 * onResume calls getdetail every time the screen comes to the foreground; it posts the stored
 * unionid and, on a response, fills the text views and caches several strings in fields.
 * onViewClicked reads those cached strings and passes them as Intent extras; six rows open
 * FansActivity, each with a different cached value and get_type code. Before the first successful
 * response the cached fields are null, so those extras carry null.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IncomeBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class EarningsActivity extends BaseStatusActivity {


    /**
     * Bound fields are package-visible because the binder class writes to them directly; making
     * them private would break binding.
     */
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
    @BindView(R.id.rl_runningwater)
    RelativeLayout rlRunningwater;
    @BindView(R.id.tv_theamountof)
    TextView tvTheamountof;
    @BindView(R.id.rl_examples)
    RelativeLayout rlExamples;
    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @BindView(R.id.rl_topup)
    RelativeLayout rlTopup;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_theuser)
    RelativeLayout rlTheuser;
    @BindView(R.id.rl_results)
    RelativeLayout rlResults;
    @BindView(R.id.rl_theannualfee)
    RelativeLayout rlTheannualfee;
    @BindView(R.id.rl_thearticle)
    RelativeLayout rlThearticle;
    @BindView(R.id.rl_shared)
    RelativeLayout rlShared;

    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_remaining)
    TextView tvRemaining;
    @BindView(R.id.rl_vipid)
    RelativeLayout rlVipid;
    /**
     * Cached from the last successful getdetail response and read only by onViewClicked; each of
     * these feeds one FansActivity row.
     */
    private String recommend;
    private String give_vip4;
    private String give_vip5;
    private String give_vip3;
    private String article;
    private String share;
    @BindView(R.id.rl_zhizuojilu)
    RelativeLayout rlZhizuojilu;
    @BindView(R.id.zongyeji)
    TextView zongyeji;
    /**
     * Both shown in tvTheamountof and passed as the "balance" extra; it stays null until a
     * response arrives.
     */
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);
        // Must follow setContentView because every lookup searches the inflated layout; tvTitle
        // can be used only after this call.
        ButterKnife.bind(this);
        tvTitle.setText("我的零钱");
    }


    /**
     * The IDs here must match the listeners the binder installs; a new clickable row needs its ID
     * both here and as a case in the switch.
     */
    @OnClick({R.id.ib_finish, R.id.rl_runningwater, R.id.rl_examples, R.id.rl_exchange, R.id.rl_topup, R.id.rl_fans, R.id.rl_results, R.id.rl_theannualfee, R.id.rl_shared, R.id.rl_theuser, R.id.rl_thearticle, R.id.rl_zhizuojilu})
    public void onViewClicked(View view) {
        // Dispatch is by view ID only; an ID without a case does nothing.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_runningwater:
                startActivity(new Intent(this, RunningwaterActivity.class));
                break;
            case R.id.rl_examples:
                Intent intent0 = new Intent(this, ExamplesActivity.class);
                // The extra is a String that may be null if getdetail has not completed.
                intent0.putExtra("balance", balance);
                startActivity(intent0);
                break;
            case R.id.rl_exchange:
                Intent intent = new Intent(this, DuihuanActivity.class);
                intent.putExtra("balance", balance);
                startActivity(intent);
                break;
            case R.id.rl_topup:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.rl_fans:
                Intent intent1 = new Intent(this, FansActivity.class);
                // For example, rl_fans sends recommend with get_type "1", rl_theuser sends
                // give_vip4 with "8", and rl_shared sends share with "11".
                intent1.putExtra("recommend", recommend);
                intent1.putExtra("get_type", "1");
                startActivity(intent1);
                break;
            case R.id.rl_theuser:
                Intent intent2 = new Intent(this, FansActivity.class);
                intent2.putExtra("recommend", give_vip4);
                intent2.putExtra("get_type", "8");
                startActivity(intent2);
                break;
            case R.id.rl_results:
                Intent intent3 = new Intent(this, FansActivity.class);
                intent3.putExtra("recommend", give_vip5);
                intent3.putExtra("get_type", "9");
                startActivity(intent3);
                break;
            case R.id.rl_theannualfee:
                Intent intent4 = new Intent(this, FansActivity.class);
                intent4.putExtra("recommend", give_vip3);
                intent4.putExtra("get_type", "10");
                startActivity(intent4);
                break;
            case R.id.rl_thearticle:
                Intent intent5 = new Intent(this, FansActivity.class);
                intent5.putExtra("recommend", article);
                intent5.putExtra("get_type", "2");
                startActivity(intent5);
                break;
            case R.id.rl_shared:
                Intent intent6 = new Intent(this, FansActivity.class);
                intent6.putExtra("recommend", share);
                intent6.putExtra("get_type", "11");
                startActivity(intent6);
                break;
            case R.id.rl_zhizuojilu:
                startActivity(new Intent(this, ZhizuoActivity.class));
                break;
        }
    }

    //我的零钱详情
    private void getdetail() {
        // Falls back to an empty string when no unionid is stored, and the request is sent anyway.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> stringIncomeBeanMap = new HashMap<>();
        stringIncomeBeanMap.put("unionid", unionid);
        // The request is asynchronous, so the cached fields and text views change only when a
        // callback runs, after this method has returned.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETDETAIL, new OkHttpClientManager.ResultCallback<IncomeBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only shows a toast; cached fields and text views keep their previous values, so
                // a failed refresh leaves the old balance on screen.
                Toast.makeText(EarningsActivity.this, "获取零钱详情失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(IncomeBean incomeBean) {
                // A null bean is ignored without any message, leaving everything unchanged.
                if (incomeBean != null) {
                    // Stored for the Intent extras and also displayed on the next line.
                    balance = incomeBean.getAppendData().getBalance();
                    tvTheamountof.setText(incomeBean.getAppendData().getBalance());
                    recommend = incomeBean.getAppendData().getRecommend();
                    give_vip4 = incomeBean.getAppendData().getGive_vip4();
                    give_vip5 = incomeBean.getAppendData().getGive_vip5();
                    give_vip3 = incomeBean.getAppendData().getGive_vip3();
                    article = incomeBean.getAppendData().getArticle();
                    share = incomeBean.getAppendData().getShare();

                    tvSum.setText(incomeBean.getAppendData().getCangive_vip1_count());
                    // Appending an empty string hands setText a String whatever type the getter
                    // returns.
                    tvNum.setText(incomeBean.getAppendData().getGive_vip1_count() + "");
                    tvRemaining.setText(incomeBean.getAppendData().getVip1_count());

                    // A fixed label is prefixed to the money value before display.
                    zongyeji.setText("总业绩：" + incomeBean.getAppendData().getMoney());
                }
            }
        }, stringIncomeBeanMap);
    }

    @Override
    protected void onResume() {
        // Refetching here rather than in onCreate refreshes the values each time the user comes
        // back from one of the screens opened by onViewClicked.
        super.onResume();
        getdetail();
    }
}
