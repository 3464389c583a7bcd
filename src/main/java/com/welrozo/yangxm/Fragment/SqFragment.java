/*
 * Shows a paged, filterable list of users under three drop-down panels (industry, region, and
 * age/sex), with a keyword search box above them. onCreateView builds the panels, the list and
 * their listeners, then starts requests that fill shared lists with industries, age groups and
 * provinces; tapping a province fetches its cities into a second grid. Every search path clears
 * the six parallel row lists, resets start_show and calls trade_search, which sends either the
 * keyword alone or whichever filter ids are set and appends the returned users. onResume repeats
 * that reset and reload, pull-down restarts at offset 0 and load-more advances by 10. A row button
 * reaches click() and opens an add-friend screen, and setUserVisibleHint later marks that row when
 * NetworkUtils.integer is 2.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Activity.AddActivity;
import com.welrozo.yangxm.Adapter.AgeGroupAdapter;
import com.welrozo.yangxm.Adapter.AreaAdapter;
import com.welrozo.yangxm.Adapter.AreaAdapter1;
import com.welrozo.yangxm.Adapter.MenuListAdapter;
import com.welrozo.yangxm.Adapter.QuotientinsideAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.AgeBean;
import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.Bean.RegionBean;
import com.welrozo.yangxm.Bean.SearchyouBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.DropDownMenu;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Function: 商圈
 */
