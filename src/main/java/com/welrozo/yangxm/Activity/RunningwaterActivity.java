/*
 * Loads a list from the server for one of three tabs and shows it in a ListView, with a loading
 * overlay and an empty-state text. onCreate binds the views, sets the title and loads with type
 * "0". Each tab click restyles the three tabs, sets type to "0", "1" or "2" and reloads through
 * getliushui. getliushui posts the stored unionid and the type, keeping a copy of the type used
 * for that request. The callbacks ignore replies whose copy no longer matches the current type, so
 * a slow reply for an earlier tab cannot overwrite a later one. Accepted replies refill the shared
 * Duihuanlist and set a new RunningwaterAdapter on the list.
 */
package com.welrozo.yangxm.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.RunningwaterAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.DuihuanBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunningwaterActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_sevendays)
    TextView tvSevendays;
    @BindView(R.id.view_sevendays)
    View viewSevendays;
    @BindView(R.id.rl_sevendays)
    RelativeLayout rlSevendays;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_lastmonth)
    View viewLastmonth;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;

    /**
     * Selected tab: "0" for rl_all, "1" for rl_sevendays, "2" for rl_month. It is sent with each
     * request and compared in the callbacks to drop stale replies.
     */
    String type = "0";

    /**
     * Backing list for the adapter; it is cleared and refilled on each accepted reply.
     */
    List<DuihuanBean> Duihuanlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_runningwater);

        ButterKnife.bind(this);

        tvTitle.setText("流水记录");

        // The first load uses the default type "0", which matches rl_all being the selected tab in
        // the initial styling.
        getliushui();

    }

    @OnClick({R.id.ib_finish, R.id.rl_all, R.id.rl_sevendays, R.id.rl_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_all:
                // The selected tab gets the dark color #2B2B2B and its underline view shown; the
                // other two get #A1A1A1 with their underlines hidden.
                tvAll.setTextColor(Color.parseColor("#2B2B2B"));
                viewAll.setVisibility(View.VISIBLE);
                tvSevendays.setTextColor(Color.parseColor("#A1A1A1"));
                viewSevendays.setVisibility(View.GONE);
                tvMonth.setTextColor(Color.parseColor("#A1A1A1"));
                viewLastmonth.setVisibility(View.GONE);
                // type must be set before getliushui, because that method reads it when building
                // the request.
                type = "0";
                getliushui();
                break;
            case R.id.rl_sevendays:
                tvAll.setTextColor(Color.parseColor("#A1A1A1"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#2B2B2B"));
                viewSevendays.setVisibility(View.VISIBLE);
                tvMonth.setTextColor(Color.parseColor("#A1A1A1"));
                viewLastmonth.setVisibility(View.GONE);
                type = "1";
                getliushui();
                break;
            case R.id.rl_month:
                tvAll.setTextColor(Color.parseColor("#A1A1A1"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#A1A1A1"));
                viewSevendays.setVisibility(View.GONE);
                tvMonth.setTextColor(Color.parseColor("#2B2B2B"));
                viewLastmonth.setVisibility(View.VISIBLE);
                type = "2";
                getliushui();
                break;
        }
    }

    private void getliushui(){
        // Shown for every request; the callbacks hide it only for replies they accept, so a stale
        // reply leaves it for the newer request to clear.
        rlLoading.setVisibility(View.VISIBLE);
        // unionid is read from BaseApplication.splogin, with "" used when no value is stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        String url = NetworkUtils.FORMAL + NetworkUtils.GETLIUSHUI;
        Map<String,String> params = new HashMap<>();
        params.put("unionid",unionid);
        // Copy of type at request time; switching tabs before the reply arrives changes type, and
        // the callbacks then return early. Example: tap rl_sevendays (copy "1"), then rl_month
        // (type "2"); the "1" reply is dropped.
        final String requestType=type;
        params.put("type",requestType);
        OkHttpClientManager.ResultCallback<DuihuanBean> resultCallback = new OkHttpClientManager.ResultCallback<DuihuanBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // A stale failure is ignored so it cannot hide the overlay or show the empty text
                // over the newer request.
                if (!requestType.equals(type)) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(DuihuanBean response) {
                if (!requestType.equals(type)) {
                    return;
                }
                // Cleared first so rows from an earlier tab or reply do not mix into this one.
                Duihuanlist.clear();
                if (response.getAppendData().size() != 0){
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    // The list gets one entry per appendData item, each being the whole response;
                    // with 3 items, Duihuanlist holds the same DuihuanBean 3 times.
                    for (int i = 0; i < response.getAppendData().size(); i++ ){//循环将实体类中的数据填充到集合中
                        Duihuanlist.add(response);
                    }
                    //创建适配器
                    RunningwaterAdapter adapter = new RunningwaterAdapter(Duihuanlist,getApplicationContext());
                    // A new adapter is set on every reply rather than refreshing the old one.
                    lvListview.setAdapter(adapter);
                }else{
                    // Setting an adapter over the now-empty list removes rows left from the
                    // previous tab, and ivShouyi is shown in their place.
                    lvListview.setAdapter(new RunningwaterAdapter(Duihuanlist,getApplicationContext()));
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
            }

        };
        // Returns at once; only the callbacks above change the views, and they do so later.
        OkHttpClientManager.postAsyn(url, resultCallback,params);
    }

}
