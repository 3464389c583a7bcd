/*
 * Shows the user's own messages in a list and lets them open or delete them. onResume calls
 * myPost, whose callback turns the response into ItemBean rows, makes a new WordsAdapter and
 * installs the manage, long-click and item-click listeners. Management mode, tracked by isShow,
 * sets every row's show flag and reveals the operate bar; delete there removes the selected rows
 * locally and posts one delete request per row. A tap outside that mode opens DetailsActivity1 and
 * posts to the read endpoint, and a success reloads the list through myPost. UIUtils.msg_id is the
 * shared slot that carries the chosen message id into myPostremove and myPostbaiji.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.WordsAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GarbageBean;
import com.welrozo.yangxm.Bean.ItemBean;
import com.welrozo.yangxm.Bean.LiuyanBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordsActivity extends BaseStatusActivity implements WordsAdapter.OnShowItemClickListener {
    /**
     * These fields are assigned by ButterKnife.bind in onCreate, so none of the views can be used
     * before that call.
     */
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.main_listview)
    ListView listView;
    @BindView(R.id.operate_select)
    TextView operateSelect;
    @BindView(R.id.operate_delete)
    TextView operateDelete;
    @BindView(R.id.lay)
    LinearLayout lay;
    /**
     * Flipped on every tvManage click. The click enters or leaves management mode according to
     * isShow.
     */
    boolean isChanged = false;
    /**
     * Replaced on every myPost response that has data, and null until the first one. isShow can
     * only become true through listeners installed after the adapter is set, so the code that uses
     * it under isShow always finds one.
     */
    private WordsAdapter adapter;
    //    清单列表
    private List<ItemBean> dataList = new ArrayList<>();
    //    决定items的隐藏和展示
    private boolean isShow = false;
    //  被选中的列表
    private List<ItemBean> selectList = new ArrayList<>();
    /**
     * Message ids, index-aligned with list1 to list4 (nick name, add time, content, read flag).
     * The item click opens details with the id of the dataList item at the tapped position.
     */
    private List<String> list;
    /**
     * Cleared and refilled in lockstep with list on each reload; they only stage values before the
     * ItemBean rows are built.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<String> list4 = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words);
        ButterKnife.bind(this);
        // Created before onResume runs myPost, so it exists when the asynchronous response fills
        // it.
        list = new ArrayList<>();
        tvTitle.setText("我的留言");
    }

    /**
     * Keeps selectList in step with each item's checked state, and the contains checks prevent
     * duplicates. Unchecking only removes the item from selectList.
     */
    @Override
    public void onShowItemClick(ItemBean itemBean) {
        if (itemBean.isChecked() && !selectList.contains(itemBean)) {
            selectList.add(itemBean);

        } else if (!itemBean.isChecked() && selectList.contains(itemBean)) {
            selectList.remove(itemBean);
        }

    }

    /**
     * Called each time management mode is entered. setOnClickListener replaces the previous
     * handlers, so repeated entries do not stack them.
     */
    private void showOpervate() {
        lay.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.operate_in);
        lay.setAnimation(animation);

        // These are the same views already bound to operateDelete and operateSelect.
        TextView operate_delete = (TextView) findViewById(R.id.operate_delete);
        TextView operate_select = (TextView) findViewById(R.id.operate_select);
        operate_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select all checks every unchecked row and adds it to selectList. Rows that are
                // already checked are left unchanged, and the contains check keeps selectList free
                // of duplicates.
                for (ItemBean item : dataList) {
                    if (item.isChecked()) {

                    } else {
                        item.setChecked(true);
                        if (!selectList.contains(item)) {
                            selectList.add(item);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        operate_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rows leave dataList and the list redraws before any request completes. A
                // failed delete therefore only shows a toast, and the row stays gone until the
                // next reload.
                if (selectList != null && selectList.size() > 0) {
                    dataList.removeAll(selectList);
                    adapter.notifyDataSetChanged();
                    for (ItemBean item : selectList) {
                        // myPostremove reads UIUtils.msg_id synchronously while building its
                        // request map, so each id must be set right before its call. For example,
                        // two selected rows send two requests, each with its own msg_id.
                        UIUtils.msg_id = item.getMsg1();
                        myPostremove();
                    }
                    // Cleared only after the loop, which iterates over it.
                    selectList.clear();
                } else {
                    Toast.makeText(WordsActivity.this, "请选择条目", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Hides the bar and attaches the slide-out animation to it.
     */
    private void dismissOperate() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.operate_out);
        lay.setVisibility(View.GONE);
        lay.setAnimation(animation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the rows again each time the screen returns to the foreground, including after
        // DetailsActivity1 closes.
        myPost();
    }

    @Override
    public void onBackPressed() {
        // In management mode, back leaves the mode instead of closing the screen. It clears
        // selectList and every check and show flag, restores long-click and hides the bar, the
        // same steps as the tvManage cancel branch.
        if (isShow) {
            selectList.clear();
            for (ItemBean item : dataList) {
                item.setChecked(false);
                item.setShow(false);

            }
            adapter.notifyDataSetChanged();
            isShow = false;

            listView.setLongClickable(true);
            dismissOperate();
            tvManage.setText("管理");
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * Posts a delete for the single id in UIUtils.msg_id. The server signals success with
     * resultType "0"; anything else, and any network error, shows a failure toast.
     */
    private void myPostremove() {
        SharedPreferences sharedPreferences = BaseApplication.splogin;

        // An empty unionid is sent when none is stored.
        String unionId = sharedPreferences.getString("unionid", "");
        String msg_id = UIUtils.msg_id;
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionId);
        map.put("msg_id", msg_id);
        OkHttpClientManager.ResultCallback<GarbageBean> resultResultCallback = new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "删除失败");
            }

            @Override
            public void onResponse(GarbageBean response) {
                String resultType = response.getResultType();
                // A response without a result type would throw here, since equals is called on it.
                // Success shows nothing because the row was already removed locally.
                if (!resultType.equals("0")) {
                    ToastUtil.showShort(getApplicationContext(), "删除失败");
                }
            }
        };
        // The request runs asynchronously, so the delete loop moves on before this callback fires.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MSGDELETE, resultResultCallback, map);
    }

    /**
     * Fetches the user's messages. A response with data rebuilds everything: the staging lists,
     * dataList, selectList, the adapter and all list and manage listeners. If the append data is
     * null, the current rows stay, and network errors are ignored.
     */
    private void myPost() {
        SharedPreferences sharedPreferences = BaseApplication.splogin;

        String unionId = sharedPreferences.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionId);
        OkHttpClientManager.ResultCallback<LiuyanBean> liuResultCallback = new OkHttpClientManager.ResultCallback<LiuyanBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(final LiuyanBean response) {

                if (response.getAppendData() != null) {
                    // Clearing before the refill keeps repeated reloads from duplicating rows.
                    // selectList is cleared too because its items belong to the old dataList.
                    list.clear();
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    list4.clear();
                    dataList.clear();
                    selectList.clear();
                    // For example, a response with two messages fills each staging list with two
                    // entries, and the next loop builds two ItemBean rows from index 0 and index
                    // 1.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        list.add(response.getAppendData().get(i).getId());
                        list1.add(response.getAppendData().get(i).getNick_name());
                        list2.add(response.getAppendData().get(i).getAdd_time());
                        list3.add(response.getAppendData().get(i).getContent());
                        list4.add(response.getAppendData().get(i).getIs_read());
                    }
                    for (int j = 0; j < list1.size(); j++) {
                        // The id is passed second, after the nick name, not in the staging list
                        // order.
                        dataList.add(new ItemBean(list1.get(j),
                                list.get(j),
                                list2.get(j),
                                list3.get(j),
                                list4.get(j),
                                false,
                                false));

                    }
                    // The adapter is new on each reload, so the item listener has to be set on it
                    // again.
                    adapter = new WordsAdapter(dataList, WordsActivity.this);
                    listView.setAdapter(adapter);
                    adapter.setOnShowItemClickListener(WordsActivity.this);

                    // tvManage toggles management mode. Entering sets every row's show flag, shows
                    // the operate bar and disables long-click. Leaving clears selectList and every
                    // check and show flag, then hides the bar. The label switches between its two
                    // texts.
                    tvManage.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (isShow) {
                                if (isShow) {
                                    selectList.clear();
                                    for (ItemBean item : dataList) {
                                        item.setChecked(false);
                                        item.setShow(false);

                                    }
                                    adapter.notifyDataSetChanged();
                                    isShow = false;

                                    listView.setLongClickable(true);
                                    dismissOperate();
                                    tvManage.setText("管理");
                                }
                            } else {
                                if (!isShow) {
                                    tvManage.setText("取消");
                                    isShow = true;
                                    for (ItemBean item : dataList) {
                                        item.setShow(true);
                                    }
                                    adapter.notifyDataSetChanged();
                                    showOpervate();

                                    // Long presses are turned off while the operate bar is shown.
                                    listView.setLongClickable(false);
                                }
                            }
                            isChanged = !isChanged;
                        }
                    });

