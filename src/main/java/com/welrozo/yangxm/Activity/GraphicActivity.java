/*
 * Shows the entries of one group, chosen by the link_id intent extra, in a grid, and opens the
 * add, batch-delete, move and sort screens for that group. onCreate binds the views and reads the
 * group id and title; onResume then calls product_list. product_list posts to the list endpoint
 * and, on response, rebuilds link_listlist and mMessageItems, updates the count text and installs
 * a new adapter and item-click handler. onBtnClickListener stores an entry id in the shared
 * deleteid field and calls all_del, which posts the delete and reloads the list when the result
 * type is "0".
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.LinkclassificationitemAdapter;
import com.welrozo.yangxm.Adapter.RecyZhanshiAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.ShowListBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.SlideView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GraphicActivity extends BaseStatusActivity {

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
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_batchdelete)
    TextView tvBatchdelete;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.gridview)
    GridView gridview;

    /**
     * Set in onCreate and cleared in onDestroy while it still refers to the screen being destroyed.
     */
    public static GraphicActivity instance = null;
    private String sbuname;
    private String name;
    private String link_id;
    List<ShowListBean> link_listlist = new ArrayList<>();
    private String linktitlelist;
    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    private SlideView mLastSlideViewWithStatusOn;

    private int Position_del;

    private String deleteid;
    /**
     * Filled alongside link_listlist, with one item per returned entry, and cleared on each
     * reload.
     */
    private List<MessageItem> mMessageItems = new ArrayList<GraphicActivity.MessageItem>();

    private String ct="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graghiclist);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; done earlier, the required lookups would fail.
        ButterKnife.bind(this);
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra is null when the caller did not supply it, and link_id is then sent
            // as-is in every request below.
            link_id = intent.getStringExtra("link_id");
            linktitlelist = intent.getStringExtra("linktitlelist");
        }
        tvName.setText(linktitlelist);
        tvTitle.setText(linktitlelist);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the grid show current data after returning from the add,
        // delete, move or sort screens.
        product_list();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer GraphicActivity may already have replaced instance in its onCreate; the identity
        // check keeps this call from clearing that newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.ib_finish, R.id.tv_mobile, R.id.tv_batchdelete, R.id.tv_sorting, R.id.rl_custom})
    public void onViewClicked(View view) {
        // Each branch passes the group id under the key "type_id"; the batch-delete, move and sort
        // screens also receive the group title, but the add screen gets only the id.
        switch (view.getId()) {
            case R.id.ib_finish:
                this.finish();
                break;
            case R.id.rl_custom://添加图文
                Intent intent = new Intent(getApplicationContext(), AddgraphicActivity.class);
                intent.putExtra("type_id", link_id);
                startActivity(intent);
                break;
            case R.id.tv_batchdelete://批量删除
                Intent intent1 = new Intent(getApplicationContext(), GraphicdeleteActivity.class);
                intent1.putExtra("type_id", link_id);
                intent1.putExtra("linktitlelist", linktitlelist);
                startActivity(intent1);
                break;
            case R.id.tv_mobile://移动分组
                Intent intent2 = new Intent(getApplicationContext(), GraphicmobileActivity.class);
                intent2.putExtra("type_id", link_id);
                intent2.putExtra("linktitlelist", linktitlelist);
                startActivity(intent2);
                break;
            case R.id.tv_sorting://排序
                Intent intent3 = new Intent(getApplicationContext(), GraphicsortActivity.class);
                intent3.putExtra("type_id", link_id);
                intent3.putExtra("linktitlelist", linktitlelist);
                startActivity(intent3);
                break;
        }
    }

    /**
     * 视频列表
     */
    public void product_list() {
        // unionid comes from the stored login preferences and falls back to an empty string when
        // none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type_id", link_id);
        // The request asks for a fixed window, start "0" and length "999", so the grid is filled
        // in one call with no paging.
        map.put("start", "0");
        map.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST, new OkHttpClientManager.ResultCallback<ShowListBean>() {

            @Override
            public void onResponse(ShowListBean bean) {
                // Both lists are emptied before refilling so that repeated onResume loads replace
                // entries instead of appending duplicates.
                link_listlist.clear();
                mMessageItems.clear();
                // When the result is empty, the lists stay cleared and the grid and count text are
                // reset to show no entries.
                if (bean.getAppendData().size() != 0) {
                    // The same bean is added once per entry, so link_listlist's size equals the
                    // entry count; for 3 entries it holds three references to one bean.
                    for (int i = 0; i < bean.getAppendData().size(); i++) {
                        link_listlist.add(bean);
                        MessageItem item = new MessageItem();
                        item.type = MessageItem.TYPE_MESSAGE;
                        item.type = MessageItem.TYPE_DIALOG;
                        mMessageItems.add(item);
                    }
                    // With 3 entries the count text reads "3个视频".
                    tvNumber.setText(bean.getAppendData().size() + "个视频");
                    // A new adapter is built on every response over the refilled link_listlist
                    // instead of reusing an earlier one.
                    RecyZhanshiAdapter linkclassificationitemAdapter = new RecyZhanshiAdapter(getApplicationContext(), link_listlist);
                    gridview.setAdapter(linkclassificationitemAdapter);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), AddgraphicActivity.class);
                            intent.putExtra("type_id", link_id);
                            // Because every list slot holds the same bean, get(position) returns
                            // that bean and getAppendData().get(position) picks the tapped entry;
                            // tapping position 2 reads entry 2's id, title, thumb and types.
                            intent.putExtra("product_item_id", link_listlist.get(position).getAppendData().get(position).getId());
                            intent.putExtra("title", link_listlist.get(position).getAppendData().get(position).getTitle());
                            intent.putExtra("thumb", link_listlist.get(position).getAppendData().get(position).getThumb());
                            intent.putExtra("linktitlelist", linktitlelist);
                            intent.putExtra("friend_type", link_listlist.get(position).getAppendData().get(position).getFriend_type());
                            intent.putExtra("square_type", link_listlist.get(position).getAppendData().get(position).getSquare_type());
                            startActivity(intent);
                        }
                    });
                } else {
                    tvNumber.setText(0 + "个视频");
                    gridview.setAdapter(new RecyZhanshiAdapter(getApplicationContext(), link_listlist));
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, map);
    }

    //====================侧滑删除=============================================

    /**
     * 单条删除
     */
    public class onBtnClickListener implements View.OnClickListener {
        private int mPosition;

        /**
         * The position is fixed when the listener is created, so the row must still be at that
         * index in link_listlist when it is clicked.
         */
        public onBtnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_holder:
                    // deleteid has to be set before all_del runs, because all_del reads the id
                    // from this field and not from a parameter.
                    deleteid = link_listlist.get(mPosition).getAppendData().get(mPosition).getId();
                    all_del();
                    break;

            }
        }

    }

    /**
     * 视频删除
     */
    public void all_del() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        // The single id from deleteid is sent under "video_ids".
        map.put("video_ids", deleteid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_DEL, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onResponse(ModifyBean bean) {
                // The list reloads only when appendData is present and resultType equals "0"; any
                // other reply leaves the grid as it was.
                if (bean.getAppendData() != null) {
                    if (bean.getResultType().equals("0")) {
                        product_list();
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {
            }
        }, map);
    }

    /**
     * Per-row state kept in mMessageItems, with type set to one of the two constants and an
     * optional SlideView for the row.
     */
    public class MessageItem {
        public static final int TYPE_MESSAGE = 2;
        public static final int TYPE_DIALOG = 1;

        public int iconRes;
        public String time;
        public String title;
        public String msg;
        public int type;

        public SlideView slideView;

    }

}
