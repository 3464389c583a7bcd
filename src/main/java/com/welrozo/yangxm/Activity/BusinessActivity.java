/*
 * Shows a paged list of users from the trade-search endpoint under a three-tab drop-down filter
 * menu (industry, region, and a panel with sex and age group) plus a keyword box. Each filter
 * choice lives in a string field: ididid, mapbusiness_id, mapbusiness_id1, ages_id_item,
 * nianlin_id and et_guanjianci. trade_search reads these fields whenever it builds a request,
 * appends the returned users to six parallel lists and refreshes mMenuAdapter. Actions that start
 * a fresh search clear those lists and reset start_show to 0 first. age_group, reging_list and
 * reging_list1 fill the option lists behind the menus. A row tap opens a profile page; the
 * adapter's click callback opens AddActivity, and onResume applies a friend-status change
 * signalled through NetworkUtils.integer.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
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
 * 商圈
 */
public class BusinessActivity extends Activity implements AdapterView.OnItemClickListener, MenuListAdapter.Callback {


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
    /**
     * Keyword sent as the keyword parameter. onCreate replaces this with an intent extra that may
     * be null, and trade_search skips the parameter only in that null case, so an empty string is
     * still sent.
     */
    private String et_guanjianci = "";
    /**
     * nick_namelist through is_friendlist (except the two age lists) are parallel: index i of each
     * describes the same user. MenuListAdapter and click() read them by the same index, so they
     * are only ever cleared together and appended together.
     */
    List<String> nick_namelist = new ArrayList<>();
    List<String> positionlist = new ArrayList<>();
    List<String> addresslist = new ArrayList<>();
    List<String> headimglist = new ArrayList<>();
    /**
     * Age group labels shown in the grid and their ids at matching positions; age_group fills both
     * in one loop.
     */
    List<String> ageslist = new ArrayList<>();
    List<String> ages_id_list = new ArrayList<>();
    List<String> unionidlist = new ArrayList<>();
    List<String> is_friendlist = new ArrayList<>();
    /**
     * Province names for lv_listview and their ids at matching positions, filled by reging_list.
     */
    List<String> listregion_name = new ArrayList<>();
    List<String> listregion_id = new ArrayList<>();
    /**
     * City names and ids for the city grid, at matching positions, refilled by reging_list1 each
     * time a province is picked.
     */
    List<String> listregion_name1 = new ArrayList<>();
    List<String> listregion_id1 = new ArrayList<>();
    /**
     * 下拉刷新
     */
    private MaterialRefreshLayout refresh;
    /**
     * 列表加载
     */
    private ListView list_item;
    /**
     * 条目适配器
     */
    private MenuListAdapter mMenuAdapter;
    /**
     * 菜单视图
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * 行业
     */
    private QuotientinsideAdapter quotientinsideAdapter;
    /**
     * 年龄
     */
    private AgeGroupAdapter agegroupadpater;
    /**
     * 区域
     */
    private AreaAdapter areaAdapter;
    /**
     * 区域1
     */
    private AreaAdapter1 areaAdapter1;
    /**
     * 菜单栏标题
     */
    private String[] headers = {"行业", "区域", "其他筛选"};
    /**
     * 加载
     */
    private LoadingView loadView;
    /**
     * 数据加载条目
     */
    private RelativeLayout rl_loading;
    /**
     * 性别id，行业id
     */
    private String nianlin_id = "", ididid = "";
    /**
     * 分页加载的start，length
     */
    int start_show = 0, length_show = 10;
    /**
     * 选中的年龄组id
     */
    private String ages_id_item = "";
    /**
     * Gridview1
     */
    private GridView gv_hangye1;
    /**
     * map集合对象的声明
     */
    Map<String, String> mapbusiness = new HashMap<>();
    /**
     * 省
     */
    private String mapbusiness_id = "";
    /**
     * 市
     */
    private String mapbusiness_id1 = "";
    /**
     * 选中对象
     */
    private String listregion_name1_str;
    /**
     * Row index of the last user sent to AddActivity from click(); onResume uses it to update that
     * row's is_friend value.
     */
    private int integer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);
        // ButterKnife.bind assigns the @BindView fields and wires onViewClicked, so it must run
        // before tvTitle or any bound view is used.
        ButterKnife.bind(this);
        tvTitle.setText("商圈");


        // These extras seed the industry filter and the keyword before the first trade_search call
        // further down.
        Intent intent = getIntent();
        /**
         * 从上一个页面传过来的id
         */
        ididid = intent.getStringExtra("ididid");
        /**
         * 从上一个页面传过来的值
         */
        et_guanjianci = intent.getStringExtra("et_guanjianci");
        /**
         * 其他筛选
         */
        final View vip_screening = LayoutInflater.from(this).inflate(R.layout.dialog_screening, null);
        final LayoutInflater headers2 = LayoutInflater.from(this);
        final TextView tv_nan = (TextView) vip_screening.findViewById(R.id.tv_nan);
        final TextView tv_nv = (TextView) vip_screening.findViewById(R.id.tv_nv);

        final GridView gv_hangye = (GridView) vip_screening.findViewById(R.id.gv_hangye);
        RelativeLayout rl_chongzhi = (RelativeLayout) vip_screening.findViewById(R.id.rl_chongzhi);
        RelativeLayout rl_quren = (RelativeLayout) vip_screening.findViewById(R.id.rl_quren);
        // The sex toggle only stores the choice, "0" for tv_nan and "1" for tv_nv; nothing is
        // fetched until the panel's confirm button runs trade_search, which sends it as sex.
        tv_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                tv_nan.setBackgroundColor(Color.parseColor("#32CEA0"));
                tv_nv.setBackgroundColor(Color.parseColor("#F6F6F6"));
                tv_nan.setTextColor(Color.parseColor("#ffffff"));
                tv_nv.setTextColor(Color.parseColor("#636363"));
                nianlin_id = "0";
            }
        });
        tv_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_nv.setBackgroundColor(Color.parseColor("#32CEA0"));
                tv_nan.setBackgroundColor(Color.parseColor("#F6F6F6"));
                tv_nan.setTextColor(Color.parseColor("#636363"));
                tv_nv.setTextColor(Color.parseColor("#ffffff"));
                nianlin_id = "1";

            }
        });
        /**
         * 这里的数据以后从后台返回的数据集合
         */
        agegroupadpater = new AgeGroupAdapter(ageslist, getApplicationContext());
        // A transparent selector hides the grid's default highlight; the selected cell is drawn by
        // the adapter from selectIndex instead.
        gv_hangye.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter was built over ageslist, which starts empty; age_group fills that list later
        // and calls notifyDataSetChanged to show the labels.
        gv_hangye.setAdapter(agegroupadpater);

        /**
         * 点击选中
         */
        gv_hangye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * 选中的颜色和选中的条目接口
                 */
                agegroupadpater.selectIndex = position;

                // Redraws the grid so only the tapped cell shows as selected.
                agegroupadpater.notifyDataSetChanged();
                /*
                 * 为下面的搜索赋着id
				 * */
                ages_id_item = ages_id_list.get(position);
            }
        });
        /**
         * 性别选中下面的重置
         */
        rl_chongzhi.setOnClickListener(new View.OnClickListener() {
            // Reset drops only the sex and age choices and searches again; the industry, region
            // and keyword filters stay in force.
            @Override
            public void onClick(View v) {
                /**
                 * 重置
                 */
                agegroupadpater.selectIndex = -1;

                agegroupadpater.notifyDataSetChanged();
                tv_nan.setBackgroundColor(Color.parseColor("#E7E7E7"));
                tv_nan.setTextColor(Color.parseColor("#666666"));
                tv_nv.setBackgroundColor(Color.parseColor("#E7E7E7"));
                tv_nv.setTextColor(Color.parseColor("#666666"));

                // Clearing the lists and starting from 0 makes the next response replace the rows
                // instead of adding to them.
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                /**
                 * 重置为空
                 */
                ages_id_item = "";
                nianlin_id = "";
                // trade_search is asynchronous, so the overlay shown on the next line stays up
                // until its callback hides it.
                trade_search();
                rl_loading.setVisibility(View.VISIBLE);
                dropDownMenu.closeMenu("");
            }
        });
        /**
         * 其他筛选的确认
         */
        rl_quren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm runs a first-page search with whatever sex and age choices are currently
                // stored.
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                trade_search();
                rl_loading.setVisibility(View.VISIBLE);


                /*
                 * 菜单栏文字的确定
                 * */
                if (!"".equals(ages_id_item)) {
                    dropDownMenu.closeMenu(ages_id_item);
                } else {
                    if (!"".equals(nianlin_id)) {
                        dropDownMenu.closeMenu(nianlin_id);
                    } else {
                        dropDownMenu.closeMenu("");
                    }
                }
            }


        });
        /**
         * 行业
         */
        final View hangye = headers2.inflate(R.layout.dialog_industry, null);
        final LayoutInflater headers1 = LayoutInflater.from(this);

        final ListView lv_hangye = (ListView) hangye.findViewById(R.id.lv_hangye);
        RelativeLayout rl_chongzhi1 = (RelativeLayout) hangye.findViewById(R.id.rl_chongzhi);
        RelativeLayout rl_quren1 = (RelativeLayout) hangye.findViewById(R.id.rl_quren);
        // The industry options come from NetworkUtils.quotientname and quotientitem, not from a
        // request made here.
        quotientinsideAdapter = new QuotientinsideAdapter(NetworkUtils.quotientname, NetworkUtils.quotientitem, getApplicationContext());
        lv_hangye.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lv_hangye.setAdapter(quotientinsideAdapter);

        /**
         * 行业的重置
         */
        rl_chongzhi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing ididid makes trade_search omit sq_type_id, so results are no longer
                // limited by industry.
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
         * 行业id传值当前选中者，传值
         */
        rl_quren1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndustryBean.AppendDataBean.TwoListBean twoListBean = quotientinsideAdapter.getSelectedItem();
                // A null selection means no industry was picked: no search runs and the menu
                // closes showing the existing ididid.
                if (twoListBean != null) {
                    ididid = twoListBean.getId();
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
                dropDownMenu.closeMenu(ididid);
            }
        });
        /**
         * 区域
         */
        final View area_lay = headers1.inflate(R.layout.dialog_area, null);
        final LayoutInflater LayoutInflater_one = LayoutInflater.from(this);
        final ListView lv_listview = (ListView) area_lay.findViewById(R.id.lv_listview);
        RelativeLayout rl_chongzhi2 = (RelativeLayout) area_lay.findViewById(R.id.rl_chongzhi);
        RelativeLayout rl_quren2 = (RelativeLayout) area_lay.findViewById(R.id.rl_quren);
        gv_hangye1 = (GridView) area_lay.findViewById(R.id.gv_hangye);
        // areaAdapter is built over listregion_name, which starts empty and is filled by
        // reging_list.
        areaAdapter = new AreaAdapter(getApplicationContext(), listregion_name);
        lv_listview.setAdapter(areaAdapter);
        /*
        省份的选中
		* */
        lv_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /*
                保存省份的id
				* */
                mapbusiness_id = listregion_id.get(position);
                areaAdapter.selectIndex = position;
                areaAdapter.notifyDataSetChanged();
                /*
                选中省份，传参解析市份的数值
				* */
                reging_list1();
            }
        });
        /*
        区域的重置
		* */
        rl_chongzhi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;


                // Reset sets both selection indexes to -1 and empties both ids, so trade_search
                // sends neither province_id nor city_id. areaAdapter1 is null until a province has
                // been tapped once.
                areaAdapter.selectIndex = -1;
                // 未选省份时市级适配器尚未创建
                if (areaAdapter1 != null) {
                    areaAdapter1.selectIndex = -1;
                }
                mapbusiness_id = "";
                mapbusiness_id1 = "";
                rl_loading.setVisibility(View.VISIBLE);
                trade_search();

                // mapbusiness_id1 was just emptied, so the tab label is closed with "".
                dropDownMenu.closeMenu(mapbusiness_id1);
            }
        });
        /*
        区域的确定
		* */
        rl_quren2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm searches with the current province and city ids; if only a province was
                // picked, province_id is sent alone and the label gets an empty city id.
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                rl_loading.setVisibility(View.VISIBLE);
                trade_search();

                dropDownMenu.closeMenu(mapbusiness_id1);
            }
        });

        // This layout is the content shown under the menu; its refresh container, list and loading
        // overlay are taken from it here.
        final View friends = LayoutInflater_one.inflate(R.layout.activity_friends, null);
        refresh = (MaterialRefreshLayout) friends.findViewById(R.id.refresh);
        list_item = (ListView) friends.findViewById(R.id.list_item);
        rl_loading = (RelativeLayout) friends.findViewById(R.id.rl_loading);
        loadView = (LoadingView) friends.findViewById(R.id.loadView);

        // Panel order must match headers: industry, region, then the other filters.
        popupViews.add(hangye);
        popupViews.add(area_lay);
        popupViews.add(vip_screening);
        /**
         * 给dropDownMenu设置而数据
         */
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, friends);

        /**
         * 开启加载更多模式
         */
        refresh.setLoadMore(true);
        /**
         * 条目加载动画的出现
         */
        rl_loading.setVisibility(View.VISIBLE);
        // The adapter receives the six parallel lists and this activity as its Callback, so a tap
        // on a row's button arrives in click().
        mMenuAdapter = new MenuListAdapter(BusinessActivity.this, unionidlist, nick_namelist, positionlist, addresslist, headimglist, is_friendlist, this);
        list_item.setAdapter(mMenuAdapter);
        /*
        跳转到选中的个人主页面
		* */
        list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                /*
                unionid换取人员的信息
				* */
                intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Vhome/card_jump" + "&unionid=" + BaseApplication.splogin.getString("unionid", "") + "&touid=" + unionidlist.get(position));
                startActivity(intent);
            }
        });
        /**
         * 刚进来商圈有值，年龄组网络请求
         */
        age_group();
        /**
         * 刚进来区域网络请求
         */
        reging_list();

        /**
         * 商圈接口网络请求
         */
        trade_search();
        /**
         * 重置回调标记
         */
        NetworkUtils.integer = -1;
        /**
         * 刚进来搜索框里面进行赋值
         */
        etGuanjianci.setText(et_guanjianci);
        /*
        刷新模式
		* */
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh reloads from the first page with the current filters.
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
                // Load-more moves the window by one page of 10; after the first page, start goes
                // from 0 to 10 and the request asks for users 10 to 19, which are appended.
                start_show = start_show + 10;
                length_show = 10;
                Log.i("liu", length_show + "");

                trade_search();
            }
        });

    }


    /**
     * 后退和搜索
     */
    @OnClick({R.id.ib_finish, R.id.tv_sousuo})
    public void onViewClicked(View view) {
        // Bound through ButterKnife to the finish button and the search text.
        switch (view.getId()) {
            /*
            后退
			* */
            case R.id.ib_finish:
                finish();
                break;
            /*
            搜索
			* */
            case R.id.tv_sousuo:
                // A keyword search starts from the first page and drops every menu filter, so only
                // the keyword and paging are sent.
                nick_namelist.clear();
                positionlist.clear();
                addresslist.clear();
                headimglist.clear();
                unionidlist.clear();
                is_friendlist.clear();
                start_show = 0;
                /*
                行业的id，年龄，性别，省，市清空
				* */
                ididid = "";
                ages_id_item = "";
                nianlin_id = "";
                mapbusiness_id = "";
                mapbusiness_id1 = "";
                rl_loading.setVisibility(View.VISIBLE);
                /*
                重置回调标记并读取搜索框
				* */
                NetworkUtils.integer = -1;
                // The keyword is read from the box at tap time; until then trade_search keeps
                // using the value that came with the intent.
                et_guanjianci = etGuanjianci.getText().toString();
                /*
                商圈的网络请求
				* */
                trade_search();
                break;
        }
    }


    /**
     * 商圈的网络请求
     */
    private void trade_search() {

        // Builds the request from the current filter fields. unionid, start and length are always
        // sent; keyword is sent whenever it is non-null; each other filter is sent only when
        // non-empty.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        /**
         * 根据unionid进行请求
         */
        map.put("unionid", unionid);

        if (et_guanjianci != null) {
            map.put("keyword", et_guanjianci);
        }
        // ididid is null-checked because it may come from a missing intent extra.
        if (ididid != null && !ididid.equals("")) {

            map.put("sq_type_id", ididid);
        }
        if (!ages_id_item.equals("")) {
            map.put("age_id", ages_id_item);
        }
        if (!nianlin_id.equals("")) {
            map.put("sex", nianlin_id);
        }
        // Province and city ids are sent separately, so choosing a province without a city sends
        // province_id alone.
        if (!mapbusiness_id.equals("")) {
            if (mapbusiness_id != null)
                map.put("province_id", mapbusiness_id);

        }
        if (!mapbusiness_id1.equals("")) {
            if (mapbusiness_id1 != null)
                map.put("city_id", mapbusiness_id1);
        }
        // Paging values go as strings: with start_show 20 and length_show 10 the map gets start
        // "20" and length "10".
        map.put("start", "" + start_show);
        map.put("length", "" + length_show);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TRADE_SEARCH, new OkHttpClientManager.ResultCallback<SearchyouBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // On failure the spinners stop and the overlay hides, and the lists keep whatever
                // the caller left in them, which is nothing after a fresh search.
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                rl_loading.setVisibility(View.GONE);
                mMenuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(SearchyouBean response) {
                // Each user is appended to all six lists in the same iteration, which keeps their
                // indexes aligned. A null appendData or empty userlist adds nothing, and nothing
                // is removed here.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().getUserlist().size() != 0) {
                        for (int i = 0; i < response.getAppendData().getUserlist().size(); i++) {
                            nick_namelist.add(response.getAppendData().getUserlist().get(i).getNick_name());
                            positionlist.add(response.getAppendData().getUserlist().get(i).getDistance());
                            addresslist.add(response.getAppendData().getUserlist().get(i).getAddress());
                            headimglist.add(response.getAppendData().getUserlist().get(i).getHeadimg());
                            unionidlist.add(response.getAppendData().getUserlist().get(i).getUnionid());
                            is_friendlist.add(response.getAppendData().getUserlist().get(i).getIs_friend());
                        }
                    }
                }
                // The refresh indicators and loading overlay are ended for every response,
                // empty or not.
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                rl_loading.setVisibility(View.GONE);
                mMenuAdapter.notifyDataSetChanged();

            }
        }, map);


    }


    /*
     * 年龄的接口请求
	 * */
    private void age_group() {
        // Fetches the age groups for the other-filters grid. Failures are ignored, so the grid
        // simply stays empty.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.AGE_GROUP, new OkHttpClientManager.ResultCallback<AgeBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(AgeBean response) {
                if (response.getAppendData() != null) {

                    // Both lists are cleared before the loop, so a repeated response replaces the
                    // entries instead of duplicating them.
                    ages_id_list.clear();
                    ageslist.clear();
                    if (response.getAppendData().size() != 0) {
                        for (int i = 0; i < response.getAppendData().size(); i++) {

                            ageslist.add(response.getAppendData().get(i).getAge_group());

                            ages_id_list.add(response.getAppendData().get(i).getId());
                        }
                    }
                    // Redraws the age grid from the refilled ageslist.
                    agegroupadpater.notifyDataSetChanged();


                }
            }
        }, map);

    }

    private void reging_list() {
        // Sent with no region_id; the result fills the province list shown in lv_listview.
        Map<String, String> map = new HashMap<>();
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(RegionBean response) {
                if (response.getAppendData() != null) {

                    // Clearing first keeps listregion_name and listregion_id the same length and
                    // aligned with the adapter's positions.
                    listregion_name.clear();
                    listregion_id.clear();

                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String region_name = response.getAppendData().get(i).getRegion_name();
                        String region_id = response.getAppendData().get(i).getRegion_id();

                        listregion_name.add(region_name);
                        listregion_id.add(region_id);
                        /*
                        对应记忆的是省，市，区
						* */
                        mapbusiness.put(region_name, region_id);
                    }
                    areaAdapter.notifyDataSetChanged();


                }

            }
        }, map);
    }

    private void reging_list1() {
        Map<String, String> map = new HashMap<>();
        // Requests the regions under the province stored when its row was tapped.
        map.put("region_id", mapbusiness_id);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.REGION_LIST, new OkHttpClientManager.ResultCallback<RegionBean>() {
            @Override
            public void onError(Request request, Exception e) {

                ToastUtil.showShort(getApplicationContext(), "请检查网络");

            }

            @Override
            public void onResponse(RegionBean response) {
                if (response.getAppendData() != null) {
                    // The city lists are rebuilt for each response, so positions always refer to
                    // the province most recently loaded.
                    listregion_name1.clear();
                    listregion_id1.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String region_name = response.getAppendData().get(i).getRegion_name();
                        String region_id = response.getAppendData().get(i).getRegion_id();

                        listregion_name1.add(region_name);
                        listregion_id1.add(region_id);
                        mapbusiness.put(region_name, region_id);
                    }
                    // A new adapter is created for each response, so no city is shown as selected
                    // after switching provinces, although mapbusiness_id1 keeps its earlier value
                    // until a city is tapped.
                    areaAdapter1 = new AreaAdapter1(listregion_name1, getApplicationContext());

                    gv_hangye1.setSelector(new ColorDrawable(Color.TRANSPARENT));
                    gv_hangye1.setAdapter(areaAdapter1);
                    areaAdapter1.notifyDataSetChanged();
                    gv_hangye1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            areaAdapter1.selectIndex = position;
                            // The city id is taken from listregion_id1 at the tapped position; it
                            // is sent only after the region panel's confirm.
                            mapbusiness_id1 = listregion_id1.get(position);
                            areaAdapter1.notifyDataSetChanged();
                            // Name of the tapped city, kept alongside its id.
                            listregion_name1_str = listregion_name1.get(position);
                        }
                    });

                }
            }
        }, map);
    }


    /**
     * Interface method that does nothing; row taps are handled by the listener set on list_item in
     * onCreate.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    @Override
    public void click(View view) {
        // The tapped view's tag is read as an Integer row index into the six parallel lists, and
        // that user's values are passed to AddActivity.
        Intent intent = new Intent(getApplicationContext(), AddActivity.class);
        intent.putExtra("nick_namelist", nick_namelist.get((Integer) view.getTag()));
        intent.putExtra("positionlist", positionlist.get((Integer) view.getTag()));
        intent.putExtra("addresslist", addresslist.get((Integer) view.getTag()));
        intent.putExtra("headimglist", headimglist.get((Integer) view.getTag()));
        intent.putExtra("unionidid", unionidlist.get((Integer) view.getTag()));
        intent.putExtra("is_friendlist", is_friendlist.get((Integer) view.getTag()));
        // The index is stored so onResume can update this row when control returns.
        integer = (Integer) view.getTag();

        startActivity(intent);
    }

    /**
     * 回调显示
     */
    @Override
    protected void onResume() {
        super.onResume();

        // When NetworkUtils.integer holds 2 on return, the stored row's is_friend value becomes
        // "2" and the list redraws. The flag is reset afterwards so the change is applied only
        // once.
        if (2 == NetworkUtils.integer) {
            is_friendlist.set(integer,"2");
            mMenuAdapter.notifyDataSetChanged();
            NetworkUtils.integer = -1;

        }

    }

}
