/*
 * Shows two tabbed lists of codes fetched from the PAY_CODE_LIST endpoint for the logged-in
 * unionid, with a loading overlay, an empty-state view and two count labels. onCreate binds the
 * views and loads status "0". Tapping rlAll or rlSevendays restyles the tabs, records the chosen
 * status and posts the request again with that status. Both tabs write into the same ListView and
 * count TextViews, so each callback first compares status and drops answers for a tab that is no
 * longer selected. The adapter calls click through TiyankaAdapter.Callback, and click copies an
 * entry's code to the clipboard.
 */
package com.welrozo.yangxm.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

import com.welrozo.yangxm.Adapter.RecyAdapter;
import com.welrozo.yangxm.Adapter.TiyankaAdapter;
import com.welrozo.yangxm.Adapter.TiyankaweishiyongAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.TiyankaBean;
import com.welrozo.yangxm.Bean.TiyankaweishiyongBean;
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

public class TiyankaActivity extends BaseStatusActivity implements RecyAdapter.OnItemClickListener, TiyankaAdapter.Callback {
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
    @BindView(R.id.tv_zongshu)
    TextView tvZongshu;
    @BindView(R.id.tv_shiyongshu)
    TextView tvShiyongshu;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    private String recommend;
    private String get_type;
    /**
     * Holds one reference to the status "0" response for each returned data entry. Index i into
     * this list therefore pairs with entry i of that response's data.
     */
    List<TiyankaBean> Duihuanlist = new ArrayList();
    /**
     * Holds the status "1" response the same way, one reference per data entry, for
     * TiyankaweishiyongAdapter.
     */
    List<TiyankaweishiyongBean> tiyankaweishiyonglist = new ArrayList();
    /**
     * The status of the selected tab ("0" or "1"); only its answers fill the list.
     */
    String status = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiyanka);
        ButterKnife.bind(this);
        // The extras are read only when an intent exists. Otherwise recommend and get_type stay
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            recommend = intent.getStringExtra("recommend");
            get_type = intent.getStringExtra("get_type");
        }
        tvTitle.setText("体验卡");

        // The first load matches the default status "0", so its callbacks pass their status check.
        getliushui();
    }


    @OnClick({R.id.ib_finish, R.id.rl_all, R.id.rl_sevendays})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_all:
                tvAll.setTextColor(Color.parseColor("#2B2B2B"));
                viewAll.setVisibility(View.VISIBLE);
                tvSevendays.setTextColor(Color.parseColor("#A1A1A1"));
                viewSevendays.setVisibility(View.GONE);
                // status changes before the request starts, so callbacks still pending from the
                // other tab see a mismatch and leave the shared views alone. For example, tap
                // rlSevendays while a status "0" request is in flight: status becomes "1", and the
                // late "0" response returns at its check.
                status = "0";
                getliushui();
                break;
            case R.id.rl_sevendays:
                tvAll.setTextColor(Color.parseColor("#A1A1A1"));
                viewAll.setVisibility(View.GONE);
                tvSevendays.setTextColor(Color.parseColor("#2B2B2B"));
                viewSevendays.setVisibility(View.VISIBLE);
                status = "1";
                getliushui1();
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    //可兑换的体验卡
    private void getliushui() {
        // The overlay hides only in callbacks that pass the status check. A dropped callback
        // leaves the overlay to the request of the current tab.
        rlLoading.setVisibility(View.VISIBLE);
        // A missing unionid defaults to "" and is sent to the server as is.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("status", "0");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PAY_CODE_LIST, new OkHttpClientManager.ResultCallback<TiyankaBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure for the current tab, the loading overlay hides and ivShouyi appears
                // as the empty-state view.
                if (!status.equals("0")) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(final TiyankaBean s) {
                if (!status.equals("0")) {
                    return;
                }
                // The list is cleared before it is refilled, so reloading this tab does not add to
                // the entries already there.
                Duihuanlist.clear();
                if (s.getAppendData().getData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    // For example, three data entries add s three times, so the adapter gets three
                    // rows.
                    for (int i = 0; i < s.getAppendData().getData().size(); i++) {
                        Duihuanlist.add(s);
                    }
                    // A new adapter is set on every response. Both tabs share lvListview and the
                    // two count views, so only the selected tab's answer is shown.
                    TiyankaAdapter adapter = new TiyankaAdapter(getApplicationContext(), Duihuanlist, TiyankaActivity.this);
                    lvListview.setAdapter(adapter);
                } else {
                    // An empty answer still gets an adapter over the cleared list, which removes
                    // rows left by the other tab. ivShouyi then shows as the empty state.
                    lvListview.setAdapter(new TiyankaAdapter(getApplicationContext(), Duihuanlist, TiyankaActivity.this));
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
                // The counts are set in both branches, so a zero-size answer still updates them.
                tvZongshu.setText("总数：" + s.getAppendData().getAll_count());
                tvShiyongshu.setText("未使用数：" + s.getAppendData().getNot_used_count());
            }
        }, param);
    }

    //未使用的体验卡
    private void getliushui1() {
        rlLoading.setVisibility(View.VISIBLE);
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("status", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PAY_CODE_LIST, new OkHttpClientManager.ResultCallback<TiyankaweishiyongBean>() {
            @Override
            public void onError(Request request, Exception e) {
                if (!status.equals("1")) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(final TiyankaweishiyongBean s) {
                if (!status.equals("1")) {
                    return;
                }
                // This mirrors getliushui for status "1". The second label here shows
                // getUsed_count, while status "0" shows getNot_used_count.
                tiyankaweishiyonglist.clear();
                if (s.getAppendData().getData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    for (int i = 0; i < s.getAppendData().getData().size(); i++) {
                        tiyankaweishiyonglist.add(s);
                    }
                    TiyankaweishiyongAdapter adapter = new TiyankaweishiyongAdapter(tiyankaweishiyonglist, getApplicationContext());
                    lvListview.setAdapter(adapter);
                } else {
                    lvListview.setAdapter(new TiyankaweishiyongAdapter(tiyankaweishiyonglist, getApplicationContext()));
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
                tvZongshu.setText("总数：" + s.getAppendData().getAll_count());
                tvShiyongshu.setText("已使用数：" + s.getAppendData().getUsed_count());
            }
        }, param);
    }

    //复制
    @Override
    public void click(View v) {
        // The tag holds the row position. It picks both the element of Duihuanlist and the entry
        // in that element's data. Every element is the same response, so the result is data entry
        // number position.
        int position = (int) v.getTag();
        TiyankaBean.AppendDataBean.DataBean bean = Duihuanlist.get((int) v.getTag()).getAppendData().getData().get(position);
        CopyToClipboard(getApplicationContext(), bean.getCode());
        ToastUtil.showShort(getApplicationContext(), "已复制");
    }

    public static void CopyToClipboard(Context c, String strForCopy) {
        ClipboardManager clipboardManager = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        // This replaces the clipboard's contents with the code as plain text.
        clipboardManager.setText(strForCopy);
    }
}
