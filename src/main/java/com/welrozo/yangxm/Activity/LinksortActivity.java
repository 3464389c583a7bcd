/*
 * Lets the user reorder the links of one category by dragging them in a grid, then submits the new
 * order. onCreate reads type_id and a title from the Intent, and link_list fetches the links and
 * builds dataSourceList, one map per link. It then attaches a LinkitemAdapter and a drag listener
 * that moves entries within that same list. A bt_preview click turns the current list order into a
 * JSON array of "id=position" strings in arraystr, and age_group posts it, closing the screen on
 * resultType "0".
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
import com.welrozo.yangxm.Bean.Link_listBean;
import com.welrozo.yangxm.Bean.ModifyBean;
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

public class LinksortActivity extends BaseStatusActivity {

    private String s;
    private String sortlist;
    /**
     * Titles and icon URLs filled in parallel with idlist by link_list, then read back by index
     * when the maps in dataSourceList are built.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkimg      = new ArrayList<>();
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    List<String> idlist =new ArrayList<>();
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
    private String linktitlelist1;
    private String type_id;
    private String item_id_num;
    private String[] itemint;
    private String arraystr;
    /**
     * Each map holds item_title, item_image and item_id. The drag listener reorders this list, and
     * its order when bt_preview is clicked is the order that gets submitted.
     */
    private List<HashMap<String, String>> dataSourceList = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linksorting);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // If the extras are absent, type_id and the title stay null, and the request is sent with
        // a null type_id.
        if (intent!=null){
            type_id = intent.getStringExtra("type_id");
            linktitlelist1 = intent.getStringExtra("linktitlelist");
        }
        tvTitle.setText(linktitlelist1);
        // Runs after ButterKnife.bind, so draggridview is already set when the response callback
        // uses it.
        link_list();
    }
    //获取该分类下的链接列表
    private void link_list() {
        // Falls back to an empty unionid if none is stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramsLogin = new HashMap<>();
        paramsLogin.put("unionid", unionid);
        paramsLogin.put("type_id",type_id);
        // Asks for up to 999 links starting at 0, so a category with at most 999 links comes back
        // in one page.
        paramsLogin.put("start","0");
        paramsLogin.put("length","999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+ NetworkUtils.LINK_LIST, new OkHttpClientManager.ResultCallback<Link_listBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure only a toast is shown; the grid stays without an adapter and nothing
                // retries.
                ToastUtil.showShort(getApplicationContext(),"请检查网络");
            }

            @Override
            public void onResponse(Link_listBean linkListBean) {
                // A null or empty list leaves the grid untouched, with no adapter and no drag
                // listener.
                if (linkListBean.getAppendData() == null || linkListBean.getAppendData().size() == 0) {
                } else {
                    // The lists are cleared before refilling so that a repeated response does not
                    // duplicate entries.
                    linktitlelist.clear();
                    linkimg.clear();
                    dataSourceList.clear();
                    for (int i = 0; i < linkListBean.getAppendData().size(); i++) {
                        linktitlelist.add(linkListBean.getAppendData().get(i).getName());
                        linkimg.add(linkListBean.getAppendData().get(i).getIcon_url());
                        idlist.add(linkListBean.getAppendData().get(i).getId());
                    }
                    // Builds one map per link from the parallel lists at the same index.
                    for (int i = 0; i < linktitlelist.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.clear();
                        map.put("item_title", linktitlelist.get(i));
                        map.put("item_image", linkimg.get(i));
                        map.put("item_id", idlist.get(i));
                        dataSourceList.add(map);
                    }
                    // Declared final so that the drag listener below can call setItemHide on it.
                    final LinkitemAdapter mDragAdapter = new LinkitemAdapter(getApplicationContext(), dataSourceList);
                    draggridview.setAdapter(mDragAdapter);
                    draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {

                        @Override
                        public void onChange(int from, int to) {
                            HashMap temp = dataSourceList.get(from);
                            // Adjacent swaps move the dragged entry to the new slot and shift the
                            // entries in between by one. For example, from=1 and to=3 on [A,B,C,D]
                            // swap (1,2) and then (2,3), giving [A,C,D,B].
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
        } ,paramsLogin);

    }

    //提交排序结果
    private void age_group() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramsLogin = new HashMap<>();
        paramsLogin.put("unionid", unionid);
        // type and is_app are sent as fixed "1" values; sort_ids carries the order built in
        // onViewClicked.
        paramsLogin.put("type","1");
        paramsLogin.put("sort_ids",arraystr);
        paramsLogin.put("is_app", "1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MOVE_TYPE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(),"修改错误，请联系管理员",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // A response with no appendData does nothing, and the screen stays open.
                if (response.getAppendData() == null) {
                } else {
                    // Only resultType "0" closes the screen; any other value shows a toast and
                    // keeps the user here.
                    if (response.getResultType().equals("0")) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),"您操作有误",Toast.LENGTH_SHORT).show();
                    }

                }


            }
        }, paramsLogin);

    }

    /**
     * Both bound views arrive here and are told apart by id.
     */
    @OnClick({R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_preview:
                //排序重组，参数为1=1,2=2的样式
                JSONArray jsonArray = new JSONArray();
                // Positions are 1-based in list order. For example, item ids 7 then 3 give the
                // JSON ["7=1","3=2"]. An empty list gives [].
                for (int i=0;i<dataSourceList.size();i++){
                    String string = dataSourceList.get(i).get("item_id");
                    // item_id_num is overwritten on each pass, so only the last pair remains in
                    // the field afterward.
                    item_id_num = (string+"="+(i+1));
                    jsonArray.put(item_id_num);
                }
                // arraystr must be set before age_group runs, because age_group reads it as
                // sort_ids.
                arraystr = jsonArray.toString();
                age_group();
                break;
        }
    }
}
