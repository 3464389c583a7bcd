/*
 * Lists the products of one type fetched from the server, lets the user tick rows one by one or
 * all at once, and deletes the ticked products with a second request. onCreate binds the views,
 * reads type_id and a title from the intent, then calls link_list, whose callback fills three
 * parallel lists and builds the BatchdeleteAdapter. onClick on the delete button removes ticked
 * rows, gathers their ids into iddle, joins them into sq_type_idstr and calls all_del, which posts
 * those ids. adpAdapter stays null until a list response arrives with data.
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
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ProductBean;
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

public class ProductdeleteActivity extends BaseStatusActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    //左上返回及其名称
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
    /**
     * Created only in the link_list callback, and only for a non-empty response.
     */
    private BatchdeleteAdapter adpAdapter;
    private ViewGroup btnAdd = null;
    private TextView btnSelectAll = null;
    /**
     * Set in all_del and dismissed in both of its callbacks.
     */
    private MyDialog dialog;

 
    /**
     * linktitlelist, linkimg and idlist are filled in step, so index i names the same product in
     * each, and rows are built from them by index.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkimg = new ArrayList<>();
    private String linktitlelist1;
    List<String> idlist = new ArrayList<>();
    private String type_id;
    private String idlistid;
    /**
     * iddle collects the ids of rows removed by delete; ct is their comma-joined form and
     * sq_type_idstr is ct without its last comma.
     */
    List<String> iddle = new ArrayList<>();
    private String ct = "";
    private String sq_type_idstr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batchdelete);
        // Binding has to run before the @BindView fields are used on the next lines.
        ButterKnife.bind(this);
        lvListView.setOnItemClickListener(this);
        // rl_delete is looked up by hand and serves as the select-all toggle, and its text decides
        // which way the toggle goes.
        btnSelectAll = (TextView) findViewById(R.id.rl_delete);
        this.btnDelete.setText("删 除");
        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);

        Intent intent = getIntent();
        if(intent != null) {
            // type_id is sent as new_type in the list request, and linktitlelist becomes the
            // screen title.
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }

        link_list();
        tvTitle.setText(linktitlelist1);

    }


    private void link_list() {

        String unionid = BaseApplication.splogin.getString("unionid", "");


        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        params.put("new_type", type_id);
        // start 0 and length 999 ask for up to 999 products in a single page, so the screen does
        // no paging.
        params.put("start", "0");
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST,
                new OkHttpClientManager.ResultCallback<ProductBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the list stays empty and adpAdapter stays null.
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");

                    }

                    @Override
                    public void onResponse(ProductBean response) {
                        // A null or empty appendData leaves the screen as it is.
                        if (response.getAppendData() == null ||
                                response.getAppendData().size() == 0) {

                        } else {
                            linktitlelist.clear();
                            linkimg.clear();
                            for (int i = 0; i < response.getAppendData().size(); i++) {
                                linktitlelist.add(response.getAppendData().get(i).getTitle());
                                linkimg.add(response.getAppendData().get(i).getCover_img());
                                idlist.add(response.getAppendData().get(i).getId());
                            }
                            // Every row is built with canRemove true, so the isCanRemove check in
                            // onClick passes for rows from this list.
                            List<BatchdeleteBean> data = new ArrayList<BatchdeleteBean>();
                            for (int i = 0; i < idlist.size(); i++)
                                data.add(new BatchdeleteBean(linktitlelist.get(i), linkimg.get(i), idlist.get(i), true));
                            adpAdapter = new BatchdeleteAdapter(getApplicationContext(), data); //创建adapter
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
        if (v == btnDelete && adpAdapter != null){
            Map<Integer, Boolean> checkMap = adpAdapter.getCheckMap();
            // countAll is taken before any removal, and the adapter shrinks with each remove, so
            // icount maps original index i to the row's current position. Example: 5 rows with
            // rows 1 and 3 ticked; at i=1 icount is 1 and that row goes, leaving 4; at i=3 icount
            // = 3-(5-4) = 2, where the old fourth row now sits.
            int countAll = adpAdapter.getCount();
            for(int i = 0; i < countAll; i++){
                int icount = i - (countAll - adpAdapter.getCount());
                // The check map is keyed by original index, and a missing entry counts as
                // unticked.
                if(checkMap.get(i) != null && checkMap.get(i)){
                    if(((BatchdeleteBean) adpAdapter.getItem(icount)).isCanRemove()){
                        adpAdapter.getCheckMap().remove(i);
                        adpAdapter.remove(icount);
                       
                        // idlist is read with original index i because it is not shortened when
                        // rows are removed.
                        iddle.add(idlist.get(i));
                    }
                    else{
                        checkMap.put(icount, false);
                    }
                }
            }
            // ct restarts empty on each click; ids 7 and 9 give ct "7,9," and sq_type_idstr "7,9"
            // after the last pass.
            ct = "";
            for(int i = 0; i < iddle.size(); i++) {
                ct = ct + iddle.get(i)+",";
                sq_type_idstr=ct.substring( 0 , ct.length()-1);

            }

            // The delete request goes out only when at least one id has been collected.
            if (!iddle.isEmpty()) {
                all_del();
            }
         
            adpAdapter.notifyDataSetChanged();
        }
        // A label of "全选" ticks every row and switches the label to "全不选"; any other label unticks
        // every row and switches it back.
        if (v == btnSelectAll) {
            if(btnSelectAll.getText().toString().trim().equals("全选"))
            {
                if (adpAdapter != null) {
                    adpAdapter.configCheckMap(true);
                    adpAdapter.notifyDataSetChanged();
                    btnSelectAll.setText("全不选");
                }
            }else{
                adpAdapter.configCheckMap(false);
                adpAdapter.notifyDataSetChanged();
                btnSelectAll.setText("全选");
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a row toggles its checkbox through the ViewHolder kept in the row's tag, and
        // rows without such a tag are ignored.
        if(view.getTag() instanceof BatchdeleteAdapter.ViewHolder){
            BatchdeleteAdapter.ViewHolder vh = (BatchdeleteAdapter.ViewHolder)view.getTag();
            vh.cbCheck.toggle();
        }
    }


    private void all_del() {
        // The dialog covers the screen while the request runs.
        this.dialog = MyDialog.showDialog(this);
        this.dialog.show();
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // product_ids carries the comma-joined ids built in onClick.
        params.put("product_ids", sq_type_idstr);


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_PRODUCT,
                new OkHttpClientManager.ResultCallback<ModifyBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(), "请检查网络");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(ModifyBean response) {
                        // Dismissed first so the dialog closes whatever the result.
                        dialog.dismiss();
                        if (response != null) {
                            // Only result type "0" shows the success toast
                            // and closes the screen.
                            if (response.getResultType().equals("0")){
                                ToastUtil.showShort(getApplicationContext(), "删除成功");
                                finish();
                            } else {
                                // Any other result type, like a null response, shows the failure
                                // toast and keeps the screen open.
                                ToastUtil.showShort(getApplicationContext(), "删除失败");
                            }
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "删除失败");
                        }
                    }
                }, params);
    }

}
