/*
 * Lets the user pick a region in two levels and leaves the choice in static fields of NetworkUtils
 * for other screens to read. onCreate loads the top-level list into the ListView and a sub-region
 * list into the GridView. Tapping a top-level row stores its id and reloads the grid for that id,
 * and tapping a grid cell stores the sub-region's name and id. The reset button clears every
 * stored choice, the confirm button records the shown top-level name, and both then close the
 * screen.
 */
package com.welrozo.yangxm.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.MenuListAdapter2;
import com.welrozo.yangxm.Adapter.QuyuitemAdapter1;
import com.welrozo.yangxm.Bean.RegionBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DizhiquyuActivity extends BaseStatusActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.lv_listview)
    ListView lvListview;
    @BindView(R.id.gv_hangye)
    GridView gvHangye;
    @BindView(R.id.rl_chongzhi)
    RelativeLayout rlChongzhi;
    @BindView(R.id.rl_queding)
    RelativeLayout rlQueding;
    /**
     * list and list_id are parallel, so the same index gives a top-level region's name and its id,
     * and a row position picks the id directly.
     */
    List<String> list = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    /**
     * Parallel name and id lists for the current grid, cleared and refilled on each accepted
     * sub-region reply.
     */
    List<String> list_idid=new ArrayList<>();
    List<String> list_item_id=new ArrayList<>();
    /**
     * Name-to-id lookup filled from both levels; a name seen more than once resolves to the id put
     * last.
     */
    Map<String,String> map1=new HashMap<>();
    private MenuListAdapter2 menuListAdapter;
    private QuyuitemAdapter1 quyuitemAdapter;
    /**
     * Counts sub-region requests so that only the reply to the newest one is used.
     */
    private int listIdRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quyu_activity);
        ButterKnife.bind(this);
        tvTitle.setText("区域选择");
        tvManage.setText("");
        ivManage.setBackgroundResource(R.mipmap.icon_ditu);
        // The two loads run at the same time, and the sub-region load uses whatever
        // NetworkUtils.str3 already holds, so an id kept from an earlier visit fills the grid at
        // start.
        reging_list();
        reging_list_id();


    }

    private void reging_list() {

        // An empty parameter map; the grid is filled from the same endpoint called with a
        // region_id.
        Map<String,String> map = new HashMap<>();

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(),"请检查网络");
                    }

                    @Override
                    public void onResponse(RegionBean regionBean) {
                        // A null appendData leaves the list empty, with no adapter and no click
                        // listener.
                        if (regionBean.getAppendData() != null) {
                            for (int i = 0; i < regionBean.getAppendData().size(); i++) {
                                String region_name = regionBean.getAppendData().get(i).getRegion_name();
                                String region_id = regionBean.getAppendData().get(i).getRegion_id();
                                list.add(region_name);
                                list_id.add(region_id);
                                map1.put(region_name,region_id);
                            }
                            menuListAdapter = new MenuListAdapter2(getApplicationContext(), list);
                            lvListview.setAdapter(menuListAdapter);
                            lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tvManage.setText(list.get(position));
                                    tvManage.setTextColor(Color.parseColor("#44C3E5"));
                                    ivManage.setVisibility(View.GONE);
                                    //根据点击位置取出区域id，作为下级区域请求的参数
                                    // The id is taken from the tapped row's position.
                                    NetworkUtils.str3=list_id.get(position);
                                    // A new top-level choice clears any sub-region choice made
                                    // under the old one; -1 is the no-selection index.
                                    NetworkUtils.str4 = "";
                                    NetworkUtils.quyu3 = "";
                                    NetworkUtils.fuzhi3 = -1;
                                    //刷新数据，点击某一行，该背景被填充颜色
                                    menuListAdapter.selectIndex = position;
                                    //被点击行赋值给NetWorkUtils，为了刷新数据之后同时需要更新颜色
                                    NetworkUtils.fuzhi2 = position;
                                    menuListAdapter.notifyDataSetChanged();


                                    // Reloads the grid for the id just stored in
                                    // NetworkUtils.str3.
                                    reging_list_id();
                                }
                            });

                        }
                    }
                },
                map);
    }

    private void reging_list_id() {
        Map<String,String> map = new HashMap<>();
        map.put("region_id",NetworkUtils.str3);
        // Example: tapping rows A then B issues requests 2 and 3; if A's reply arrives last, its 2
        // differs from listIdRequest (3) and it is dropped, so the grid keeps B's sub-regions.
        final int request = ++listIdRequest;
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(getApplicationContext(),"请检查网络");
                    }

                    @Override
                    public void onResponse(RegionBean regionBean) {
                        if (request != listIdRequest) {
                            return;
                        }
                        // The grid lists are emptied before the null check, so a reply without
                        // appendData leaves them empty.
                        list_idid.clear();
                        list_item_id.clear();
                        if(regionBean.getAppendData()!=null){
                            for(int i=0;i<regionBean.getAppendData().size();i++){
                                String  region_name = regionBean.getAppendData().get(i).getRegion_name();
                                String region_id = regionBean.getAppendData().get(i).getRegion_id();

                                list_idid.add(region_name);
                                list_item_id.add(region_id);
                                map1.put(region_name,region_id);
                            }
                            quyuitemAdapter = new QuyuitemAdapter1(list_idid,getApplicationContext());
                            gvHangye.setAdapter(quyuitemAdapter);
                            quyuitemAdapter.notifyDataSetChanged();
                            // The listener reads list_idid at click time, so it matches the latest
                            // accepted reply.
                            gvHangye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    NetworkUtils.quyu3 = list_idid.get(position);
                                    quyuitemAdapter.selectIndex = position;
                                    NetworkUtils.fuzhi3 = position;
                                    quyuitemAdapter.notifyDataSetChanged();
                                    String str1=list_idid.get(position);

                                    // The id comes from map1 by name rather than from list_item_id
                                    // by position.
                                    NetworkUtils.str4=map1.get(str1);


                                }
                            });
                        }
                    }
                },
                map);
    }


    @OnClick({R.id.ib_finish, R.id.tv_manage, R.id.rl_chongzhi, R.id.rl_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_chongzhi:
                //更新数据，此时没背景，把数据全部重置
                if (quyuitemAdapter != null) {
                    quyuitemAdapter.selectIndex = -1;
                    quyuitemAdapter.notifyDataSetChanged();
                }
                if (menuListAdapter != null) {
                    menuListAdapter.selectIndex = -1;
                    menuListAdapter.notifyDataSetChanged();
                }
                // Reset clears both levels' names, ids and highlighted positions before closing.
                NetworkUtils.str3 = "";
                NetworkUtils.str4 = "";
                NetworkUtils.quyu3 = "";
                NetworkUtils.quyu2 = "";
                NetworkUtils.fuzhi3 = -1;
                NetworkUtils.fuzhi2 = -1;
                finish();
                break;
            case R.id.rl_queding:
                // Confirm keeps the sub-region values stored on tap and adds the top-level name
                // shown in tvManage, which is empty if no row was tapped.
                NetworkUtils.quyu2=tvManage.getText().toString();
                finish();
                break;
        }
    }
}
