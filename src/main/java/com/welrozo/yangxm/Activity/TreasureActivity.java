/*
 * Shows a two-level category browser. Level-1 categories are fetched when the activity is created
 * and shown as tabs in tablayout; selecting one fetches its level-2 children into tablayout2, and
 * selecting one of those fetches a content list into list_view. Tab positions index the shared
 * lists: Categorylist for tablayout, Treasures for tablayout2, and videList for list rows. Myid
 * records the latest level-1 selection, so level-2 replies for any other parent are dropped and
 * onResume reloads level 2 for it.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrozo.yangxm.Adapter.CategoryitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Category;
import com.welrozo.yangxm.Bean.CategoryBean;
import com.welrozo.yangxm.Bean.Videosource;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreasureActivity extends FragmentActivity implements CategoryitemAdapter.InnerItemOnclickListener {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tablayout2)
    TabLayout tablayout2;
    @BindView(R.id.classification_list)
    RecyclerView classification_list;
    @BindView(R.id.list_view)
    RecyclerView list_view;

    CategoryitemAdapter categoryitemAdapter;
    /**
     * Level-1 categories from the server; entry i matches tab i of tablayout because tabs are
     * added in list order.
     */
    List<CategoryBean.AppendDataBean.ListBean> Categorylist = new ArrayList<>();
    /**
     * Content rows shown in list_view; itemClick indexes it with the clicked row's tag.
     */
    List<Videosource.AppendDataBean.ListBean> videList = new ArrayList<>();
    /**
     * Level-2 categories wrapped with a checked flag; entry i matches tab i of tablayout2.
     */
    List<Category> Treasures=new ArrayList<>();
    /**
     * Parent id of the latest selected level-1 tab; null until a tab is selected, which also makes
     * onResume skip its refresh.
     */
    private String Myid=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure);
        ButterKnife.bind(this);
        // The level-1 tabs are added later, in the response. TabLayout selects the first tab
        // added, which fires the selection listener below if it is registered by then.
        category("1",null);
        tvTitle.setText("营销宝库");

        // A zero indicator height hides the underline, so the custom view's text color and size
        // show the selection instead.
        tablayout.setSelectedTabIndicatorHeight(0);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int Id = tab.getPosition();
                // The tab position indexes Categorylist; selecting the third tab sends the id of
                // Categorylist.get(2) as parent_id.
                String parent_id=Categorylist.get(Id).getId()+"";
                // Set before the request so the level-2 response can discard replies for tabs
                // selected earlier.
                Myid=parent_id;
                // getCustomView returns a view here because category gives every tab a custom
                // view.
                TextView tv = tab.getCustomView().findViewById(R.id.name);
                tv.setTextColor(Color.parseColor("#44D1DB"));
                tv.setTextSize(18);
                category("2",parent_id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvv = tab.getCustomView().findViewById(R.id.name);
                tvv.setTextSize(16);
                tvv.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tablayout2.setSelectedTabIndicatorHeight(0);
        tablayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int Id = tab.getPosition();
                TextView tv = tab.getCustomView().findViewById(R.id.name);
                tv.setTextColor(Color.parseColor("#44D1DB"));
                // Stops when no level-2 categories are loaded, so Treasures.get cannot go out of
                // range.
                if (Treasures==null || Treasures.size()<1){
                    return;
                }else {
                    // The tab position indexes Treasures; tab 0 loads content for the first
                    // level-2 category.
                    videosource(Treasures.get(Id).getCategoryBean().getId()+"");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvv = tab.getCustomView().findViewById(R.id.name);
                tvv.setTextColor(Color.parseColor("#777777"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
        }
    }

    //查询宝库分类
    public void category(final String level, final String parent_id) {

        // Reads unionid from the login preferences, falling back to an empty string when it is
        // absent.
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("level", level);
        // type is always "1" and level picks the tier; parent_id is sent only when given, as it is
        // for level 2.
        param.put("type", "1");
        if (parent_id != null) {
            param.put("parent_id", parent_id);
        }

        String url = NetworkUtils.FORMAL + NetworkUtils.CATEGORY;

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(TreasureActivity.this, "网络请求失败");
            }

            @Override
            public void onResponse(String response) {
                Gson gson=new Gson();
                CategoryBean categoryBean = gson.fromJson(response,CategoryBean.class);
                // resultType "0" marks success; any other value shows the server's message
                // instead.
                if ("0".equals(categoryBean.getResultType())) {
                    List<CategoryBean.AppendDataBean.ListBean> listAll = categoryBean.getAppendData().getList();

                    //第一级数据
                    if ("1".equals(level)) {
                        // Empties the old list object, then points the field at the response list.
                        // Existing tabs are not removed, so a second level-1 load would append
                        // tabs.
                        Categorylist.clear();
                        Categorylist=listAll;
                        for (int i = 0; i < Categorylist.size(); i++) {
                            TabLayout.Tab tab = tablayout.newTab();
                            View view = View.inflate(TreasureActivity.this, R.layout.category_item2, null);
                            TextView tv = view.findViewById(R.id.name);
                            tv.setText(Categorylist.get(i).getName());
                            tab.setCustomView(view);
                            tablayout.addTab(tab);
                        }
                    }
                    //第二级数据
                    else if ("2".equals(level)) {
                        // Drops a level-2 reply whose parent is no longer selected. If tab A and
                        // then tab B are tapped and A's reply arrives last, it is ignored.
                        // parent_id is non-null here because both level-2 callers pass one.
                        if (!parent_id.equals(Myid)) {
                            return;
                        }
                        // Clears the second row and the content list before rebuilding. Adding the
                        // first new tab selects it, which loads content for the first level-2
                        // category.
                        Treasures.clear();
                        tablayout2.removeAllTabs();
                        list_view.setAdapter(null);
                        for (int i=0;i<listAll.size();i++){
                            Category category=new Category();
                            category.setCategoryBean(listAll.get(i));
                            // Only the first category is flagged checked, matching the tab that
                            // TabLayout selects on its own.
                            if (i==0){
                                category.setChecked(true);
                            }else {
                                category.setChecked(false);
                            }
                            Treasures.add(category);
                            TabLayout.Tab tab = tablayout2.newTab();
                            View view = View.inflate(TreasureActivity.this, R.layout.category_item, null);
                            TextView tv = view.findViewById(R.id.name);
                            tv.setText(listAll.get(i).getName());
                            tab.setCustomView(view);
                            tablayout2.addTab(tab);
                        }
                    }
                }else {
                    ToastUtil.showShort(TreasureActivity.this, categoryBean.getMessage());
                }

            }
        }, param);
    }
    //查询宝库内容
    public void videosource(String id) {

        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("category_id", id);

        String url = NetworkUtils.FORMAL + NetworkUtils.VIDEOSOURCE;

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(TreasureActivity.this, "网络请求失败");
            }

            @Override
            public void onResponse(String response) {
                Gson gson=new Gson();
                Videosource videosource = gson.fromJson(response,Videosource.class);
                if ("0".equals(videosource.getResultType())) {
                    // Replaces videList with the response list; each response builds a new adapter
                    // and layout manager.
                    videList = videosource.getAppendData().getList();
                    categoryitemAdapter = new CategoryitemAdapter(TreasureActivity.this, videList);
                    // Row clicks come back to itemClick through the InnerItemOnclickListener
                    // interface.
                    categoryitemAdapter.setOnInnerItemOnClickListener(TreasureActivity.this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TreasureActivity.this, LinearLayoutManager.VERTICAL, false);
                    list_view.setLayoutManager(linearLayoutManager);
                    list_view.setAdapter(categoryitemAdapter);
                }else {
                    ToastUtil.showShort(TreasureActivity.this,videosource.getMessage());
                }
            }
        }, param);

    }

    @Override
    public void itemClick(View v) {

        // The cast requires the clicked view's tag to be an Integer row position into videList.
        int position = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.item_rv:
                NetworkUtils.Webviewlog="0";
                Intent intent=new Intent(getApplicationContext(),MyVwanglvActivity.class);
                // The page URL joins the base address, a fixed path, the unionid and the clicked
                // item's id, and is passed under the key "idid".
                intent.putExtra("idid",NetworkUtils.getFORMAL()+ "Home/nologin/operation_tails_page"+"&unionid="+ BaseApplication.splogin.getString("unionid","")+"&v_id="+videList.get(position).getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return to the screen, level 2 is reloaded for the last selected parent, which
        // rebuilds tablayout2 and clears list_view.
        if (Myid!=null){
            category("2",Myid);
        }

    }
}
