/*
 * Fetches page 1 of the pay records for one activity id and the logged-in unionid, showing
 * rl_loading during the request. A successful result with entries fills contentList and sets a new
 * MyxiangqingAdapter on listview; an error or an empty result shows iv_shouyi as the empty-state
 * view instead. ib_finish closes the screen.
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
import com.welrozo.yangxm.Bean.MyyongjinBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动明细：共享平台里我发布的一个活动（MygongxiangActivity 的行，extra "getId" 为活动 id）付出的
 * 佣金，谁打开了、付了多少（MY_ACTIVITY_PAY_LIST，第一页）。
 */
public class MyactivitylistActivity extends BaseStatusActivity {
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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Activity id from extra "getId"; it stays null when the extra is missing and is sent as is.
     */
    private String getId;
    /**
     * Holds the same response object once per record, so its size equals the record count the
     * adapter sees.
     */
    private List<MyyongjinBean> contentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myactivitylist);
        ButterKnife.bind(this);
        tvTitle.setText("活动明细");
        tvManage.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            getId = intent.getStringExtra("getId");
        }
        my_activity_pay_list();
    }

    private void my_activity_pay_list() {
        rlLoading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        // Uses the stored login rather than an extra; the value is "" when no unionid is saved.
        params.put("unionid", BaseApplication.splogin.getString("unionid", ""));
        params.put("id", getId);
        // Only the first page is ever requested from this screen.
        params.put("page", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MY_ACTIVITY_PAY_LIST,
                new OkHttpClientManager.ResultCallback<MyyongjinBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        rlLoading.setVisibility(View.GONE);
                        // An error shows the same empty-state view as no records, with no toast,
                        // so the two cases look alike to the user.
                        ivShouyi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(MyyongjinBean response) {
                        rlLoading.setVisibility(View.GONE);
                        // A null list and an empty list both count as no records and stop here
                        // before the list is touched.
                        if (response.getAppendData() == null || response.getAppendData().size() == 0) {
                            // 还没有人打开过
                            ivShouyi.setVisibility(View.VISIBLE);
                            return;
                        }
                        ivShouyi.setVisibility(View.GONE);
                        // 适配器按位置从同一份回应里取第 i 条
                        contentList.clear();
                        // With 3 records, contentList ends up holding 3 references to the same
                        // response, giving the adapter a count of 3.
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            contentList.add(response);
                        }
                        // A fresh adapter is set on each successful response instead of notifying
                        // an existing one.
                        listview.setAdapter(new MyxiangqingAdapter(contentList, MyactivitylistActivity.this));
                    }
                }, params);
    }

    /**
     * Only ib_finish is bound here, so the method closes the screen without checking the view id.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked(View view) {
        finish();
    }
}
