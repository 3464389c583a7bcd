/*
 * Shows the items of one category, named by the type_id extra, in a checkable grid and deletes the
 * checked ones on the server. onCreate binds the views, wires the listeners and starts an async
 * list request. Its response fills the title, image and id lists and builds the grid adapter.
 * Tapping a cell toggles its checkbox, and the select-all label checks or unchecks every cell.
 * Delete removes the checked cells from the grid, collects their ids in iddle and posts them as
 * one comma-joined string through all_del, and the screen closes when that call returns resultType
 * "0".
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
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ShowListBean;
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

public class GraphicdeleteActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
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
    private MyDialog dialog;
    private String type_id;//商品一级数据
    private String linktitlelist1;//商品一级商品名字
    private String ct="";
    private String sq_type_idstr;//展示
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
    /**
     * Ids queued for deletion. Each Delete click appends to it and nothing in this class clears
     * it, so the id string sent each time also holds ids from earlier clicks.
     */
    List<String> iddle = new ArrayList<String>();
    /**
     * list适配器的新封装*
     */
    private GraphicmmobileAdapter adpAdapter;
    private ViewGroup btnAdd = null;
    private TextView btnSelectAll = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphicdelete);
        // Binding must come before findView, which sets the Delete button's text.
        ButterKnife.bind(this);
        findView();
        init();
    }

    private void findView() {
        // The select-all label is looked up by hand rather than through the binder.
        btnSelectAll = (TextView) findViewById(R.id.rl_delete);
        btnDelete.setText("删 除");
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
        // The list request is asynchronous, so the title is set before the grid has any items.
        link_list();
        tvTitle.setText(linktitlelist1);
    }

    private void link_list() {
        SharedPreferences loginid = BaseApplication.splogin;
        String unionid = loginid.getString("unionid", "");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("unionid", unionid);
        parms.put("type_id", type_id);
        parms.put("start", "0");
        // start 0 and length 999 ask for one page of up to 999 items; nothing here requests a
        // second page.
        parms.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the grid keeps its previous state, and adpAdapter stays null if no
                // list has loaded yet.
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ShowListBean mrsb) {
                // A null or empty list leaves the grid and the adapter untouched.
                if (mrsb.getAppendData() != null && mrsb.getAppendData().size() != 0) {
                    linktitlelist.clear();
                    linkimg.clear();
                    for (int i = 0; i < mrsb.getAppendData().size(); i++) {
                        String link_title_firsr = mrsb.getAppendData().get(i).getTitle();//名字
                        String  linktitle_img= mrsb.getAppendData().get(i).getThumb();//图片
                        String idlid =mrsb.getAppendData().get(i).getId();//id
                        linktitlelist.add(link_title_firsr);
                        linkimg.add(linktitle_img);
                        // idlist is appended to, not cleared like the other two lists, so its
                        // indexes match the grid only for the first loaded list; init loads it
                        // once.
                        idlist.add(idlid);
                    }
                    List<BatchdeleteBean> SearchData = new ArrayList<BatchdeleteBean>();
                    for (int i = 0; i < idlist.size(); i++) {
                        // Every item is created removable (last argument true), so the
                        // keep-and-uncheck branch of Delete is not reached with this data.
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
        // count is fixed before the loop while adpAdapter.getCount() shrinks with each removal, so
        // count minus the current size is the number removed so far, and idx maps original
        // position i to the item's current index. With count 3 and cells 0 and 2 checked, i 0
        // gives idx 0 and removes it; i 2 gives idx 2 - (3 - 2) = 1, the original third item. The
        // check map and idlist stay keyed by original position i.
        if (view == btnDelete && adpAdapter != null) {
            Map<Integer, Boolean> map = adpAdapter.getCheckMap();
            int count = adpAdapter.getCount();
            for (int i = 0; i < count; i++) {
                int idx = i - (count - adpAdapter.getCount());
                if (map.get(i) != null && map.get(i)) {
                    if (((BatchdeleteBean) adpAdapter.getItem(idx)).isCanRemove()) {
                        adpAdapter.getCheckMap().remove(i);
                        adpAdapter.remove(idx);
                        // idlist is never shrunk, so the original position i still finds this
                        // item's id.
                        iddle.add(idlist.get(i));

                    } else {
                        map.put(idx, false);
                    }
                }
            }
            // Joins the ids with commas and strips the trailing comma. Ids 12 and 15 give ct
            // "12,15," and sq_type_idstr "12,15". ct is rebuilt from iddle on each click.
            ct = "";
            for (int i = 0; i < iddle.size(); i++) {
                ct += iddle.get(i)+",";
                // If iddle is empty the loop body never runs, so sq_type_idstr keeps its last
                // value (null before any id) and all_del is still called.
                sq_type_idstr = ct.substring(0, ct.length() - 1);
            }
            // The items are already gone from the grid before the server answers, and a failed
            // request does not put them back.
            all_del();
        }
        if (view == btnSelectAll) {
            // The label text is the select-all state. 全选 checks every cell and switches the label
            // to 全不选, and any other text unchecks all cells and switches it back.
            if (btnSelectAll.getText().toString().trim().equals("全选")) {
                if (adpAdapter != null) {
                    adpAdapter.configCheckMap(true);
                    // Changing the check map alone does not redraw the cells; notifyDataSetChanged
                    // makes the grid rebind them.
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
        // A tap flips the cell's checkbox only when the cell's tag is a
        // GraphicmmobileAdapter.ViewHolder; other views are ignored.
        if (tag instanceof GraphicmmobileAdapter.ViewHolder) {
            ((GraphicmmobileAdapter.ViewHolder) tag).cbCheck.toggle();
        }
    }
    /**
     * 删除连接
     */
    private void all_del() {
        // The progress dialog is shown before the request. It is dismissed on a network error or
        // when any response arrives.
        dialog = MyDialog.showDialog(this);
        dialog.show();
        SharedPreferences loginid = BaseApplication.splogin;
        String unionid = loginid.getString("unionid", "");
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("unionid", unionid);
        parms.put("show_ids", sq_type_idstr);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_DEL, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error the dialog closes and the screen stays open, with the items
                // already removed locally.
                dialog.dismiss();
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ModifyBean mr) {
                dialog.dismiss();
                if (mr != null) {
                    // Only resultType "0" closes the screen. Any other result, or a null body,
                    // leaves the screen open.
                    if (mr.getResultType().equals("0")) {
                        finish();
                    }
                }
            }
        }, parms);
    }
}
