/*
 * Shows the share-platform list. onCreate binds the views and calls share_list, which posts the
 * stored unionid to the share-list endpoint and, on reply, fills contentList and gives it to a
 * ContentAdapter. The adapter calls back into click with a row-position tag, and click opens a web
 * page activity chosen by that row's activity_id. The loading overlay rlLoading is shown before
 * the request and hidden on every outcome, and ivShouyi is shown whenever there is nothing to
 * list.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.ContentAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.SharingplatformBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharingplatformActivity extends BaseStatusActivity implements AdapterView.OnItemClickListener,ContentAdapter.Callback {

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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_advertising)
    TextView tvAdvertising;
    @BindView(R.id.tv_myhome)
    TextView tvMyhome;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Holds one entry per item of the last response's appendData. Every entry is that same
     * response object, so entry i's appendData is the whole list, and click reads item i from it.
     */
    private List<SharingplatformBean> contentList = new ArrayList<>();
    /**
     * Set only in click, for activity_id 1, to the chosen entry's unionid, which is then sent as
     * touid.
     */
    private String unionidid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharingpaltform);
        // Binding must come after setContentView so the views exist, and before share_list touches
        // rlLoading.
        ButterKnife.bind(this);
        tvTitle.setText("共享平台");
        //数据刷新
        share_list();


    }

    private void share_list() {

        rlLoading.setVisibility(View.VISIBLE);
        // The logged-in user's unionid from the shared login store, or empty when none is saved;
        // it is the only request parameter.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        //封装数据
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid", unionid);
        // share_list returns at once; the list appears only when onResponse runs.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SHARE_LIST, new OkHttpClientManager.ResultCallback<SharingplatformBean>() {
            private String mobile;

            @Override
            public void onError(Request request, Exception e) {

                // A failed request hides the loader and shows ivShouyi in place of a list.
                rlLoading.setVisibility(View.GONE);
                ivShouyi.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(SharingplatformBean response) {
                // A null body is handled the same way as an error.
                if (response == null){
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                    return;
                }
                if (response.getAppendData().size() != 0) {
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.GONE);
                    // Clearing first keeps a repeated load from stacking entries.
                    contentList.clear();
                    // For example, an appendData of 3 items leaves contentList holding 3
                    // references to the same response.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        contentList.add(response);
                    }
                    //显示listview
                    listview.setAdapter(new ContentAdapter(SharingplatformActivity.this, contentList, SharingplatformActivity.this));
                    //监听点击事件
                    listview.setOnItemClickListener(SharingplatformActivity.this);


                } else {
                    // An empty appendData is treated the same as no data.
                    rlLoading.setVisibility(View.GONE);
                    ivShouyi.setVisibility(View.VISIBLE);
                }
            }
                //传入的参
        }, params);
    }

        @Override
        public boolean onCreateOptionsMenu (Menu menu){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main, menu);
            // Returning true lets the inflated menu be shown.
            return true;
        }

        @Override
        public void onItemClick (AdapterView < ? > parent, View view,int position, long id){

        }

        /**
         * The view's tag must be an Integer row position, and it indexes both contentList and that
         * entry's appendData, so tag 2 reads the third appendData item. activity_id 1 opens
         * MyVwanglvActivity, while 2, 3 and 4 all open WebwenzhangActivity with the same three
         * extras. Any other id does nothing.
         */
        @Override
        public void click (View v){
            if (contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_id().equals("1")) {
                unionidid = contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getUnionid();
                NetworkUtils.Webviewlog = "0";
                Intent intent = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                // The target URL joins the base address, the card_jump path, the current user's
                // unionid and the selected entry's unionid as touid.
                intent.putExtra("idid", NetworkUtils.getFORMAL()+"/Home/Vhome/card_jump" + "&unionid=" + BaseApplication.splogin.getString("unionid", "") + "&touid=" + unionidid);
                startActivity(intent);

            } else if (contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_id().equals("2")) {
                Intent intent = new Intent(getApplicationContext(), WebwenzhangActivity.class);
                // The extras carry the entry's activity_url, cover_img and content under the keys
                // appendData, him and title1.
                intent.putExtra("appendData", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_url());
                intent.putExtra("him", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getCover_img());
                intent.putExtra("title1", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getContent());
                startActivity(intent);

            } else if (contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_id().equals("3")) {
                Intent intent = new Intent(getApplicationContext(), WebwenzhangActivity.class);
                intent.putExtra("appendData", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_url());
                intent.putExtra("him", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getCover_img());
                intent.putExtra("title1", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getContent());
                startActivity(intent);

            } else if (contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_id().equals("4")) {
                Intent intent = new Intent(getApplicationContext(), WebwenzhangActivity.class);
                intent.putExtra("appendData", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getActivity_url());
                intent.putExtra("him", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getCover_img());
                intent.putExtra("title1", contentList.get((Integer) v.getTag()).getAppendData().get((Integer) v.getTag()).getContent());
                startActivity(intent);
            }
        }

        /**
         * The ViewBinder attaches debounced listeners on these three ids that call this method
         * with the clicked view, and the switch dispatches on that view's id.
         */
        @OnClick({R.id.ib_finish, R.id.tv_advertising, R.id.tv_myhome})
        public void onViewClicked (View view){
            switch (view.getId()) {
                case R.id.ib_finish:
                    finish();
                    break;
                case R.id.tv_advertising:
                    Intent intent = new Intent(getApplicationContext(), AdvertisingActivity.class);
                    // The profile image and nickname come from static fields on NetworkUtils, not
                    // from this screen's data.
                    intent.putExtra("headimg", NetworkUtils.headimg);
                    intent.putExtra("nick_name", NetworkUtils.nick_name);
                    startActivity(intent);
                    break;
                case R.id.tv_myhome:

                    startActivity(new Intent(getApplicationContext(),MygongxiangActivity.class));
                    break;

            }
        }
    }
