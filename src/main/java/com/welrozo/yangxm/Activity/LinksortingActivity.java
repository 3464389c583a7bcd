/*
 * Lets the user reorder their navigation categories by dragging them in a grid, then saves the
 * order. onCreate sets a fixed title, and user_nav_type fetches the categories into
 * dataSourceList, one map per category, shown through a LinkAdapter. A drag listener moves entries
 * within that list. A bt_preview click joins the current order into a comma-separated
 * "id=position" string in sortlist, and age_group posts it and closes the screen on resultType
 * "0".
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

import com.welrozo.yangxm.Adapter.LinkAdapter;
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

public class LinksortingActivity extends BaseStatusActivity {

    private String sortlist;
    /**
     * Titles and ids filled in parallel by user_nav_type and read back by index to build
     * dataSourceList.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid      = new ArrayList<>();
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
     * Scratch list of "id=position" strings, cleared and rebuilt on every bt_preview click.
     */
    ArrayList<String> intlist = new ArrayList<>();
    private String[] itemint;
    /**
     * Each map holds item_title and item_id. Drags reorder this list, and its order at click time
     * is what gets submitted.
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

    //获取用户的导航分类
    private void user_nav_type() {
        // Uses an empty unionid when none is stored. No paging parameters are sent, unlike the
        // link list request.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramsLogin = new HashMap<>();
        paramsLogin.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL+ NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(),"请检查网络");
            }

            @Override
            public void onResponse(LinkBean linkBean) {
                // A null or empty category list leaves the grid with no adapter and no drag
                // listener.
                if (linkBean.getAppendData() == null || linkBean.getAppendData().size() == 0) {


                } else {
                    // Cleared first so that a repeated response does not append duplicates.
                    linktitlelist.clear();
                    linkidid.clear();
                    dataSourceList.clear();
                    for (int i = 0; i < linkBean.getAppendData().size(); i++) {
                        linktitlelist.add(linkBean.getAppendData().get(i).getTitle());
                        linkidid.add(linkBean.getAppendData().get(i).getId());
                    }
                    for (int i = 0; i < linktitlelist.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.clear();
                        map.put("item_title", linktitlelist.get(i));
                        map.put("item_id", linkidid.get(i));
                        dataSourceList.add(map);
                    }
                    // Final so that the drag listener can call setItemHide with the drop position.
                    final LinkAdapter mDragAdapter = new LinkAdapter(getApplicationContext(), dataSourceList);
                    draggridview.setAdapter(mDragAdapter);
                    draggridview.setOnChangeListener(new DragGridView.OnChanageListener() {

                        @Override
                        public void onChange(int from, int to) {
                            HashMap temp = dataSourceList.get(from);
                            // Adjacent swaps carry the dragged entry to its target. For example,
                            // from=0 and to=2 on [A,B,C] give [B,C,A]. Equal positions leave the
                            // list unchanged.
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
        // content is the sortlist string built in onViewClicked, so this method depends on that
        // click having run first.
        paramsLogin.put("content", sortlist);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE_SORT, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getApplicationContext(),"修改错误，请联系管理员",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ModifyBean response) {
                // With no appendData the response is ignored and the screen stays open.
                if (response.getAppendData() == null) {
                } else {
                    // resultType "0" closes the screen; any other value shows a toast and stays.
                    if (response.getResultType().equals("0")) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),"您操作有误",Toast.LENGTH_SHORT).show();
                    }

                }


            }
        }, paramsLogin);

    }

    @OnClick({R.id.ib_finish, R.id.bt_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.bt_preview:
                //排序重组，参数为1=1,2=2的样式
                intlist.clear();
                // Positions are 1-based in the list's current order.
                for (int i=0;i<dataSourceList.size();i++){
                    String string = dataSourceList.get(i).get("item_id");
                    intlist.add(string+"="+(i+1));
                }
                // Copies the pairs into an array only so that Arrays.toString can format them.
                itemint = new String[intlist.size()];
                for (int i = 0 ;i<intlist.size();i++){
                    itemint[i] = intlist.get(i);
                }
                // For ids 5 and 2, Arrays.toString gives "[5=1, 2=2]"; the next two steps turn
                // this into "5=1,2=2".
                sortlist = Arrays.toString(itemint);
                // Drops the surrounding brackets. An empty list gives "[]", which becomes an empty
                // string here.
                sortlist = sortlist.substring(1,sortlist.length()-1);
                // Removes every run of spaces, including any inside an id, not only those after
                // the commas.
                sortlist = sortlist.replaceAll(" +","");
                Log.i("liu",sortlist);
                // Sent only after sortlist is fully built, since age_group posts it as content.
                age_group();
                break;
        }
    }
}
