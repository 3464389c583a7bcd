/*
 * Lets the user drag the entries of one category into a new order and save it. onCreate reads the
 * category id and title from the intent and calls product_list. product_list fetches the entries
 * and turns each into a map in dataSourceList, which a GraphicitemAdapter shows. Drags rearrange
 * dataSourceList in place. A tap on the preview button walks the list to build an id=position
 * string, and age_group posts it; the screen closes when the server answers with resultType "0".
 * dataSourceList is the one state that the load, the drag listener and the save all share.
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

import com.welrozo.yangxm.Adapter.GraphicitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ShowListBean;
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

public class GraphicsortActivity extends BaseStatusActivity {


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
    private String sortlist;
    /**
     * Category id from the "type_id" intent extra, sent with the list request; null if the extra
     * is absent.
     */
    private String type_id;
    private String[] itemint;
    private String linktitlelist1;
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkimg = new ArrayList<>();
    List<String> idlist = new ArrayList<>();
    /**
     * One map per entry with keys item_title, item_image and item_id; its order is both the
     * on-screen order and the order that gets saved.
     */
    private List<HashMap<String, String>> dataSourceList = new ArrayList<>();
    private String s;
    List<String> sq_type_idlist=new ArrayList<>();
    /**
     * Comma-joined id=position pairs, built by the preview tap and read by age_group as the
     * content parameter.
     */
    private String sq_type_idstr;
    private String item_id_num;
    /**
     * Running buffer that sq_type_idstr is cut from; reset to empty on each preview tap.
     */
    private String ct="";
    private String arraystr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphicsorting);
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
        // The unionid comes from the shared login preferences, defaulting to empty.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type_id", type_id);
        map.put("start", "0");
        // Requests offset 0 and length 999 in a single call; nothing here asks for a further page.
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {


            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ShowListBean response) {
                // A null appendData or an empty list leaves the grid and the lists untouched.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() == 0) {

                    } else {
                        linktitlelist.clear();
                        linkimg.clear();
                        dataSourceList.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            linktitlelist.add(response.getAppendData().get(i).getTitle());
                            linkimg.add(response.getAppendData().get(i).getThumb());
                            idlist.add(response.getAppendData().get(i).getId());

                        }
                        // Builds one map per title, taking the thumbnail and id at the same index.
                        for (int i = 0; i < linktitlelist.size(); i++) {
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.clear();
                            hashMap.put("item_title", linktitlelist.get(i));
                            hashMap.put("item_image", linkimg.get(i));
                            hashMap.put("item_id", idlist.get(i));
                            dataSourceList.add(hashMap);
                        }

                        final GraphicitemAdapter mDragAdapter = new GraphicitemAdapter(getApplicationContext(), dataSourceList);
                        draggridview.setAdapter(mDragAdapter);
                        draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {
                            // Moves the item at from to position to by adjacent swaps, shifting
                            // the items in between by one step. For [A,B,C,D] with from=1 and
                            // to=3, the swaps give [A,C,B,D] and then [A,C,D,B]. Equal positions
                            // leave the list as it is.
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
                                // Passes the drop position to the adapter's setItemHide once the
                                // list has been reordered.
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
        map.put("content", sq_type_idstr);

        // Posts the order string. If appendData is non-null, resultType "0" closes the screen and
        // any other value shows a short toast. A null appendData does nothing, and a failed
        // request shows a toast and keeps the screen open.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_SORT, new OkHttpClientManager.ResultCallback<ModifyBean>() {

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
                ct = "";
                sq_type_idlist.clear();
                int a;
                // Positions are 1-based because a is incremented before use: ids 7, 3 and 9 in
                // that order give 7=1, 3=2 and 9=3, so the result is 7=1,3=2,9=3.
                for (a=0;a<dataSourceList.size();){
                    s=dataSourceList.get(a).get("item_id");
                    a+=1;
                    item_id_num=s+"="+a;
                    sq_type_idlist.add(item_id_num);
                    ct += item_id_num + ",";
                    // Recomputed on each pass to drop the trailing comma. With an empty list the
                    // loop never runs, so sq_type_idstr keeps its earlier value, which is null
                    // before any tap.
                    sq_type_idstr=ct.substring(0,ct.length()-1);
                }
                // age_group reads sq_type_idstr, so it has to run after the loop.
                age_group();

                break;

        }
    }


}
