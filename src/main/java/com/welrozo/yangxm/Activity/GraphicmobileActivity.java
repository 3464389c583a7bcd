/*
 * Shows the items of one category, named by the type_id extra, in a checkable grid and hands the
 * checked ids to MobilegraphicActivity. onCreate records the instance in a static field, binds the
 * views, wires the listeners and starts an async list request whose response builds the grid
 * adapter. Tapping a cell toggles its checkbox, and the select-all label checks or unchecks all
 * cells. The Delete button removes nothing here: it refills the static NetworkUtils.iddle with the
 * checked ids and opens the next screen, or shows a toast when none is checked.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.yangxm.Adapter.GraphicmmobileAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphicmobileActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Static reference to the most recently created instance. It is set in findView and cleared
     * when that instance is destroyed.
     */
    public static GraphicmobileActivity instance = null;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;//返回执行销毁
    @BindView(R.id.tv_title)
    TextView tvTitle;//商品分类
    @BindView(R.id.tv_manage)
    TextView tvManage;//管理
    @BindView(R.id.iv_manage)
    ImageView ivManage;//向下
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;//添加本地样机
    @BindView(R.id.lvListView)
    GridView lvListView;//加载
    @BindView(R.id.bt_preview)
    Button btnDelete;//删除
    private String type_id;//商品一级数据
    private String linktitlelist1;//商品一级商品名字
    private String ct = "";
    private String sq_type_idstr;
    /**
     * 每项的数据*
     */
    List<String> linktitlelist = new ArrayList<String>();//名字
    List<String> linkimg = new ArrayList<String>();//图片
    private String idlistid;
    /**
     * 每项的id*
     */
    List<String> idlist = new ArrayList<String>();
    List<String> iddle = new ArrayList<String>();
    /**
     * list适配器的新封装*
     */
    private GraphicmmobileAdapter adpAdapter;
    private ViewGroup btnAdd = null;
    private TextView btnSelectAll = null;

    @Override
    protected void onDestroy() {
        // The check keeps a newer instance's reference when an older instance is destroyed after
        // the newer one was created.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the delete screen, and the button keeps the text the layout
        // gives it.
        setContentView(R.layout.activity_graphicdelete);
        ButterKnife.bind(this);
        findView();
        init();
    }

    private void findView() {
        // Set on every create, so the field points at the latest instance until that one is
        // destroyed.
        instance = this;
        btnSelectAll = (TextView) findViewById(R.id.rl_delete);
    }

    private void init() {

        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        lvListView.setOnItemClickListener(this);
        final Intent data = getIntent();
        if (data != null) {
            type_id = data.getStringExtra("type_id");
            linktitlelist1 = data.getStringExtra("linktitlelist");
        }
        // The request is asynchronous, so the title below is set before any grid items exist.
        product_list();

        tvTitle.setText(linktitlelist1);
    }

    private void product_list() {
        SharedPreferences loginid = BaseApplication.splogin;
        String unionid = loginid.getString("unionid", "");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("unionid", unionid);
        parms.put("type_id", type_id);
        parms.put("start", "0");
        // One page of up to 999 items is requested.
        parms.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ShowListBean mrsb) {
                // A null or empty list leaves the grid without an adapter, so Delete does nothing.
                if (mrsb.getAppendData() != null && mrsb.getAppendData().size() != 0) {

                    linktitlelist.clear();
                    linkimg.clear();
                    for (int i = 0; i < mrsb.getAppendData().size(); i++) {
                        String link_title_firsr = mrsb.getAppendData().get(i).getTitle();//名字
                        String linktitle_img = mrsb.getAppendData().get(i).getThumb();//图片
                        String idlid = mrsb.getAppendData().get(i).getId();//id
                        linktitlelist.add(link_title_firsr);
                        linkimg.add(linktitle_img);
                        // idlist is appended to rather than cleared, so its positions line up with
                        // the grid for the single load done in init.
                        idlist.add(idlid);
                    }
                    List<BatchdeleteBean> SearchData = new ArrayList<BatchdeleteBean>();
                    for (int i = 0; i < idlist.size(); i++) {
                        BatchdeleteBean dataone = new BatchdeleteBean(linktitlelist.get(i), linkimg.get(i), idlist.get(i), true);
                        SearchData.add(dataone);
                    }
                    adpAdapter = new GraphicmmobileAdapter(getApplicationContext(), SearchData);
                    lvListView.setAdapter(adpAdapter);

                }
            }
        }, parms);
    }

    @Override
    public void onClick(View view) {
        if (view == ibFinish) {
            this.finish();
        }
        if (view == btnDelete && adpAdapter != null) {
            // NetworkUtils.iddle is a static list outside this class. Clearing it first makes it
            // hold only this click's selection.
            NetworkUtils.iddle.clear();
            Map<Integer, Boolean> map = adpAdapter.getCheckMap();
            int count = adpAdapter.getCount();
            for (int i = 0; i < count; i++) {
                // Nothing is removed from the adapter here, so getCount() stays equal to count and
                // idx always equals i. With 4 items, i 3 gives idx 3 - (4 - 4) = 3.
                int idx = i - (count - adpAdapter.getCount());
                if (map.get(i) != null && map.get(i)) {
                    if (((BatchdeleteBean) adpAdapter.getItem(idx)).isCanRemove()) {
                        // Ids come from idlist by grid position, so checked cells 1 and 3 add
                        // idlist entries 1 and 3, in that order.
                        NetworkUtils.iddle.add(idlist.get(i));
                    } else {
                        // A checked item that cannot be removed is unchecked instead of queued;
                        // the items loaded here are all removable.
                        map.put(idx, false);
                    }
                }
            }
            if (NetworkUtils.iddle.size() != 0) {
                // The Intent carries no extras; the selection travels only through the static
                // NetworkUtils.iddle.
                startActivity(new Intent(getApplicationContext(), MobilegraphicActivity.class));
            } else {
                ToastUtil.showShort(getApplicationContext(), "请选择移动项");
            }
            // Redraws the grid so any checkbox cleared in the loop shows as unchecked.
            adpAdapter.notifyDataSetChanged();
        }
        if (view == btnSelectAll) {
            // The label text is the select-all state. 全选 checks every cell and switches the label
            // to 全不选, and any other text unchecks all cells and switches it back.
            if (btnSelectAll.getText().toString().trim().equals("全选")) {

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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object tag = view.getTag();
        // Only cells tagged with a GraphicmmobileAdapter.ViewHolder toggle their checkbox on a tap.
        if (tag instanceof GraphicmmobileAdapter.ViewHolder) {
            ((GraphicmmobileAdapter.ViewHolder) tag).cbCheck.toggle();
        }
    }

}
