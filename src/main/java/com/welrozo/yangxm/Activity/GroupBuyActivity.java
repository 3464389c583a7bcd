/*
 * Lists group-buy orders in a paged RecyclerView with pull-to-refresh and load-more. The is_agent
 * intent extra decides whether the open-group button shows, what the adapter is given, and the
 * type sent to the server ("1" for agents, "2" otherwise). The paging state lives in start_show
 * and length_show; refresh, load-more and onResume adjust it and then call OrderList. OrderList's
 * callback appends the returned rows, rolls the offset back when a page is empty or the request
 * fails, and sends a user who is not logged in to the login screen.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Adapter.GroupBuyitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GroupBuyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//团购包订单
public class GroupBuyActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_listview)
    RecyclerView lvListview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.opening_group)
    TextView opening_group;
    /**
     * start_show is the offset of the next page and length_show is the page size; successive
     * load-more calls move the offset 0, 10, 20.
     */
    int start_show = 0;
    int length_show = 10;
    GroupBuyitemAdapter groupBuyitemAdapter;
    /**
     * Rows are added to and cleared from this list in place, and each change is followed by
     * notifyDataSetChanged.
     */
    List<GroupBuyBean.AppendDataBean> group_list = new ArrayList<>();
    LinearLayoutManager layoutManager;
    private boolean is_agent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buy);
        ButterKnife.bind(this);
        tvTitle.setText("团购包");
        // Without the extra this stays false, so the open-group button stays hidden and requests
        // use type "2".
        is_agent = getIntent().getBooleanExtra("is_agent", false);
        if (is_agent) {
            opening_group.setVisibility(View.VISIBLE);
        }

        groupBuyitemAdapter = new GroupBuyitemAdapter(GroupBuyActivity.this, group_list, is_agent);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvListview.setLayoutManager(layoutManager);
        lvListview.setAdapter(groupBuyitemAdapter);

        refresh.setLoadMore(true);
        // The loading overlay stays up until an error or a response with result type "0" hides it.
        rlLoading.setVisibility(View.VISIBLE);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // A pull-to-refresh restarts from offset 0 with an emptied list, so the first page
                // is not appended after stale rows.
                start_show = 0;
                length_show = 10;
                group_list.clear();
                groupBuyitemAdapter.notifyDataSetChanged();
                OrderList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more advances one page; if that page comes back empty or the request fails,
                // the callback takes the 10 back off.
                start_show += 10;
                length_show = 10;
                OrderList();
            }

        });
    }

    @OnClick({R.id.ib_finish, R.id.opening_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.opening_group:
                Intent intent = new Intent(GroupBuyActivity.this, OpeningGroupBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.ib_finish:
                finish();
                break;

        }
    }

    private void OrderList() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        if (is_agent) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }
        // The offset and page size are sent as decimal strings.
        params.put("start", start_show + "");
        params.put("length", length_show + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ORDERLIST, new OkHttpClientManager.ResultCallback<GroupBuyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Undoes a load-more advance, for example from 20 back to 10; at offset 0 the
                // check stops it going negative.
                if (start_show >= length_show) {
                    start_show -= length_show;
                }
                // No record is kept of which gesture started the request, so both refresh
                // indicators are finished, and ivShouyi is shown in place of the list.
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(GroupBuyBean bean) {
                // Any result type other than "0" and "1" passes through with no change to the
                // screen.
                if ("0".equals(bean.getResultType())) {
                    if (bean.getAppendData() != null && bean.getAppendData().size() != 0) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        ivShouyi.setVisibility(View.GONE);
                        if (bean.getAppendData().size() <= 0 && is_agent) {
                            Intent intent = new Intent(GroupBuyActivity.this, OpeningGroupBuyActivity.class);
                            startActivity(intent);
                        }
                        // New rows are appended after the existing ones, so pages build up in
                        // request order.
                        for (int i = 0; i < bean.getAppendData().size(); i++) {
                            group_list.add(bean.getAppendData().get(i));
                        }


                        groupBuyitemAdapter.notifyDataSetChanged();

                    } else {
                        // An empty page means the last load-more went past the end, so the offset
                        // steps back 10 and the next load-more asks for the same offset again.
                        if (start_show >= length_show) {
                            start_show -= length_show;
                        }
                        ToastUtil.showShort(GroupBuyActivity.this, "没有更多了");
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }

                    rlLoading.setVisibility(View.GONE);
                } else if ("1".equals(bean.getResultType())) {
                    // not logged in: go to the login screen
                    Intent intent = new Intent(GroupBuyActivity.this, TheloginActivity.class);
                    intent.putExtra("MeFragment", "MeFragment");
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so leaving the login
                    // screen does not return here.
                    finish();
                }
            }
        }, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this does the first load, and it reloads
        // from offset 0 each time the screen returns to the foreground, for example after
        // OpeningGroupBuyActivity.
        start_show = 0;
        length_show = 10;
        group_list.clear();
        groupBuyitemAdapter.notifyDataSetChanged();
        OrderList();
    }
}
