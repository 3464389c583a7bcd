/*
 * Shows a type's products as a checkable list and passes the ids of the checked rows to
 * MobileproductActivity through the static NetworkUtils.iddle list. onCreate binds views, reads
 * type_id and the title from the intent, and calls product_list. The asynchronous response of
 * product_list fills the parallel lists linktitlelist, linkimg and idlist and builds the adapter
 * from them. Until that adapter exists, adpAdapter is null, so the select-all and submit branches
 * of onClick do nothing. The select-all view's label doubles as its state, and an item click
 * toggles a row's checkbox through its view holder when the tag matches.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.Adapter.BatchdeleteAdapter;
import com.welrozo.yangxm.Adapter.BatchmobileAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.Bean.ProductBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductmobileActivity extends BaseStatusActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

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
    @BindView(R.id.lvListView)
    ListView lvListView;
    @BindView(R.id.bt_preview)
    Button btnDelete;


    private BatchmobileAdapter adpAdapter;
    private String type_id;
    private String linktitlelist1;
    private String sq_type_idstr;
    private String ct = "";
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkimg = new ArrayList<>();
    List<String> idlist = new ArrayList<>();
    List<String> iddle = new ArrayList<>();
    private String idlistid;

    private ViewGroup btnAdd = null;
    /**
     * Looked up by hand in onCreate from R.id.rl_delete rather than through ButterKnife.
     */
    private TextView btnSelectAll = null;
    /**
     * Set in onCreate and cleared in onDestroy, so it points at the live instance of this screen.
     */
    public static ProductmobileActivity instance;

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points here, so destroying an older
        // instance after a newer one was created leaves the newer one reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_batchdelete);
        ButterKnife.bind(this);
        lvListView.setOnItemClickListener(this);

        instance = this;
        btnSelectAll = (TextView) findViewById(R.id.rl_delete);
        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {

            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }
        // The request is asynchronous, so the title below is set before any list data arrives.
        product_list();
        tvTitle.setText(linktitlelist1);
    }

    private void product_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("new_type", type_id);
        // Requests one page that starts at 0 with a length of 999.
        map.put("start", "0");
        map.put("length", "999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<ProductBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ProductBean response) {
                // A null or empty result leaves the list and adapter untouched, so the buttons
                // stay inert.
                if ((response.getAppendData() != null) && (response.getAppendData().size() != 0)) {
                    linktitlelist.clear();
                    linkimg.clear();
                    for (int j = 0; j < response.getAppendData().size(); j++) {
                        linktitlelist.add(response.getAppendData().get(j).getTitle());
                        linkimg.add(response.getAppendData().get(j).getCover_img());
                        idlist.add(response.getAppendData().get(j).getId());
                    }


                    List<BatchdeleteBean> listTime = new ArrayList<>();
                    // Rows are built by index across the three lists, so row i shows
                    // linktitlelist[i] and linkimg[i] and stands for idlist[i]; the check map in
                    // onClick uses the same index.
                    for (int i = 0; i < idlist.size(); i++) {
                        listTime.add(new BatchdeleteBean(linktitlelist.get(i), linkimg.get(i), idlist.get(i), true));
                    }
                    adpAdapter = new BatchmobileAdapter(getApplicationContext(), listTime);

                    lvListView.setAdapter(adpAdapter);

                }
            }
        }, map);

    }


    @Override
    public void onClick(View paramView) {
        if (paramView == ibFinish) {
            finish();
        }
        if (paramView == btnDelete && adpAdapter != null) {


            // The shared static list is emptied first so it carries only the current selection to
            // the next screen.
            NetworkUtils.iddle.clear();
            Map<Integer, Boolean> map = adpAdapter.getCheckMap();
            int length = adpAdapter.getCount();
            for (int i = 0; i < length; i++) {
                // length was just read from getCount and nothing removes rows in this loop, so
                // position equals i; with 5 rows, i = 3 gives 3 - (5 - 5) = 3.
                int position = i - (length - adpAdapter.getCount());
                // The map may have no entry for a row; checking for null first keeps the Boolean
                // unboxing from throwing.
                if (map.get(i) != null && map.get(i)) {

                    // A checked row whose bean says it cannot be removed is unchecked instead of
                    // collected.
                    if (((BatchdeleteBean) adpAdapter.getItem(position)).isCanRemove()) {
                        NetworkUtils.iddle.add(idlist.get(i));
                    } else {
                        map.put(position, false);
                    }
                }
            }
            // Opens the next screen only when at least one id was collected; otherwise a toast
            // asks for a selection.
            if (NetworkUtils.iddle.size() != 0) {

                Intent addAct1 = new Intent(getApplicationContext(), MobileproductActivity.class);
                startActivity(addAct1);
            } else {
                ToastUtil.showShort(getApplicationContext(), "请选择移动项");
            }

            adpAdapter.notifyDataSetChanged();
        }
        if (paramView == btnSelectAll && adpAdapter != null) {
            // Compares the label with the first literal. On a match every row is checked and the
            // label becomes the second literal; otherwise every row is unchecked and the label
            // goes back.
            if (btnSelectAll.getText().toString().trim().equals("全选")) {
                adpAdapter.configCheckMap(true);
                adpAdapter.notifyDataSetChanged();
                btnSelectAll.setText("全不选");
            } else {
                adpAdapter.configCheckMap(false);
                adpAdapter.notifyDataSetChanged();
                btnSelectAll.setText("全选");
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Only a row whose tag is a BatchdeleteAdapter.ViewHolder has its checkbox toggled; other
        // rows ignore the click.
        if ((paramView.getTag() instanceof BatchdeleteAdapter.ViewHolder)) {
            ((BatchdeleteAdapter.ViewHolder) paramView.getTag()).cbCheck.toggle();
        }

    }


}
