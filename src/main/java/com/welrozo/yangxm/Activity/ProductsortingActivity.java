/*
 * Shows the user's product types in a grid whose items can be dragged into a new order, then sends
 * that order back to the server. onCreate binds the views and calls user_nav_type, which fetches
 * the types and fills dataSourceList. DragGridView reorders that same list in place through its
 * onChange callback, so the list follows the grid order. The preview button turns the list into an
 * "id=position" string held in sortlist, and age_group posts it, closing the screen only when the
 * server answers with result type "0".
 */
package com.welrozo.yangxm.Activity;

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

public class ProductsortingActivity extends BaseStatusActivity {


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
     * linktitlelist and linkidid are parallel lists filled index by index from the same response,
     * so the title at i belongs with the id at i.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    ArrayList<String> intlist = new ArrayList<String>();
    /**
     * Each entry maps "item_title" and "item_id". The same list object is handed to the adapter
     * and later read in its current order by the preview button.
     */
    private List<HashMap<String, String>> dataSourceList = new ArrayList<HashMap<String, String>>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linksorting);
        ButterKnife.bind(this);
        tvTitle.setText("排序");
        user_nav_type();
    }


    /**
     * Posts the stored unionid, which is an empty string when none is saved. A non-empty reply
     * rebuilds all three lists and sets a fresh adapter, while an empty or missing reply leaves
     * the grid as it was.
     */
    private void user_nav_type() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                if (response.getAppendData() == null || response.getAppendData().size() == 0) {

                } else {
                    // Clearing first means a repeated call replaces the items instead of appending
                    // duplicates.
                    linktitlelist.clear();
                    linkidid.clear();
                    dataSourceList.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        linktitlelist.add(response.getAppendData().get(i).getTitle());
                        linkidid.add(response.getAppendData().get(i).getId());
                    }
                    for (int i = 0; i < linktitlelist.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.clear();
                        map.put("item_title", linktitlelist.get(i));
                        map.put("item_id", linkidid.get(i));
                        dataSourceList.add(map);
                    }
                    // The adapter is final so the drag callback below can reach it after this
                    // method returns.
                    final ProductAdapter mDragAdapter = new ProductAdapter(getApplicationContext(), dataSourceList);
                    draggridview.setAdapter(mDragAdapter);
                    draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {
                        @Override
                        public void onChange(int from, int to) {
                            HashMap<String, String> temp = dataSourceList.get(from);
                            // Move the dragged item step by step to its new position
                            if (from < to) {
                                // Adjacent swaps shift the items in between by one place. With
                                // [A,B,C,D], from 0 to 2 gives [B,A,C,D] and then [B,C,A,D], so A
                                // lands at 2 while B and C each move up one.
                                for (int i = from; i < to; i++) {
                                    Collections.swap(dataSourceList, i, i + 1);
                                }
                            } else if (from > to) {
                                // In the other direction, from 3 to 1 on [A,B,C,D] gives [A,B,D,C]
                                // and then [A,D,B,C].
                                for (int i = from; i > to; i--) {
                                    Collections.swap(dataSourceList, i, i - 1);
                                }
                            }
                            // Runs after the list has been reordered, so the adapter already sees
                            // the new order when it is told about index to.
                            mDragAdapter.setItemHide(to);
                        }
                    });
                }
            }
        }, keyValues);
    }

    @OnClick({R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_preview:
                // Positions are 1-based and follow the current list order. For ids 7 and 3 in that
                // order, intlist becomes "7=1" and "3=2".
                intlist.clear();
                for (int i = 0; i < dataSourceList.size(); i++) {
                    intlist.add(dataSourceList.get(i).get("item_id") + "=" + (i + 1));
                }
                itemint = new String[intlist.size()];
                for (int i = 0; i < intlist.size(); i++) {
                    itemint[i] = intlist.get(i);
                }
                // Arrays.toString gives "[7=1, 3=2]". The substring drops the brackets and the
                // regex removes every run of spaces, leaving "7=1,3=2", and any spaces inside an
                // id are removed as well.
                String text = Arrays.toString(itemint);
                String text1 = text.substring(1, (text.length() - 1));
                sortlist = text1.replaceAll(" +", "");
                Log.i("liu", sortlist);
                // age_group reads sortlist, so it has to be set before this call.
                age_group();
                break;
        }
    }

    /**
     * Filled only by the preview branch of onViewClicked. sortlist holds the comma-joined
     * "id=position" string that age_group sends as "content".
     */
    private String[] itemint;
    private String sortlist;
    private void age_group() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("unionid", unionid);
        keyValues.put("content", sortlist);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE_SORT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // A reply without appendData is ignored and the screen stays open. Otherwise
                // result type "0" closes the screen and any other value shows an error toast.
                if (response.getAppendData() == null) {

                } else {
                    if (response.getResultType().equals("0")) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "您操作有误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, keyValues);
    }
}
