/*
 * Shows a list of records for one category, picked by the get_type extra, with three tabs that
 * narrow the list by range. onCreate reads the extras, sets the title and amount, and then calls
 * getliushui. getliushui posts the user's unionid, the tab's type and get_type, and fills
 * lvListview from the reply. Tab clicks restyle the tabs, set the shared type field and fetch
 * again, and each reply checks type to see whether its tab is still selected. ivShouyi appears
 * when a request fails or returns no entries.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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

public class FansActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * The range sent with each request: "0" for rl_all, "1" for rl_sevendays and "2" for rl_month.
     * It starts at "0", so the first fetch from onCreate asks for the rl_all range.
     */
    String type = "0";
    /**
     * The rows given to the adapter; this list is cleared by every reply for the selected tab and
     * refilled only when that reply has entries.
     */
    List<DuihuanBean> Duihuanlist = new ArrayList<>();
    private RunningwaterAdapter runningwaterAdapter;
    /**
     * recommend is shown unchanged in tvAmount, while get_type picks the title and is sent with
     * every request.
     */
    private String recommend;
    private String get_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // Binding must come after setContentView because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        Intent intent = getIntent();
                if (intent != null){
          recommend = intent.getStringExtra("recommend");
            get_type = intent.getStringExtra("get_type");
        }
        // Only the codes 1, 8, 9, 10, 2 and 11 set a title and show recommend; any other value
        // leaves both the title and tvAmount as the layout has them.
        if (get_type.equals("1")){
            tvTitle.setText("粉丝贡献");
            tvAmount.setText(recommend);
        }else if(get_type.equals("8")){
            tvTitle.setText("用户贡献");
            tvAmount.setText(recommend);
        }else if(get_type.equals("9")){
            tvTitle.setText("销售额");
            tvAmount.setText(recommend);

        }else if (get_type.equals("10")){
            tvTitle.setText("服务费");
            tvAmount.setText(recommend);

        }else if (get_type.equals("2")){
            tvTitle.setText("文章打赏");
            tvAmount.setText(recommend);

        }else if (get_type.equals("11")){
            tvTitle.setText("共享平台");
            tvAmount.setText(recommend);

        }
        getliushui();
    }

    @OnClick({R.id.ib_finish, R.id.rl_all, R.id.rl_sevendays, R.id.rl_month})
    public void onViewClicked(View view) {
        // The binder routes clicks from all four views here. The three tab cases differ only in
        // which tab is highlighted and which type they send.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_all:
                // The chosen tab gets dark text and a visible underline view, and the other two
                // get grey text with their underlines set to GONE.
                tvAll.setTextColor(Color.parseColor("#2B2B2B"));
                viewAll.setVisibility(View.VISIBLE);
                tvSevendays.setTextColor(Color.parseColor("#A1A1A1"));
                viewSevendays.setVisibility(View.GONE);
                tvMonth.setTextColor(Color.parseColor("#A1A1A1"));
                viewLastmonth.setVisibility(View.GONE);
                // type is set before getliushui, which copies it into both the request and the
                // callback's check for stale replies.
                type="0";
                getliushui();
                break;
            case R.id.rl_sevendays:
                tvAll.setTextColor(Color.parseColor("#A1A1A1"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#2B2B2B"));
                viewSevendays.setVisibility(View.VISIBLE);
                tvMonth.setTextColor(Color.parseColor("#A1A1A1"));
                viewLastmonth.setVisibility(View.GONE);
                type="1";
                getliushui();
                break;
            case R.id.rl_month:
                tvAll.setTextColor(Color.parseColor("#A1A1A1"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#A1A1A1"));
                viewSevendays.setVisibility(View.GONE);
                tvMonth.setTextColor(Color.parseColor("#2B2B2B"));
                viewLastmonth.setVisibility(View.VISIBLE);
                type="2";
                getliushui();
                break;
        }
    }

    private void getliushui() {
        rlLoading.setVisibility(View.VISIBLE);
        // If no unionid is stored, the default value from getString is sent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // Copying type into a final local lets the callback compare it with type at reply time.
        // For example, tap seven days ("1") and then month ("2") before the first reply arrives:
        // the "1" reply finds type is "2" and returns.
        final String requestType = type;
        params.put("type", requestType);
        params.put("get_type", get_type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GETLIUSHUI, new OkHttpClientManager.ResultCallback<DuihuanBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // An error hides the overlay and shows ivShouyi whichever tab the request was for,
                // and the list keeps its current rows.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(DuihuanBean bean) {
                // A reply for a range that is no longer selected is not shown.
                if (!requestType.equals(type)) {
                    return;
                }
                Duihuanlist.clear();
                if (bean.getAppendData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    // The same bean is added once per appended entry, so the list's size equals
                    // the entry count; for example, three entries give three references to one
                    // bean.
                    for (int i = 0; i < bean.getAppendData().size(); i++) {
                        Duihuanlist.add(bean);
                    }
                    // Every reply with entries creates a new adapter and sets it on the list,
                    // replacing the previous one.
                    runningwaterAdapter = new RunningwaterAdapter(Duihuanlist, getApplicationContext());
                    lvListview.setAdapter(runningwaterAdapter);
                    lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // When get_type is "2", tapping a row does nothing.
                            if (!get_type.equals("2")) {
                                Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                                // Every list item is the same bean, so position selects both the
                                // list item and the entry within its appended data; that entry's
                                // id is passed to DetailsActivity.
                                intent.putExtra("id", Duihuanlist.get(position).getAppendData().get(position).getId());
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // An adapter left from an earlier reply is refreshed after the list is
                    // cleared. Before any reply with entries there is no adapter, so nothing is
                    // refreshed.
                    Duihuanlist.clear();
                    if (runningwaterAdapter != null) {
                        runningwaterAdapter.notifyDataSetChanged();
                    }
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }

            }
        },params);
    }

}
