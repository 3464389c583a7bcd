/*
 * Shows the links of one type as a checkable list and passes the ids of the checked rows on to the
 * move-target screen. onCreate binds the views, reads type_id and the title from the intent, and
 * starts link_list, whose response fills the title, icon and id lists and builds the adapter.
 * Until that response arrives adpAdapter is null, so the move button does nothing. A press on the
 * move button copies the checked ids into the shared NetworkUtils.iddle list and then starts
 * MobiletypeActivity; the select-all label checks or unchecks every row.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *     后台链接批量移动界面
 */

public class BatchmobileActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.ib_finish) RelativeLayout ibFinish;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_manage) TextView tvManage;
    @BindView(R.id.iv_manage) ImageView ivManage;
    @BindView(R.id.tv_fenxiang) TextView tvFenxiang;
    @BindView(R.id.lvListView) ListView lvListView;
    @BindView(R.id.bt_preview) Button btnDelete;
    private BatchmobileAdapter adpAdapter;
    private ViewGroup btnAdd = null;
    private TextView btnSelectAll = null;
    private String ct = "";
    /**
     * The title, icon and id lists are filled side by side, one entry each per response item.
     */
    List<String> linktitlelist=new ArrayList<>();
    List<String> linkimg=new ArrayList<>();
    List<String> idlist=new ArrayList<>();
    List<String> iddle=new ArrayList<>();
    private String type_id;
    private String linktitlelist1;
    private String sq_type_idstr;
    /**
     * Assigned in onCreate so other screens can reach this activity statically; onDestroy clears
     * it.
     */
    public static BatchmobileActivity instance = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batchdelete);
        ButterKnife.bind(this);
        lvListView.setOnItemClickListener(this);
        instance=this;
        // rl_delete is looked up by hand rather than through ButterKnife, and it acts as the
        // select-all toggle.
        btnSelectAll  = (TextView) findViewById(R.id.rl_delete);
        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        Intent intent=getIntent();
        if(intent!=null){
            type_id = intent.getStringExtra("type_id");
            linktitlelist1=intent.getStringExtra("linktitlelist");
        }
        // The request is asynchronous, so the list stays empty until its response arrives.
        link_list();
        tvTitle.setText(linktitlelist1);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance that has
        // already replaced it keeps its own reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void link_list() {
        // A missing unionid is sent as an empty string.
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String,String> map=new HashMap<>();
        map.put("unionid",unionid);
        map.put("type_id",type_id);
        // start 0 and length 999 ask for the first 999 links of the type in a single page.
        map.put("start","0");
        map.put("length","999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"请检查网络");
            }

            @Override
            public void onResponse(Link_listBean response) {
                // A null or empty appendData leaves the old list and adapter in place, so a first
                // empty response creates no adapter.
                if(response.getAppendData()!=null){
                    if (response.getAppendData().size()!=0){
                        linktitlelist.clear();
                        linkimg.clear();
                        for (int i=0;i<response.getAppendData().size();i++){
                            linktitlelist.add(response.getAppendData().get(i).getName());
                            linkimg.add(response.getAppendData().get(i).getIcon_url());
                            idlist.add(response.getAppendData().get(i).getId());
                        }
                        // Each row's bean pairs the title, icon and id at the same index.
                        List<BatchdeleteBean> batchdeleteBeanlist=new ArrayList<>();
                        for (int i=0;i<idlist.size();i++){
                            batchdeleteBeanlist.add(new BatchdeleteBean(linktitlelist.get(i),linkimg.get(i),idlist.get(i),true));
                        }
                        // A new adapter replaces any earlier one, so check state from a previous
                        // list is dropped.
                        adpAdapter = new BatchmobileAdapter(getApplicationContext(), batchdeleteBeanlist);
                        lvListView.setAdapter(adpAdapter);
                    }
                }
            }
        },map);
    }

    /**
     * The three checks are separate ifs, and a view matches at most one of them.
     */
    @Override public void onClick(View v) {
        if (v == ibFinish) {
            finish();
        }
        if (v == btnDelete && adpAdapter != null) {
            // Cleared first so ids from an earlier press are not carried over into this one.
            NetworkUtils.iddle.clear();
            Map<Integer, Boolean> map = adpAdapter.getCheckMap();
            // The count is read once, so the loop covers the rows present when the press started.
            final int oldCount = adpAdapter.getCount();
            for (int index = 0; index < oldCount; index++) {
                // pos is index minus the number of rows the adapter has lost since the loop began.
                // With 5 rows and none removed, pos equals index.
                final int pos = index - (oldCount - adpAdapter.getCount());
                // A missing map entry counts as unchecked.
                if(map.get(index) != null && map.get(index).booleanValue()) {
                    if (((BatchdeleteBean) adpAdapter.getItem(pos)).isCanRemove()) {
                        NetworkUtils.iddle.add(idlist.get(index));
                    } else {
                        // A checked row whose bean is not removable is unchecked in the map
                        // instead of having its id collected.
                        map.put(pos, false);
                    }
                }
            }
            // MobiletypeActivity starts only when at least one id was collected; otherwise a toast
            // asks the user to pick rows.
            if(NetworkUtils.iddle.size()!=0){
                startActivity(new Intent(getApplicationContext(),MobiletypeActivity.class));
            }else {
                ToastUtil.showShort(getApplicationContext(),"请选择移动项");
            }
            // Redraws the list so that rows unchecked above show their new state.
            adpAdapter.notifyDataSetChanged();
        }
        if (v == btnSelectAll) {
            String txt = btnSelectAll.getText().toString().trim();
            // The label doubles as the state. 全选 checks every row and switches the label to 全不选;
            // any other text unchecks every row and switches it back.
            if (txt.equals("全选")) {
                // With no adapter yet, pressing 全选 changes nothing, not even the label.
                if (adpAdapter != null) {
                    adpAdapter.configCheckMap(true);
                    adpAdapter.notifyDataSetChanged();
                    btnSelectAll.setText("全不选");
                }
            } else {
                adpAdapter.configCheckMap(false);
                adpAdapter.notifyDataSetChanged();
                btnSelectAll.setText("全选");
            }
        }
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows whose tag is a BatchdeleteAdapter.ViewHolder are toggled; a click on any other
        // row is ignored.
        if (view.getTag() instanceof BatchdeleteAdapter.ViewHolder) {
            BatchdeleteAdapter.ViewHolder holder = (BatchdeleteAdapter.ViewHolder) view.getTag();
            holder.cbCheck.toggle();
        }
    }
}
