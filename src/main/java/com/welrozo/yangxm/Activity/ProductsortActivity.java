/*
 * Lets the user reorder a type's products by dragging them in a grid, then sends the new order to
 * the server. onCreate reads type_id and the title from the intent and calls product_list. Its
 * asynchronous response turns each product into a map with item_title, item_image and item_id in
 * mAppList and hands that list to a LinkitemAdapter on the DragGridView. Each drag rotates
 * mAppList so its order follows the grid. Pressing bt_preview turns that order into arraystr, and
 * age_group posts it, closing the screen when the server answers with result type 0.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.LinkitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ProductBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.View.DragGridView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ProductsortActivity extends BaseStatusActivity {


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
    private String type_id;
    private String linktitlelist1;
    private String sortlist;
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkimg = new ArrayList<>();
    List<String> idlist = new ArrayList<>();
    /**
     * Row maps in display order; this order, not the server's, is what gets saved.
     */
    private List<HashMap<String, String>> mAppList = new ArrayList<>();
    private String[] itemint;
    private String item_id_num;
    /**
     * JSON text of the order, written by onViewClicked right before age_group reads it.
     */
    private String arraystr;
    private String sortString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linksorting);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }
        tvTitle.setText(linktitlelist1);


        product_list();

    }

    private void product_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("new_type", type_id);
        map.put("start", "0");
        map.put("length", "999");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LIST, new OkHttpClientManager.ResultCallback<ProductBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络" );
            }

            @Override
            public void onResponse(ProductBean response) {
                // With a null or empty result mAppList stays empty, so saving sends [].
                if ((response.getAppendData() != null) && (response.getAppendData().size() != 0)) {
                    linktitlelist.clear();
                    linkimg.clear();
                    mAppList.clear();
                    for (int j = 0; j < response.getAppendData().size(); j++) {
                        linktitlelist.add(response.getAppendData().get(j).getTitle());
                        linkimg.add(response.getAppendData().get(j).getCover_img());
                        idlist.add(response.getAppendData().get(j).getId());
                    }

                    // Maps are built by index across the three lists, so map i takes its title,
                    // image and id from the same product.
                    for (int i = 0; i < linktitlelist.size(); i++) {
                        HashMap<String, String> maplist = new HashMap<>();
                        maplist.clear();
                        maplist.put("item_title", linktitlelist.get(i));
                        maplist.put("item_image", linkimg.get(i));
                        maplist.put("item_id", idlist.get(i));
                        mAppList.add(maplist);
                    }
                    // Final so the drag listener below can reach it.
                    final LinkitemAdapter mDragAdapter = new LinkitemAdapter(getApplicationContext(), mAppList);
                    draggridview.setAdapter(mDragAdapter);
                    draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {
                        @Override
                        public void onChange(int from, int to) {
                            HashMap<String, String> temp = mAppList.get(from);

                            // move the dragged item step by step to its new position
                            if (from < to) {
                                // Moving down shifts the items in between up by one: from 1 to 3
                                // on [A, B, C, D] swaps 1-2 then 2-3, giving [A, C, D, B].
                                for (int i = from; i < to; i++) {
                                    Collections.swap(mAppList, i, i + 1);
                                }
                            } else if (from > to) {
                                // Moving up is the mirror case: from 3 to 1 on [A, B, C, D] swaps
                                // 3-2 then 2-1, giving [A, D, B, C].
                                for (int i = from; i > to; i--) {
                                    Collections.swap(mAppList, i, i - 1);
                                }
                            }
                            // Passes the dragged item's new index to the adapter's setItemHide.
                            mDragAdapter.setItemHide(to);

                        }
                    });
                }
            }
        }, map);

    }

    private void age_group() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // sort_ids carries the JSON array built in onViewClicked; type and is_app are fixed
        // values.
        map.put("type", "4");
        map.put("sort_ids", arraystr);
        map.put("is_app", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MOVE_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // A null appendData makes the response a no-op, with no toast, and the screen
                // stays open. Otherwise result type 0 closes the screen and any other value shows
                // a toast.
                if (response.getAppendData() != null) {
                    if (response.getResultType().equals("0")) {

                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "您操作有误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, map);

    }


    @OnClick({R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_preview:
                // each entry is "<item_id>=<position>", positions starting at 1
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mAppList.size(); i++) {
                    // Entries pair each item id with its 1-based slot: ids 7 and 3 in that order
                    // give ["7=1","3=2"].
                    item_id_num = mAppList.get(i).get("item_id") + "=" + (i + 1);
                    jsonArray.put(item_id_num);
                }
                // Kept in a field because age_group reads it from there rather than taking a
                // parameter.
                arraystr = jsonArray.toString();
                age_group();
                break;
        }
    }
}
