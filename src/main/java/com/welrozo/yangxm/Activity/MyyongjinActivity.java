/*
 * Shows the commission screen for the user stored in the login preferences: a total at the top and
 * a list of commission entries for one share id. onCreate reads that id from the launching intent
 * and starts two independent POST requests. getdetail fetches the total and avatar, and
 * my_pay_detail fetches the list. Their callbacks may arrive in either order, and each updates
 * only its own views; my_pay_detail also toggles the loading overlay and the empty placeholder
 * ivShouyi.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MyxiangqingAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IncomeBean;
import com.welrozo.yangxm.Bean.MyyongjinBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyyongjinActivity extends BaseStatusActivity {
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
    @BindView(R.id.iv_hand)
    RoundImageView ivHand;
    @BindView(R.id.tv_zonge)
    TextView tvZonge;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Share id from the "getId" intent extra, sent as share_id; it is null if the extra is absent.
     */
    private String getId;
    /**
     * Rows for the list adapter; cleared and refilled on each non-empty response.
     */
    private List<MyyongjinBean> contentList = new ArrayList<>();
    /**
     * Total from the last getdetail response, shown in tvZonge.
     */
    private String recommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myyongjin);
        ButterKnife.bind(this);
        // The title is set after binding, because tvTitle is null before ButterKnife.bind.
        tvTitle.setText("我的佣金");
        Intent intent = getIntent();
        if (intent != null) {
            getId = intent.getStringExtra("getId");
        }
        // Both requests start here without waiting for each other; the intent is read first
        // because my_pay_detail sends getId.
        getdetail();
        my_pay_detail();
    }

    /**
     * 我的佣金明细
     */
    private void my_pay_detail() {
        // The loading overlay hides on error, on an empty list or on a filled list. A null
        // response hides it and shows the empty placeholder.
        rlLoading.setVisibility(View.VISIBLE);
        String unionid = BaseApplication.splogin.getString("unionid", "");   //用戶ID
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("share_id", getId);
        // Only page 1 is requested; no later page is ever loaded.
        params.put("page", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_PAY_DETAIL,
                new OkHttpClientManager.ResultCallback<MyyongjinBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        rlLoading.setVisibility(View.GONE);
                        ivShouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(MyyongjinBean response) {
                        if (response == null) {
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The size of appendData selects between the empty placeholder and the
                        // list; the overlay hides either way.
                        int i = response.getAppendData().size();
                        if (i == 0) {
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.VISIBLE);
                        } else {
                            rlLoading.setVisibility(View.GONE);
                            ivShouyi.setVisibility(View.GONE);
                            // Cleared first so that a repeated response does not append to the old
                            // rows.
                            contentList.clear();
                            // Adds the same response object once per appendData entry: three
                            // entries give a list of three references to one MyyongjinBean, and
                            // the adapter receives that list.
                            for (int j = 0; j < response.getAppendData().size(); j++) {
                                contentList.add(response);
                            }
                            MyxiangqingAdapter adapter = new MyxiangqingAdapter(contentList, MyyongjinActivity.this);
                            listview.setAdapter(adapter);
                        }
                    }
                }, params);
    }

    /**
     * 获取总金额
     */
    private void getdetail() {
        String unionid = BaseApplication.splogin.getString("unionid", "");   //用戶ID
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETDETAIL, new OkHttpClientManager.ResultCallback<IncomeBean>() {
            // A failed request changes nothing on screen; the total and avatar stay as laid out.
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(IncomeBean response) {
                if (response != null) {
                    // The total shows as a fixed label followed by the share value; a share of
                    // "12.50" reads as the label and then 12.50.
                    recommend = response.getAppendData().getShare();
                    tvZonge.setText("我的佣金总额:" + recommend);
                    // The avatar comes from the "headimg" login preference rather than from the
                    // response, and loads only after a non-null response.
                    ImageLoader.getInstance().displayImage(BaseApplication.splogin.getString("headimg", ""), ivHand);
                }
            }
        }, params);
    }


    /**
     * Bound to ib_finish through the ViewBinder's listener; it closes this screen.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        this.finish();
    }
}
