/*
 * Searches the server for entries tied to the stored unionid, optionally narrowed by a keyword,
 * and shows the results in a vertical RecyclerView. onCreate loads the unfiltered list, and the
 * search button copies the input text into et_etsuosou and calls show_list again. Each response
 * hides the loading view, clears five parallel lists and refills them from the returned records.
 * It then hands the lists to a new FuzhivwangAdapter.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.FuzhivwangAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.FuzhiBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuzhivwangActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    /**
     * The five lists are parallel: index i of each holds the nick name, phone, head image, unionid
     * and id of the same record, so they are cleared and filled together.
     */
    List<String> list_name = new ArrayList<>();
    List<String> list_phone = new ArrayList<>();
    List<String> list_hand = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_id_id = new ArrayList<>();
    @BindView(R.id.lv_listview)
    RecyclerView lvListview;
    @BindView(R.id.loadView)
    LoadingView loadView;
    private FuzhivwangAdapter adapter;
    private String style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuzhiv);
        ButterKnife.bind(this);
        // Hides the manage label and keeps the soft keyboard closed when the screen opens, then
        // loads with no keyword because et_etsuosou starts empty.
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("V网复制");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        show_list();
    }

    @OnClick({R.id.ib_finish, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                this.finish();
                break;
            case R.id.tv_sousuo:
                // The keyword is captured only on this click, so text typed but not submitted does
                // not affect a later reload; submitting an empty box returns to the unfiltered
                // list.
                et_etsuosou = etSousuo.getText().toString();
                show_list();
                break;
        }

    }

    /**
     * While this is empty, show_list sends no keyword parameter at all rather than an empty one.
     */
    private String et_etsuosou = "";

    private void show_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        if (!et_etsuosou.equals("")) {
            params.put("keyword", et_etsuosou);
        }
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SEARCH_CARD, new OkHttpClientManager.ResultCallback<FuzhiBean>() {
            @Override
            public void onError(Request request, Exception e) {
                loadView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(FuzhiBean response) {
                // The loading view is hidden on every response, and onError hides it as well. With
                // null data the lists are emptied and the existing adapter shows no results.
                loadView.setVisibility(View.GONE);
                list_name.clear();
                list_phone.clear();
                list_hand.clear();
                list_id.clear();
                list_id_id.clear();
                // The old adapter is told about the cleared lists before they are refilled, and it
                // is replaced below when data arrives.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (response.getAppendData().getData() != null){
                    // With 2 returned records, the loop appends two values to each list, giving
                    // five lists of size 2 in the same order as getData().
                    for (int i = 0; i < response.getAppendData().getData().size(); i++) {
                        list_name.add(response.getAppendData().getData().get(i).getNick_name());
                        list_phone.add(response.getAppendData().getData().get(i).getPhone());
                        list_hand.add(response.getAppendData().getData().get(i).getHeadimg());
                        list_id.add(response.getAppendData().getData().get(i).getUnionid());
                        list_id_id.add(response.getAppendData().getData().get(i).getId());
                    }
                    // A new adapter, item animator and LinearLayoutManager are set on every
                    // response that has data, instead of notifying the existing adapter.
                    adapter = new FuzhivwangAdapter(getApplicationContext(),list_name,list_phone,list_hand,list_id,list_id_id);
                    lvListview.setAdapter(adapter);
                    lvListview.setItemAnimator(new DefaultItemAnimator());
                    //线性布局
                    LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                    lvListview.setLayoutManager(manager);
                }

            }
        }, params);
    }

}
