/*
 * Lets the user drag the list categories into a new order and save it. onCreate sets the title and
 * calls user_nav_type. user_nav_type fetches the categories and turns each into a title/id map in
 * dataSourceList, which a ProductAdapter shows. Drags rearrange dataSourceList in place. A preview
 * tap turns the list into an id=position string in sortlist, and age_group posts it, closing the
 * screen when the server replies with resultType "0".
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

public class GraphicsortingActivity extends BaseStatusActivity {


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
    List<String> linktitlelist = new ArrayList<>();
    /**
     * Ids kept index-aligned with linktitlelist; both lists are cleared before each fill.
     */
    List<String> linkidid = new ArrayList<>();
    ArrayList<String> intlist = new ArrayList<>();
    private String[] itemint;
    /**
     * Comma-joined id=position pairs with no spaces, for example 7=1,3=2; set by the preview tap
     * and sent by age_group as content.
     */
    private String sortlist;
    /**
     * One title/id map per category, in on-screen order; the load, the drag listener and the save
     * all share it.
     */
    private List<HashMap<String, String>> dataSourceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linksorting);
        ButterKnife.bind(this);

        tvTitle.setText("排序");

        user_nav_type();
    }


    private void user_nav_type() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {


            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                // A null appendData or an empty list leaves the grid as it was.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() == 0) {

                    } else {
                        linktitlelist.clear();
                        linkidid.clear();
                        dataSourceList.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            linktitlelist.add(response.getAppendData().get(i).getTitle());
                            linkidid.add(response.getAppendData().get(i).getId());
                        }
                        // Pairs each title with the id at the same index in a fresh map.
                        for (int i = 0; i < linktitlelist.size(); i++) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.clear();
                            hashMap.put("item_title", linktitlelist.get(i));
                            hashMap.put("item_id", linkidid.get(i));
                            dataSourceList.add(hashMap);
                        }

                        final ProductAdapter mDragAdapter = new ProductAdapter(getApplicationContext(), dataSourceList);
                        draggridview.setAdapter(mDragAdapter);
                        draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {
                            // Slides the dragged entry from its old index to the new one by
                            // adjacent swaps. With from=3 and to=0, [A,B,C,D] becomes [A,B,D,C],
                            // then [A,D,B,C], then [D,A,B,C].
                            public void onChange(int from, int to) {

                                HashMap<String, String> temp = dataSourceList.get(from);
                                if (from < to) {
                                    for (int i = from; i < to; i++) {
                                        Collections.swap(dataSourceList, i, i + 1);
                                    }
                                } else if (from > to) {
                                    for (int i = from; i > to; i--) {
                                        Collections.swap(dataSourceList, i, i - 1);
                                    }
                                }
                                // The adapter is given the drop position through setItemHide once
                                // the list has been reordered.
                                mDragAdapter.setItemHide(to);


                            }
                        });

                    }
                }
            }
        }, map);

    }


    private void age_group() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("content", sortlist);

        // If appendData is non-null, resultType "0" closes the screen and any other value shows a
        // short toast. A failed request shows a toast and keeps the screen open.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE_SORT, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(), "修改错误，请联系管理员", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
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

                // start from scratch so a repeated tap does not send the entries twice
                intlist.clear();
                int a;
                // a is increased before the entry is built, so positions start at 1: ids 7 and 3
                // yield 7=1 and 3=2.
                for (a = 0; a < dataSourceList.size(); ) {
                    String s = dataSourceList.get(a).get("item_id");
                    a += 1;
                    intlist.add(s + "=" + a);

                }
                // The array form is what Arrays.toString below takes.
                itemint = new String[intlist.size()];

                for (int i = 0; i < intlist.size(); i++) {
                    itemint[i] = intlist.get(i);
                }

                // Arrays.toString gives "[7=1, 3=2]"; cutting off the brackets and deleting runs
                // of spaces leaves "7=1,3=2". An empty list gives "[]" and so an empty sortlist.
                // Spaces inside an id are removed as well.
                String list = Arrays.toString(itemint);
                sortlist = list.substring(1, list.length() - 1).replaceAll(" +", "");
                Log.i("liu", sortlist);

                // age_group reads sortlist, so it runs only after sortlist has been rebuilt.
                age_group();


                break;

        }
    }


}
