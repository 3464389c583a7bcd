/*
 * Shows the user's recharge records in a list with two tabs, already_tv and not_tv. already_tv
 * sends pay_status 2 and not_tv sends pay_status 1. onCreate binds the views and requests records
 * for the current type. Each tab click sets type, empties the shown rows, restyles both tabs and
 * requests again. xmb_pay_recording posts unionid and type, and a non-empty reply for the
 * still-current type gets a new adapter. The RecyclerView has its own vertical and nested
 * scrolling turned off.
 */
package com.welrozo.yangxm.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.RechargeDetailedAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.XmbPayRecordIngBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeDetailedActivity extends BaseStatusActivity {


    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.already_tv)
    TextView already_tv;
    @BindView(R.id.not_tv)
    TextView not_tv;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Holds the rows on screen. It is cleared on each tab click and replaced by the list from each
     * non-empty response.
     */
    private List<XmbPayRecordIngBean.AppendDataBean.ListBean> ListBeanlist = new ArrayList<>();
    /**
     * Starts at 2, so the first load in onCreate asks for the already_tv records.
     */
    private int type = 2;
    /**
     * Stays null until the first non-empty response arrives, which is why the click handlers check
     * it before notifying.
     */
    private RechargeDetailedAdapter rechargeDetailedAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_detailed);
        ButterKnife.bind(this);

        tvTitle.setText("充值记录");


        // The request starts before the layout manager is set. The adapter is attached only when a
        // non-empty response arrives.
        xmb_pay_recording();


        // The list itself does not scroll vertically
        LinearLayoutManager layoutManger = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }


        };
        recycler_view.setLayoutManager(layoutManger);

        recycler_view.setNestedScrollingEnabled(false);
        // Declares that adapter changes do not change the RecyclerView's own size.
        recycler_view.setHasFixedSize(true);
        recycler_view.setFocusable(false);


    }

    @OnClick({R.id.ib_finish, R.id.already_tv, R.id.not_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                RechargeDetailedActivity.this.finish();
                break;
            case R.id.already_tv:
                type = 2;
                // The old rows are emptied straight away. If the new request fails or returns
                // nothing, the list stays empty, because both callbacks leave it untouched.
                ListBeanlist.clear();
                if (rechargeDetailedAdapter != null) {
                    rechargeDetailedAdapter.notifyDataSetChanged();
                }

                already_tv.setBackgroundResource(R.drawable.record_detailed_yes);
                already_tv.setTextColor(Color.parseColor("#ffffff"));
                not_tv.setBackgroundResource(R.drawable.record_detailed_no);
                not_tv.setTextColor(Color.parseColor("#616161"));
                xmb_pay_recording();
                break;
            case R.id.not_tv:
                type = 1;
                ListBeanlist.clear();
                if (rechargeDetailedAdapter != null) {
                    rechargeDetailedAdapter.notifyDataSetChanged();
                }

                already_tv.setBackgroundResource(R.drawable.record_detailed_no);
                already_tv.setTextColor(Color.parseColor("#616161"));
                not_tv.setBackgroundResource(R.drawable.record_detailed_yes);
                not_tv.setTextColor(Color.parseColor("#ffffff"));
                xmb_pay_recording();
                break;
        }
    }

    public void xmb_pay_recording() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("pay_status", type + "");
        // Captures type at send time. Example: a pay_status 2 request is pending and the user taps
        // not_tv, so type becomes 1. When the reply for 2 arrives, 2 != 1 and it is ignored.
        final int requestType = type;
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.XMB_PAY_RECORDING,
                new OkHttpClientManager.ResultCallback<XmbPayRecordIngBean>() {
                    // Failures are ignored, with no retry and no message. After a tab switch the
                    // screen stays empty.
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(XmbPayRecordIngBean response) {
                        // A response for a tab that is no longer selected is dropped.
                        if (requestType != type) {
                            return;
                        }
                        // A null or empty list returns early, so the adapter and ListBeanlist keep
                        // whatever they held.
                        if (response.getAppendData().getList() == null || response.getAppendData().getList().size() < 1) {
                            return;
                        } else {
                            // The field now points at the response's own list. A fresh adapter is
                            // built for every response rather than updating the old one, and the
                            // current type is passed in with it.
                            ListBeanlist = response.getAppendData().getList();
                            rechargeDetailedAdapter = new RechargeDetailedAdapter(RechargeDetailedActivity.this, ListBeanlist, type);
                            recycler_view.setAdapter(rechargeDetailedAdapter);

                        }
                    }
                },
                params);

    }

}
