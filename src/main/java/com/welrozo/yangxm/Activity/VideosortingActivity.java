/*
 * Lets the user reorder their video categories by dragging them in a grid and then submit the new
 * order. onCreate binds the views and starts user_nav_type, which posts the stored unionid and, on
 * a non-empty reply, builds dataSourceList from titles and ids, sets the grid adapter and installs
 * a drag listener that reorders dataSourceList in place. Pressing preview turns the current order
 * of dataSourceList into a comma-separated "id=position" string in sortlist, and age_group posts
 * it and closes the screen on success. The lists are shared between the network callback, the drag
 * listener and the click handler, all of which run on the UI thread.
 */
package com.welrozo.yangxm.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ProductAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.DragGridView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideosortingActivity extends BaseStatusActivity {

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
    @BindView(R.id.draggridview)
    DragGridView draggridview;
    @BindView(R.id.bt_preview)
    Button btPreview;
    /**
     * linktitlelist and linkidid are parallel lists in response order; entry b of each forms one
     * map in dataSourceList.
     */
    List<String> linktitlelist = new ArrayList<String>();
    List<String> linkidid = new ArrayList<>();
    private String[] itemint;
    /**
     * Set only by the preview click, immediately before age_group reads it as the content
     * parameter.
     */
    private String sortlist;
    ArrayList<String> intlist = new ArrayList<String>();
    /**
     * The order of this list is the order submitted; the drag listener swaps entries here as items
     * move.
     */
    private List<HashMap<String, String>> dataSourceList = new ArrayList<HashMap<String, String>>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linksorting);
        ButterKnife.bind(this);
        tvTitle.setText("排序");
        // The load is asynchronous; if preview is pressed before it returns, dataSourceList is
        // empty and the content sent is "": Arrays.toString gives "[]" and substring(1, 1) yields
        // an empty string.
        user_nav_type();
    }

    private void user_nav_type() {
        SharedPreferences splogin = BaseApplication.splogin;
        // A missing unionid falls back to "" and is still sent.
        String unionid = splogin.getString("unionid", "");
        Map<String, String> params;
        params = new HashMap<>();//创建map对象
        //往map中加入对象
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+NetworkUtils.USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }
            @Override
            public void onResponse(LinkBean response) {

                // A null or empty reply leaves the previous lists and grid untouched.
                if(response.getAppendData()!=null&&response.getAppendData().size()!=0){
                    // All three lists are cleared before refilling so a repeated load does not
                    // append duplicates.
                    linktitlelist.clear();
                    linkidid.clear();
                    dataSourceList.clear();
                    for (int a = 0; a < response.getAppendData().size(); a++) {
                        linktitlelist.add(response.getAppendData().get(a).getTitle());
                        linkidid.add(response.getAppendData().get(a).getId());
                    }
                    for(int b=0;b<linktitlelist.size();b++){
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.clear();
                        map.put("item_title",linktitlelist.get(b));
                        map.put("item_id",linkidid.get(b));
                        dataSourceList.add(map);
                    }

                    final ProductAdapter mDragAdapter = new ProductAdapter(VideosortingActivity.this.getApplicationContext(), dataSourceList);
                    draggridview.setAdapter(mDragAdapter);

                    draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {
                        @Override
                        public void onChange(int from, int to) {
                            HashMap<String, String> temp = dataSourceList.get(from);
                            // Moving an item by adjacent swaps shifts the items in between by one
                            // instead of exchanging the two ends: from=0, to=2 on [A,B,C] swaps
                            // (0,1) then (1,2), giving [B,C,A].
                            if (from < to) {
                                for (int i = from; i < to; i++) {
                                    Collections.swap(dataSourceList, i, i + 1);
                                }
                            } else if (from > to) {
                                for (int i = from; i > to; i--) {
                                    Collections.swap(dataSourceList, i, i - 1);
                                }
                            }

                            mDragAdapter.setItemHide(to);


                        }

                    });
                }
            }
        }, params);
    }
    private void age_group() {
        SharedPreferences splogin = BaseApplication.splogin;
        String unionid = splogin.getString("unionid", "");
        Map<String, String> params;
        params = new HashMap<>();//创建map对象
        //往map中加入对象
        params.put("unionid", unionid);
        // content carries the "id=position" string built by the preview click.
        params.put("content",sortlist);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE_SORT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {

                if (response.getAppendData() != null) {
                    // resultType "0" closes the screen; any other value shows an error toast, and
                    // a null appendData shows nothing.
                    if (response.getResultType().equals("0")) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "您操作有误", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        }, params);
    }
    @OnClick({R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_preview:
                intlist.clear();
                // Positions are 1-based and follow the current drag order: ids 7 then 3 give "7=1"
                // and "3=2".
                for (int i=0;i<dataSourceList.size();i++){
                    String str=dataSourceList.get(i).get("item_id");
                    intlist.add(str+"="+(i+1));
                }

                itemint =new String[intlist.size()];
                for(int m=0;m<intlist.size();m++){
                    itemint[m]=intlist.get(m);
                }
                // Arrays.toString gives "[7=1, 3=2]", stripping the first and last characters
                // gives "7=1, 3=2", and removing spaces gives "7=1,3=2".
                sortlist=Arrays.toString(itemint);
                sortlist = sortlist.substring(1, sortlist.length()-1);
                sortlist=sortlist.replaceAll(" +", "");
                Log.i("liu",sortlist);
                age_group();
                break;
        }
    }
}