public class SqFragment extends Fragment implements AdapterView.OnItemClickListener, MenuListAdapter.Callback {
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
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.et_guanjianci)
    EditText etGuanjianci;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    private MaterialRefreshLayout refresh;
    /**
     * The six lists from nick_namelist through is_friendlist are parallel: index i of each
     * describes the same user row. MenuListAdapter reads them, and every reset clears all six
     * together so the indices stay aligned.
     */
    List<String> nick_namelist = new ArrayList<>();
    List<String> positionlist = new ArrayList<>();
    List<String> addresslist = new ArrayList<>();
    List<String> headimglist = new ArrayList<>();
    /**
     * ageslist and ages_id_list pair an age-group label with its id by index; the age grid's
     * adapter is given ageslist itself.
     */
    List<String> ageslist = new ArrayList<>();
    List<String> ages_id_list = new ArrayList<>();
    List<String> unionidlist = new ArrayList<>();
    List<String> is_friendlist = new ArrayList<>();
    /**
     * Province names and ids, paired by index, feed the region ListView; the lists ending in 1
     * hold the cities of the last tapped province for the grid.
     */
    List<String> listregion_name = new ArrayList<>();
    List<String> listregion_id = new ArrayList<>();
    List<String> listregion_name1 = new ArrayList<>();
    List<String> listregion_id1 = new ArrayList<>();
    private AgeGroupAdapter agegroupadpater;
    private QuotientinsideAdapter quotientinsideAdapter;
    private MenuListAdapter mMenuAdapter;

    Unbinder unbinder;
    View mView;
    private LoadingView loadView;
    RelativeLayout iv_shouyi;
    private RelativeLayout rl_loading;
    private GridView gv_hangye1;
    private AreaAdapter1 areaAdapter1;

    /**
     * Builds the fragment's screen: the three filter panels, the result list inside the drop-down
     * menu, and the refresh listeners. It also starts the industry, age-group and province
     * requests.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /**
         * 缓存被释放，需要重新加载数据+
         */
        if (mView == null) {
            // The root view and its binding are created only while mView is null and are then
            // reused. Everything below runs on every call, so panels, adapters and listeners are
            // rebuilt each time the view is requested.
            mView = inflater.inflate(R.layout.activity_business, null);
            unbinder = ButterKnife.bind(this, mView);
        }
        tvTitle.setText("商圈");
        ibFinish.setVisibility(View.GONE);

        Utils.LimitsEditEnter(etGuanjianci);

        /**
         * 行业列表
         */
        industry_list();

        /**
         * 事业圈筛选
         */
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_screening, null);
        LayoutInflater layoutInflater2 = LayoutInflater.from(getActivity());
        final TextView tv_nan = (TextView) view2.findViewById(R.id.tv_nan);
        final TextView tv_nv = (TextView) view2.findViewById(R.id.tv_nv);

        /**
         * 年龄段列表
         */
        final GridView gv_hangye = (GridView) view2.findViewById(R.id.gv_hangye);
        RelativeLayout rl_chongzhi = (RelativeLayout) view2.findViewById(R.id.rl_chongzhi);
        RelativeLayout rl_quren = (RelativeLayout) view2.findViewById(R.id.rl_quren);

        /**
         * 性别男
         */
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting 男 highlights it, greys 女 and sets nianlin_id to "0"; the 女 button
                // mirrors this with "1", so only the last tapped sex is kept.
                tv_nan.setBackgroundColor(Color.parseColor("#32CEA0"));
                tv_nv.setBackgroundColor(Color.parseColor("#F6F6F6"));
                tv_nan.setTextColor(Color.parseColor("#ffffff"));
                tv_nv.setTextColor(Color.parseColor("#636363"));
                nianlin_id = "0";
            }
        });
        /**
         * 性别女
         */
        tv_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_nv.setBackgroundColor(Color.parseColor("#32CEA0"));
                tv_nan.setBackgroundColor(Color.parseColor("#F6F6F6"));
                tv_nan.setTextColor(Color.parseColor("#636363"));
                tv_nv.setTextColor(Color.parseColor("#ffffff"));
                nianlin_id = "1";
            }
        });
        /**
         * 年龄段GV
         */
        agegroupadpater = new AgeGroupAdapter(ageslist, getActivity());
        // A transparent selector hides the grid's default press highlight; the chosen cell is
        // drawn by the adapter from selectIndex.
        gv_hangye.setSelector(new ColorDrawable(0));
        gv_hangye.setAdapter(agegroupadpater);
        gv_hangye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap stores both the id sent as age_id and the label later shown on the
                // closed menu header. position indexes ageslist and ages_id_list, so both must
                // still hold the entries the grid shows.
                agegroupadpater.selectIndex = position;
                agegroupadpater.notifyDataSetChanged();
                ages_id_item = ages_id_list.get(position);
                ages_id_name = ageslist.get(position);
            }
        });
        /**
         * 重置
         */
        rl_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset sets selectIndex to -1 (no age), clears the sex, empties the rows and
                // reloads from offset 0; the header label is cleared with "".
                agegroupadpater.selectIndex = -1;
                agegroupadpater.notifyDataSetChanged();
                tv_nan.setBackgroundColor(Color.parseColor("#E7E7E7"));
                tv_nan.setTextColor(Color.parseColor("#666666"));
                tv_nv.setBackgroundColor(Color.parseColor("#E7E7E7"));
                tv_nv.setTextColor(Color.parseColor("#666666"));
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                ages_id_item = "";
                nianlin_id = "";
                trade_search();
                rl_loading.setVisibility(View.VISIBLE);
                dropDownMenu.closeMenu("");
            }
        });
        /**
         * 确定
         */
        rl_quren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reloads with the current age and sex filters, then labels the header.
                // The age name wins when an age id is set; otherwise "0" gives 男, any other
                // nonblank sex gives 女, and nothing chosen gives "". Example: no age and
                // nianlin_id "1" give the label 女.
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                trade_search();
                rl_loading.setVisibility(View.VISIBLE);
                if (!"".equals(ages_id_item)) {
                    dropDownMenu.closeMenu(ages_id_name);
                } else {
                    if (!"".equals(nianlin_id)) {
                        if ("0".equals(nianlin_id)) {
                            dropDownMenu.closeMenu("男");
                        } else {
                            dropDownMenu.closeMenu("女");
                        }
                    } else {
                        dropDownMenu.closeMenu("");
                    }
                }
            }
        });


        /**
         * 行业筛选
         */
        View view1 = layoutInflater2.inflate(R.layout.dialog_industry, null);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        ListView lv_hangye = (ListView) view1.findViewById(R.id.lv_hangye);
        RelativeLayout rl_chongzhi1 = (RelativeLayout) view1.findViewById(R.id.rl_chongzhi);
        RelativeLayout rl_quren1 = (RelativeLayout) view1.findViewById(R.id.rl_quren);

        /**
         * 行业内集
         */
        quotientinsideAdapter = new QuotientinsideAdapter(NetworkUtils.quotientname, NetworkUtils.quotientitem, getActivity());
        lv_hangye.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_hangye.setAdapter(quotientinsideAdapter);
        /**
         * 重置
         */
        rl_chongzhi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing ididid drops sq_type_id from the next request, and closeMenu receives
                // the now-empty ididid, so the header label clears.
                quotientinsideAdapter.resetSelectedItem();
                ididid = "";
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                trade_search();
                rl_loading.setVisibility(View.VISIBLE);
                dropDownMenu.closeMenu(ididid);
            }
        });
        /**
         * 确定
         */
        rl_quren1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no item selected, nothing is cleared or reloaded and the menu closes with
                // an empty label. With one selected, its id becomes sq_type_id for the reload and
                // its name labels the header.
                IndustryBean.AppendDataBean.TwoListBean selectedItem = quotientinsideAdapter.getSelectedItem();
                if (selectedItem != null) {
                    ididid = selectedItem.getId();
                    // 商圈筛选接口
                    nick_namelist.clear();
                    positionlist.clear();
                    addresslist.clear();
                    headimglist.clear();
                    unionidlist.clear();
                    is_friendlist.clear();
                    start_show = 0;
                    trade_search();
                    rl_loading.setVisibility(View.VISIBLE);
                }
                if (selectedItem != null && !"".equals(ididid)) {
                    dropDownMenu.closeMenu(selectedItem.getName());
                } else {
                    dropDownMenu.closeMenu("");
                }


            }
        });


        /**
         * 区域筛选
         */
        View view3 = layoutInflater.inflate(R.layout.dialog_area, null);
        LayoutInflater layoutInflater3 = LayoutInflater.from(getActivity());
        final ListView lv_listview = (ListView) view3.findViewById(R.id.lv_listview);
        RelativeLayout rl_chongzhi2 = (RelativeLayout) view3.findViewById(R.id.rl_chongzhi);
        RelativeLayout rl_quren2 = (RelativeLayout) view3.findViewById(R.id.rl_quren);
        gv_hangye1 = (GridView) view3.findViewById(R.id.gv_hangye);

        /**
         * 适配器
         */
        areaAdapter = new AreaAdapter(getActivity(), listregion_name);
        lv_listview.setAdapter(areaAdapter);
        lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A province tap sets province_id for later searches and fetches that province's
                // cities with reging_list1. The user list is not reloaded until Confirm.
                mapbusiness_id = listregion_id.get(i);
                areaAdapter.selectIndex = i;
                areaAdapter.notifyDataSetChanged();
                reging_list1();

            }
        });
        /**
         * 重置
         */
        rl_chongzhi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // areaAdapter1 exists only after a city list has arrived. Before any province tap,
                // reset therefore just closes the menu, without clearing the province or
                // reloading.
                if (areaAdapter != null && areaAdapter1 != null) {
                    nick_namelist.clear();
                    positionlist.clear();
                    addresslist.clear();
                    headimglist.clear();
                    unionidlist.clear();
                    is_friendlist.clear();
                    start_show = 0;
                    areaAdapter.selectIndex = -1;
                    areaAdapter1.selectIndex = -1;
                    areaAdapter.notifyDataSetChanged();
                    areaAdapter1.notifyDataSetChanged();
                    // Both ids and the city label are blanked, so closeMenu(mapbusiness_id1)
                    // passes "" and the header label clears.
                    mapbusiness_id = "";
                    mapbusiness_id1 = "";
                    listregion_name1_str = "";
                    rl_loading.setVisibility(View.VISIBLE);
                    trade_search();
                    dropDownMenu.closeMenu(mapbusiness_id1);
                } else {
                    dropDownMenu.closeMenu("");
                }
            }
        });
        /**
         * 确定
         */
        rl_quren2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 商圈筛选接口
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                rl_loading.setVisibility(View.VISIBLE);
                trade_search();
                // The header shows listregion_name1_str, the last tapped city name, or "" when no
                // city has been tapped since the last reset.
                dropDownMenu.closeMenu(listregion_name1_str);

            }
        });


        /**
         * 事业圈
         */
        View view4 = layoutInflater3.inflate(R.layout.activity_friends, null);

        // The list, loading cover and empty-state view come from this layout, which becomes the
        // content under the drop-down menu.
        refresh = (MaterialRefreshLayout) view4.findViewById(R.id.refresh);
        list_item = (ListView) view4.findViewById(R.id.list_item);
        rl_loading = (RelativeLayout) view4.findViewById(R.id.rl_loading);
        loadView = (LoadingView) view4.findViewById(R.id.loadView);
        iv_shouyi = (RelativeLayout) view4.findViewById(R.id.iv_shouyi);


        // Cleared first because this method runs again whenever the view is requested; without it
        // the panels would be added twice. The order industry, region, other matches headers, so
        // each tab opens its own panel.
        popupViews.clear();
        popupViews.add(view1);
        popupViews.add(view3);
        popupViews.add(view2);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, view4);
        refresh.setLoadMore(true);
        // No search is sent from this method. The first trade_search comes from onResume, and its
        // callback hides this cover.
        rl_loading.setVisibility(View.VISIBLE);
        //设置适配器
        mMenuAdapter = new MenuListAdapter(getActivity(), unionidlist, nick_namelist, positionlist, addresslist, headimglist, is_friendlist, this);
        list_item.setAdapter(mMenuAdapter);
        // 点击条目打开该用户的名片页
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MyVwanglvActivity.class);
                // The card page address is built from the server base, the logged-in user's
                // unionid and the row's unionid. position indexes unionidlist, so the tapped row
                // must still be in the list.
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump&unionid="
                        + BaseApplication.splogin.getString("unionid", "") + "&touid=" + unionidlist.get(position));
                startActivity(intent);
            }
        });
        /**
         * 访问网络
         */
        age_group();
        reging_list();
        // Clearing the shared flag to -1 keeps setUserVisibleHint from marking a row until the
        // flag is set to 2 again.
        NetworkUtils.integer = -1;
        // Puts the keyword last read by trade_search back into the search box.
        etGuanjianci.setText(et_guanjianci);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // Pull-down empties the rows and restarts at offset 0 with a page length of 10.
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();

                start_show = 0;
                length_show = 10;

                trade_search();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

                // Load-more advances the offset by one page without clearing, so new rows are
                // appended. The offsets run 0, then 10, then 20, each request asking for 10 rows.
                start_show = start_show + 10;
                length_show = 10;
                Log.i("liu", "" + length_show);
                //加载上拉加载更多数据

                trade_search();
            }


        });
        return mView;
    }

    private String et_guanjianci = "";// 关键字
    private String ididid = "";

    /**
     * 行业列表请求
     */
    private void industry_list() {

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        // Failures are ignored, so the previous industry lists stay in place.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.INDUSTRY_LIST, new OkHttpClientManager.ResultCallback<IndustryBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(IndustryBean response) {
                // The lists held in NetworkUtils, which are the same lists handed to
                // QuotientinsideAdapter, are emptied and refilled.
                NetworkUtils.quotientname.clear();
                NetworkUtils.quotientitem.clear();
                for (int i = 0; i < response.getAppendData().size(); i++) {
                    NetworkUtils.quotientname.add(response.getAppendData().get(i).getName());
                    NetworkUtils.quotientitem.add(response.getAppendData().get(i).getTwo_list());
                }
            }
        }, params);
    }

    @OnClick({R.id.ib_finish, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                break;
            case R.id.tv_sousuo:
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                // The shared flag is cleared here as in onCreateView, so a new result list is not
                // marked by setUserVisibleHint.
                NetworkUtils.integer = -1;
                // 获取EDITTEXT框里内容
                et_guanjianci = etGuanjianci.getText().toString();
                hideInput(getActivity(), etGuanjianci);

                // A keyword equal to the user's saved phone number only shows a toast; the rows
                // cleared above stay empty until another search.
                if (BaseApplication.splogin.getString("phone", "").equals(et_guanjianci)) {
                    ToastUtil.showShort(getActivity(), "不可以搜索自己");
                } else {
                    // 加载网络
                    rl_loading.setVisibility(View.VISIBLE);
                    trade_search();
                    etGuanjianci.setText("");
                }

                break;
        }
    }


    /**
     * Function : 商圈筛选
     */
    int start_show = 0;
    /**
     * start_show is the zero-based offset of the next page and length_show the page size; both are
     * sent as decimal strings.
     */
    int length_show = 10;

    /**
     * Sends one search request built from the keyword box or the filter fields, and appends the
     * returned users to the six row lists. Callers clear the lists and reset start_show first when
     * they want a fresh list.
     */
    private void trade_search() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);    // 用户的唯一id
        // A nonblank keyword takes precedence: only unionid, keyword, start and length are sent,
        // and every filter is left out. Otherwise each filter is added only when nonblank.
        // Example: empty box, ididid "7", nianlin_id "1" and the rest "" give unionid,
        // sq_type_id=7, sex=1, start=0 and length=10.
        et_guanjianci = etGuanjianci.getText().toString();
        if (et_guanjianci != null && !"".equals(et_guanjianci)) {
            if (et_guanjianci != null) {
                params.put("keyword", et_guanjianci);// 关键字
            }
        } else {
            //  事业圈筛选
            if (ididid != null && !ididid.equals("")) {
                params.put("sq_type_id", ididid);       // 商圈筛选id
            }
            if (!ages_id_item.equals("")) {
                params.put("age_id", ages_id_item);       // 年龄段id
            }
            if (!nianlin_id.equals("")) {
                params.put("sex", nianlin_id);              // 性别
            }
            // 区域筛选
            if (mapbusiness_id != null && !mapbusiness_id.equals("")) {
                params.put("province_id", mapbusiness_id);
            }
            if (mapbusiness_id1 != null && !mapbusiness_id1.equals("")) {
                params.put("city_id", mapbusiness_id1);
            }
        }
        params.put("start", start_show + "");               // 起始位置
        params.put("length", length_show + "");             // 长度

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TRADE_SEARCH, new OkHttpClientManager.ResultCallback<SearchyouBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the refresh indicators and loading cover still end, and rows already
                // held are kept and redrawn.
                ToastUtil.showShort(getActivity(), "请检查网络");
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                rl_loading.setVisibility(View.GONE);
                mMenuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(SearchyouBean response) {
                if (response != null) {
                    if (response.getAppendData()!=null) {
                        // An empty page adds no rows.
                        if (response.getAppendData().getUserlist().size() != 0) {
                            // Each user appends one entry to each of the six lists, keeping them
                            // index-aligned for the adapter and click().
                            for (int i = 0; i < response.getAppendData().getUserlist().size(); i++) {      //用集合保存网络请求得到的数据
                                nick_namelist.add(response.getAppendData().getUserlist().get(i).getNick_name());
                                positionlist.add(response.getAppendData().getUserlist().get(i).getDistance());
                                addresslist.add(response.getAppendData().getUserlist().get(i).getAddress());
                                headimglist.add(response.getAppendData().getUserlist().get(i).getHeadimg());
                                unionidlist.add(response.getAppendData().getUserlist().get(i).getUnionid());
                                is_friendlist.add(response.getAppendData().getUserlist().get(i).getIs_friend());
                            }
                        }
                    }
                }
                // The list is redrawn and the refresh indicators and loading cover end whatever
                // the response held. The empty-state view shows whenever no rows are held at all.
                mMenuAdapter.notifyDataSetChanged();
                refresh.finishRefresh();                                               // 刷新
                refresh.finishRefreshLoadMore();                                             // 加载更多
                rl_loading.setVisibility(View.GONE);

                if (nick_namelist != null && nick_namelist.size() > 0) {
                    iv_shouyi.setVisibility(View.GONE);
                } else {
                    iv_shouyi.setVisibility(View.VISIBLE);
                }
            }
        }, params);
    }

    /**
     * 性别年龄
     */

    private void age_group() {

        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.AGE_GROUP, new OkHttpClientManager.ResultCallback<AgeBean>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(AgeBean response) {
                // The lists are cleared only when appendData is present, so a null payload keeps
                // the old age groups. The grid adapter holds ageslist itself, so the refill
                // reaches the same list.
                if (response.getAppendData() != null) {
                    ages_id_list.clear();
                    ageslist.clear();
                    if (response.getAppendData().size() != 0) {
                        for (int i = 0; i < response.getAppendData().size(); i++) {      //用集合保存网络请求得到的数据
                            ageslist.add(response.getAppendData().get(i).getAge_group());
                            ages_id_list.add(response.getAppendData().get(i).getId());

                        }
                    }
                }
            }
        }, params);
    }


    /**
     * Function : 取出地区名称和id
     */
    private void reging_list() {
        Map<String, String> params = new HashMap<>();
        // No region_id is sent here, unlike reging_list1; the response refills the province lists
        // that areaAdapter draws.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getActivity(), "请检查网络");
            }

            @Override
            public void onResponse(RegionBean response) {
                if (response.getAppendData() != null) {
                    listregion_name.clear();
                    listregion_id.clear();

                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String region_name = response.getAppendData().get(i).getRegion_name();
                        String region_id = response.getAppendData().get(i).getRegion_id();
                        listregion_name.add(region_name);
                        listregion_id.add(region_id);
                        // mapbusiness maps names to ids for both provinces and cities, so a name
                        // that repeats overwrites the earlier id.
                        mapbusiness.put(region_name, region_id);
                    }
                }

            }
        }, params);

    }

    private void reging_list1() {
        Map<String, String> params = new HashMap<>();
        // mapbusiness_id is the province just tapped in the list, so this request runs after the
        // tap stores it.
        params.put("region_id", mapbusiness_id);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getActivity(), "请检查网络");
            }

            @Override
            public void onResponse(RegionBean response) {
                if (response.getAppendData() != null) {
                    listregion_name1.clear();
                    listregion_id1.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String region_name = response.getAppendData().get(i).getRegion_name();
                        String region_id = response.getAppendData().get(i).getRegion_id();
                        listregion_name1.add(region_name);
                        listregion_id1.add(region_id);
                        mapbusiness.put(region_name, region_id);
                    }
                    // Each response builds a new AreaAdapter1 and a new listener for the grid,
                    // replacing the ones made for the previous province.
                    areaAdapter1 = new AreaAdapter1(listregion_name1, getActivity());
                    gv_hangye1.setSelector(new ColorDrawable(0));
                    gv_hangye1.setAdapter(areaAdapter1);
                    areaAdapter1.notifyDataSetChanged();
                    gv_hangye1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            areaAdapter1.selectIndex = position;
                            // A city tap stores city_id for the next search and the city name for
                            // the header label shown on Confirm.
                            mapbusiness_id1 = listregion_id1.get(position);
                            areaAdapter1.notifyDataSetChanged();
                            listregion_name1_str = listregion_name1.get(position);
                        }
                    });
                }
            }
        }, params);

    }

    // 区域Adapter
    private AreaAdapter areaAdapter;
    private String nianlin_id = "";    // 0男 1女

    private ListView list_item;
    private List<View> popupViews = new ArrayList<>();
    /**
     * The order of these labels must match the order of popupViews, so that each tab opens its own
     * panel.
     */
    private String headers[] = {"行业", "区域", "其他筛选"};

    /**
     * ages_id_item is sent as age_id and is "" when no age is chosen; ages_id_name is the matching
     * header label.
     */
    private String ages_id_item = "";
    private String ages_id_name = "";
    Map<String, String> mapbusiness = new HashMap<>();
    /**
     * mapbusiness_id and mapbusiness_id1 are sent as province_id and city_id and are "" when
     * unset; listregion_name1_str is the chosen city's label.
     */
    private String mapbusiness_id = "";
    private String mapbusiness_id1 = "";
    private String listregion_name1_str = "";


    /**
     * Row index saved by click() for setUserVisibleHint; it starts at 0.
     */
    private int integer;

    /**
     * 跳转到请求添加好友页面
     *
     * @param view
     */
    @Override
    public void click(View view) {
        // The view's tag must be an Integer row index. Only rows whose is_friend is "0" open
        // AddActivity; taps on other rows are ignored. The row's fields go in as extras, and its
        // index is kept so setUserVisibleHint can mark that row later.
        if (is_friendlist.get(((int) view.getTag())).equals("0")) {
            Intent intent = new Intent(getActivity(), AddActivity.class);
            intent.putExtra("nick_namelist", nick_namelist.get(((int) view.getTag())));
            intent.putExtra("positionlist", positionlist.get(((int) view.getTag())));
            intent.putExtra("addresslist", addresslist.get(((int) view.getTag())));
            intent.putExtra("headimglist", headimglist.get(((int) view.getTag())));
            intent.putExtra("unionidid", unionidlist.get((int) view.getTag()));
            intent.putExtra("is_friendlist", is_friendlist.get((int) view.getTag()));
            integer = ((int) view.getTag());
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the shared flag equals 2 and the row saved by click() is still held, that row gets
        // is_friend "2" and the list redraws.
        if (isVisibleToUser && NetworkUtils.integer == 2 && integer < is_friendlist.size()) {
            is_friendlist.set(integer, "2");
            mMenuAdapter.notifyDataSetChanged();
            NetworkUtils.integer = -1;
        }
    }

    //点击响应事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public static void hideInput(Context mContext, View et) {
        // Hides the keyboard using the window token of the given view; mContext must be non-null.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软件盘
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

    }

    // 每次回到页面时重新请求列表
    @Override
    public void onResume() {
        // Each resume rebuilds the rows from offset 0 using the keyword box and filter fields as
        // they stand; length_show keeps its current value.
        super.onResume();
        nick_namelist.clear();
        positionlist.clear();
        addresslist.clear();
        headimglist.clear();
        unionidlist.clear();
        is_friendlist.clear();
        start_show = 0;
        trade_search();
    }
}
