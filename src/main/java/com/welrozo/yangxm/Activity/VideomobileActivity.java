/*
 * Shows the current user's videos of one type in a checkable list and collects the ids of the
 * checked rows before opening MobilevideoActivity. onCreate binds the views, registers this
 * activity as the listener, reads type_id and the title from the intent, and then sends the list
 * request. The response fills three parallel lists and builds the adapter from them. The delete
 * button reads the adapter's check map and puts the matching ids into the shared
 * NetworkUtils.iddle list. The select-all button uses its own label to decide whether to check or
 * uncheck every row.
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

import com.welrozo.yangxm.Adapter.VideomobileAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.Bean.VideoBean;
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
 * The activity is its own click and item-click listener, and onClick tells the views apart by
 * object identity.
 */
public class VideomobileActivity extends BaseStatusActivity implements View.OnClickListener,AdapterView.OnItemClickListener{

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

    private ViewGroup btnAdd = null;
    /**
     * Looked up by hand from R.id.rl_delete in onCreate, not through ButterKnife.
     */
    private TextView btnSelectAll = null;
    private String type_id;
    private String linktitlelist1,sq_type_idstr;
    private String idlistid;

    /**
     * These three lists are parallel: entry i of each describes the same video, in the order the
     * server returned them.
     */
    List<String> linktitlelist = new ArrayList<String>();
    List<String> linkimg = new ArrayList<String>();
    List<String> idlist = new ArrayList<String>();
    List<String> iddle = new ArrayList<String>();
    private VideomobileAdapter adpAdapter;
    private String ct = "";
    /**
     * Set in onCreate to the most recently created instance, and never cleared in this class.
     */
    public static VideomobileActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batchdelete);
        // Must run before the bound fields are used on the next lines, or they are still null.
        ButterKnife.bind(this);
        instance=this;
        btnSelectAll=(TextView) findViewById(R.id.rl_delete);
        btnSelectAll.setOnClickListener(this);
        ibFinish.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        lvListView.setOnItemClickListener(this);

        Intent intent = getIntent();
        if(intent!=null){
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");

        }
        // The request is asynchronous, so the title is set before the list arrives.
        product_list();
        tvTitle.setText(linktitlelist1);
    }

    private void product_list() {
        // The user id comes from the stored login preferences and is "" when none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);//用户id
        map.put("type_id", type_id);
        // Asks for entries from offset 0 with a length of 999, so the whole list comes in one
        // request.
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"请检查网络");
            }

            @Override
            public void onResponse(VideoBean response) {
                // A null or empty list leaves the screen unchanged, and adpAdapter unset; the click
                // handlers below then do nothing.
                if (response.getAppendData() == null) {
                } else {
                    if (response.getAppendData().size() == 0) {
                    } else {
                        // The title and image lists are emptied before they are refilled.
                        linktitlelist.clear();
                        linkimg.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            linktitlelist.add(response.getAppendData().get(i).getTitle());
                            linkimg.add(response.getAppendData().get(i).getVideo_cover());
                            idlist.add(response.getAppendData().get(i).getId());
                        }
                        // Rows are built index by index from the three lists, so row i of the
                        // adapter matches idlist entry i.
                        List<BatchdeleteBean> mVehicleList = new ArrayList<BatchdeleteBean>();
                        for (int i = 0; i < idlist.size(); i++) {
                            mVehicleList.add(new BatchdeleteBean(linktitlelist.get(i), linkimg.get(i), idlist.get(i), true));
                        }
                        adpAdapter = new VideomobileAdapter (getApplicationContext(), mVehicleList);
                        lvListView.setAdapter(adpAdapter);
                    }
                }
            }
        },map);
    }


    @Override
    public void onClick(View v) {

        if (v==ibFinish){
            finish();
        }
        if (v==btnDelete){
            // Cleared first so ids from an earlier press do not carry over.
            NetworkUtils.iddle.clear();
            // The adapter is null when the list never loaded or came back empty.
            if (adpAdapter == null) {
                ToastUtil.showShort(getApplicationContext(),"请选择移动项");
                return;
            }
            //获取各项的选中状态
            Map<Integer,Boolean> checkMap = adpAdapter.getCheckMap();

            //获取列表项数量
            int mapLength = adpAdapter.getCount();

            for (int i=0;i<mapLength;i++){
                //遍历数组，获取选中的 index
                int index = i - (mapLength - adpAdapter.getCount());
                if (checkMap.get(i)!=null&&checkMap.get(i)){
                    if(((BatchdeleteBean)adpAdapter.getItem(index)).isCanRemove()){
                        // Reads idlist by position, which relies on idlist matching the adapter's
                        // row order.
                        NetworkUtils.iddle.add(idlist.get(i));
                    }else {
                        // A checked row that fails the isCanRemove check is unchecked again, and
                        // the refresh below shows the change.
                        checkMap.put(index, false);
                    }
                }
            }
            // MobilevideoActivity opens only when at least one id was collected.
            if(NetworkUtils.iddle.size()!=0){
                startActivity(new Intent(getApplicationContext(),MobilevideoActivity.class));
            }else {
                ToastUtil.showShort(getApplicationContext(),"请选择移动项");
            }
            //通知适配器刷新数据
            adpAdapter.notifyDataSetChanged();
        }
        // Ignored until the adapter exists.
        if (v==btnSelectAll && adpAdapter != null){

            // The label stores the state. "全选" checks every row and changes the label to "全不选".
            // Any other label unchecks every row and changes it back to "全选".
            if (btnSelectAll.getText().toString().trim().equals("全选")){
                adpAdapter.configCheckMap(true);

                // The redraw makes each row's checkbox match the updated map.
                adpAdapter.notifyDataSetChanged();

                btnSelectAll.setText("全不选");

            }else {

                adpAdapter.configCheckMap(false);

                adpAdapter.notifyDataSetChanged();

                btnSelectAll.setText("全选");

            }


        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a row whose tag is a VideomobileAdapter.ViewHolder is toggled. Any other tag is
        // ignored.
        if(view.getTag() instanceof VideomobileAdapter.ViewHolder){
            ((VideomobileAdapter.ViewHolder) view.getTag()).cbCheck.toggle();
        }

    }


}
