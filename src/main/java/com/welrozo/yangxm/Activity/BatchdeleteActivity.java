/*
 * Lists the links of one type with checkboxes and deletes the checked ones on the server. onCreate
 * reads type_id and the title from the intent, and link_list then fetches the items and builds a
 * BatchdeleteAdapter. Delete and select-all do nothing until that response arrives, because both
 * check adpAdapter. Pressing delete removes the checked rows from the adapter, records their ids
 * in iddle, joins them into sq_type_idstr and calls all_del, which posts them and closes the
 * screen on success.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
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
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Dialog.MyDialog;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchdeleteActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * Sent with the list request; it is read from the intent extra and is null when that extra is
     * absent.
     */
    private String type_id;

    private MyDialog dialog;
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
    private String ct = "";
    private String sq_type_idstr;
    private String linktitlelist1;
    /**
     * Parallel lists filled from the list response: position i in linktitlelist, linkimg and
     * idlist describes the same item, and idlist is indexed by row position to find a deleted
     * row's id.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkimg = new ArrayList<>();
    List<String> idlist = new ArrayList<>();
    /**
     * Ids of rows removed by delete presses. This class only appends to it, so each press sends
     * every id removed so far.
     */
    List<String> iddle = new ArrayList<>();
    private String idlistid;
    private ViewGroup btnAdd = null;
    private BatchdeleteAdapter adpAdapter;
    private TextView btnSelectAll = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batchdelete);
        ButterKnife.bind(this);
        lvListView.setOnItemClickListener(this);
        // rl_delete is not a ButterKnife field; it is found by hand and acts as the select-all
        // toggle handled in onClick.
        btnSelectAll = (TextView) this.findViewById(R.id.rl_delete);
        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnDelete.setText("删 除");
        Intent intent = getIntent();
        if (intent != null) {
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }
        link_list();
        tvTitle.setText(linktitlelist1);

    }

    private void link_list() {

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type_id", type_id);
        // start 0 and length 999 fetch up to 999 items in one call; the screen does no paging.
        params.put("start", "0");
        params.put("length", "999");
        OkHttpClientManager.postAsyn((NetworkUtils.FORMAL + NetworkUtils.LINK_LIST), new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");


            }

            @Override
            public void onResponse(Link_listBean response) {
                // A missing or empty list leaves adpAdapter unset, so delete and select-all stay
                // inert.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                    linktitlelist.clear();
                    linkimg.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        linktitlelist.add(response.getAppendData().get(i).getName());
                        linkimg.add(response.getAppendData().get(i).getIcon_url());
                        idlist.add(response.getAppendData().get(i).getId());
                    }
                    List<BatchdeleteBean> data = new ArrayList<>();
                    for (int i = 0; i < idlist.size(); i++) {
                        // Each row is created with canRemove true, so every row built here passes
                        // the isCanRemove check in onClick.
                        data.add(new BatchdeleteBean(linktitlelist.get(i), linkimg.get(i), idlist.get(i), true));
                    }
                    adpAdapter = new BatchdeleteAdapter(getApplicationContext(), data);
                    lvListView.setAdapter(adpAdapter);
                }
            }
        }, params);
    }

    @Override
    public void onClick(View v) {


        if (v == ibFinish) {
            finish();


        }
        if (v == btnDelete && adpAdapter != null) {

            Map<Integer, Boolean> checkMap = adpAdapter.getCheckMap();

            // totalCount is fixed before the loop, while getCount shrinks with each removal.
            int totalCount = adpAdapter.getCount();
            for (int i = 0; i < totalCount; i++) {
                // index maps an original position to the adapter's current one by subtracting the
                // rows removed so far. With three rows and rows 0 and 2 checked, i=0 gives index 0
                // and removes that row; at i=2 one row is gone, so index is 1, the old row 2.
                int index = i - (totalCount - adpAdapter.getCount());

                // The check state is read by the original position i, while getItem and remove use
                // index.
                Boolean b = checkMap.get(i);
                if (b != null && b.booleanValue()) {
                    BatchdeleteBean bBean = (BatchdeleteBean) adpAdapter.getItem(index);
                    if (bBean.isCanRemove()) {
                        adpAdapter.getCheckMap().remove(i);
                        adpAdapter.remove(index);
                        iddle.add(idlist.get(i));
                    } else
                        checkMap.put(index, false);
                }
            }
            // Builds a comma-joined id list. For ids a and b, ct is "a,b," and sq_type_idstr is
            // "a,b". ct is rebuilt from iddle on each press.
            ct = "";
            for (int i = 0; i < iddle.size(); i++) {
                this.ct = ct + iddle.get(i) + ",";
                sq_type_idstr = ct.substring(0, ct.length() - 1);
            }
            // all_del runs on every delete press, including one where no row was checked.
            all_del();
            //刷新完数据必须调用此方法
            adpAdapter.notifyDataSetChanged();
        }
        if (v == btnSelectAll && adpAdapter != null) {
            // The label itself holds the state: "全选" means this press checks all rows and switches
            // the label, and any other text unchecks them all.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Only rows whose tag is the adapter's ViewHolder are toggled; toggling the checkbox is
        // how a tap on a row checks it.
        if (view.getTag() instanceof BatchdeleteAdapter.ViewHolder) {
            BatchdeleteAdapter.ViewHolder vHolder = (BatchdeleteAdapter.ViewHolder) view.getTag();
            vHolder.cbCheck.toggle();
        }
    }

    private void all_del() {
        // The dialog stays up until one of the two callbacks dismisses it.
        dialog = MyDialog.showDialog(this);
        dialog.show();
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // Sends the comma-joined string built in onClick, so all ids travel in a single parameter.
        params.put("ids", sq_type_idstr);
        params.put("type", "1");
        OkHttpClientManager.postAsyn((NetworkUtils.FORMAL + NetworkUtils.ALL_DEL), new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
                dialog.dismiss();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // The screen closes only on resultType "0". The dialog is dismissed on any result.
                dialog.dismiss();
                if (response != null && response.getResultType().equals("0")) {
                    ToastUtil.showShort(getApplicationContext(), "删除成功");
                    finish();
                }

            }
        }, params);
    }
}