//                    listview长按事件
                    listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                        @Override
                        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                            // While already in the mode, returning false leaves the long press
                            // unconsumed. Otherwise it enters the mode the way tvManage does and
                            // returns true, so no item click follows the press.
                            if (isShow) {
                                return false;
                            } else {
                                tvManage.setText("取消");
                                isShow = true;
                                for (ItemBean item : dataList) {
                                    item.setShow(true);
                                }
                                adapter.notifyDataSetChanged();
                                showOpervate();

                                listView.setLongClickable(false);
                                return true;
                            }


                        }
                    });
//                    跳转到留言详情
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // In management mode, a tap toggles the row's checked flag and
                            // redraws.
                            if (isShow) {
                                ItemBean itemBean = dataList.get(position);
                                boolean checked = itemBean.isChecked();
                                // msg_id is set in both branches so that myPostbaiji below sends
                                // this row's id.
                                UIUtils.msg_id = dataList.get(position).getMsg1();
                                if (checked) {
                                    itemBean.setChecked(false);
                                } else {
                                    itemBean.setChecked(true);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                UIUtils.msg_id = dataList.get(position).getMsg1();
                            }
                            // The details screen opens only while the operate bar is not visible.
                            // The read request is posted at the same time, and its success reloads
                            // the list via myPost.
                            if (lay.getVisibility() != View.VISIBLE) {
                                Intent intent = new Intent(WordsActivity.this, DetailsActivity1.class);
                                intent.putExtra("id", dataList.get(position).getMsg1());
                                startActivity(intent);

                                myPostbaiji();
                            }
                        }
                    });
                }
            }

        };
        // Until the callback runs, dataList keeps its old rows, or none on the first load.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MYMESSAGE, liuResultCallback, map);
    }

    /**
     * Posts UIUtils.msg_id to the read endpoint. On result type "0" it clears every list and
     * reloads through myPost; on failure or a network error it does nothing.
     */
    private void myPostbaiji() {
        SharedPreferences sharedPreferences = BaseApplication.splogin;

        String unionId = sharedPreferences.getString("unionid", "");
        String msg_id = UIUtils.msg_id;
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionId);
        map.put("msg_id", msg_id);
        OkHttpClientManager.ResultCallback<GarbageBean> resultResultCallback = new OkHttpClientManager.ResultCallback<GarbageBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GarbageBean response) {
                String resultType = response.getResultType();
                if (resultType.equals("0")) {
                    // The rows stay cleared until myPost's response refills them.
                    list.clear();
                    list1.clear();
                    list2.clear();
                    list3.clear();
                    list4.clear();
                    dataList.clear();
                    selectList.clear();
                    myPost();
                }
            }
        };
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MSGREAD, resultResultCallback, map);
    }


    /**
     * The view binder passes the clicked view, and the switch closes the screen only for the
     * finish button's id.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
        }
    }
}
