/*
 * Lists the user's bank card entries fetched from the server. When opened with a yinhangka extra,
 * it also lets a tapped entry be passed on to DuihuanActivity. onCreate sets up the header, an add
 * action that opens BangdingActivity, and five empty lists. onResume then calls myPost, so every
 * return to the screen fetches again. The response fills the five lists side by side, one entry
 * per index, and both the list view and item clicks read them by position. A placeholder image and
 * layout appear when the fetch fails or returns no entries.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.YinhangkaAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.YinhangkaBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡
 */
public class YinhangkaActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.main_listview)
    ListView mainListview;
    @BindView(R.id.im_quesheng)
    ImageView imQuesheng;
    @BindView(R.id.rl_quesheng)
    RelativeLayout rlQuesheng;

    /**
     * Parallel lists: index i in each list holds one field of the same response entry, so one
     * position identifies one card across all five.
     */
    private List<String> dataList;
    private List<String> selectList;
    private List<String> idList;
    private List<String> nameList;
    private List<String> bank_nameList;
    private YinhangkaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinhangka);
        ButterKnife.bind(this);
        // tv_manage is made visible, relabeled, colored and drawn with fake bold. Its click opens
        // BangdingActivity.
        tvManage.setVisibility(View.VISIBLE);
        tvManage.setText("添加");
        tvTitle.setText("我的银行卡");
        tvManage.setTextColor(Color.parseColor("#FF46D1A9"));
        TextPaint tvManagePaint = tvManage.getPaint(); // 获取TextView画笔对象
        tvManagePaint.setFakeBoldText(true);
        mainListview = (ListView) findViewById(R.id.main_listview);
        dataList = new ArrayList<>();
        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        nameList = new ArrayList<>();
        bank_nameList = new ArrayList<>();
        // Copies this launch's yinhangka extra into a static field, which onResponse checks to
        // decide whether entries can be tapped. Without the extra, the static is null.
        String yinhangka = getIntent().getStringExtra("yinhangka");
        NetworkUtils.yinhangka = yinhangka;
    }

    @OnClick({R.id.ib_finish, R.id.tv_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_manage:
                startActivity(new Intent(getApplicationContext(), BangdingActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume reloads the list each time the screen comes back, for example after
        // the screen opened by tv_manage closes.
        myPost();
    }

    private void myPost() {
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        String complexUrl = NetworkUtils.FORMAL + NetworkUtils.GETUSERBANK;
        OkHttpClientManager.postAsyn(complexUrl, new OkHttpClientManager.ResultCallback<YinhangkaBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {
                // On failure the placeholder views are shown, while the lists and the adapter keep
                // whatever an earlier load left in them.
                rlQuesheng.setVisibility(View.VISIBLE);
                imQuesheng.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(YinhangkaBean response) {
                // All five lists are cleared first, so a reload on each resume replaces the
                // entries instead of appending duplicates.
                dataList.clear();
                selectList.clear();
                idList.clear();
                nameList.clear();
                bank_nameList.clear();
                // With two entries, indexes 0 and 1 of every list are filled from entries 0 and 1.
                // With none, the loop is skipped and the placeholder is shown just below.
                if (response.getAppendData().size() != 0) {
                    rlQuesheng.setVisibility(View.GONE);
                    imQuesheng.setVisibility(View.GONE);
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String branchName = response.getAppendData().get(i).getBranch_name();
                        String bankNumber = response.getAppendData().get(i).getNumber();
                        String bankCardId = response.getAppendData().get(i).getId();
                        String bankCardName = response.getAppendData().get(i).getName();
                        String bankCardbank_name = response.getAppendData().get(i).getBank_name();
                        dataList.add(branchName);
                        selectList.add(bankNumber);
                        idList.add(bankCardId);
                        nameList.add(bankCardName);
                        bank_nameList.add(bankCardbank_name);
                    }
                }
                if (response.getAppendData().size() == 0) {
                    rlQuesheng.setVisibility(View.VISIBLE);
                    imQuesheng.setVisibility(View.VISIBLE);
                }
                // A new adapter is built from three of the lists on every response. nameList and
                // bank_nameList feed only the item-click extras.
                adapter = new YinhangkaAdapter(dataList, selectList, idList, YinhangkaActivity.this);
                mainListview.setAdapter(adapter);
                // The click listener is set only when the extra was present. Otherwise the entries
                // are display-only.
                if (NetworkUtils.yinhangka != null) {
                    mainListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tapping position 1 sends the second entry's five fields as extras,
                            // then closes this screen so that going back skips it.
                            Intent intent = new Intent(getApplicationContext(), DuihuanActivity.class);
                            intent.putExtra("branch_name", dataList.get(position));
                            intent.putExtra("number", selectList.get(position));
                            intent.putExtra("id", idList.get(position));
                            intent.putExtra("name", nameList.get(position));
                            intent.putExtra("bank_name", bank_nameList.get(position));
                            startActivity(intent);
                            finish();
                        }
                    });
                }

            }
        }, params);
    }
}
