/*
 * Shows a fragment with a banner carousel, a list of type "1" products, a grid of type "2"
 * products and three shortcuts that open other screens. Loading starts in setUserVisibleHint the
 * first time the page is visible and its views are bound, and again on each pull-to-refresh. Each
 * load is an asynchronous POST that carries the stored unionid and a type. Every response callback
 * first checks a bound view for null, because onDestroyView's unbind nulls all of them. Banner
 * image strings collect in mData and reach the holder through getData.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Activity.MytaskActivity;
import com.welrozo.yangxm.Activity.ProductsquareActivity;
import com.welrozo.yangxm.Activity.QiandaoActivity;
import com.welrozo.yangxm.Adapter.ProductauthorAdapter;
import com.welrozo.yangxm.Adapter.ProductlistAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.BannerimgBean;
import com.welrozo.yangxm.Bean.ProductListsBean;
import com.welrozo.yangxm.Holder.BusinesscircleHolder;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.widget.MyvproductitemActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class AuthorFragment extends Fragment {


    @BindView(R.id.et_guanjianci)
    EditText etGuanjianci;
    @BindView(R.id.auto_play_pic_container)
    RelativeLayout autoPlayPicContainer;
    @BindView(R.id.rl_haoyou)
    RelativeLayout rlHaoyou;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_zhuangengduo)
    TextView tvZhuangengduo;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.rl_productsquare)
    RelativeLayout rlProductsquare;
    @BindView(R.id.list_view_pro)
    MyListView listViewPro;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.rl_zhuangengduo)
    RelativeLayout rlZhuangengduo;
    /**
     * Holds the current banner holder, so that initViewPager can take the old root view out of the
     * container before adding a new one.
     */
    private BusinesscircleHolder businesscircleHolder;
    Unbinder unbinder;

    /**
     * These lists back the list and the grid. They are cleared and refilled rather than replaced,
     * and the item click handlers index into them by position, which matches the adapter built
     * from the same list.
     */
    List<ProductListsBean.AppendDataBean> productlist = new ArrayList<>();
    List<ProductListsBean.AppendDataBean> productlist2 = new ArrayList<>();


    /**
     * Set to false by the first load, so later visibility changes do not reload; after that, only
     * a refresh fetches again.
     */
    private  boolean isFirst=true;

    /**
     * Holds the image strings of the latest banner response, in response order.
     */
    private List<String> mData = new ArrayList<>();
    public AuthorFragment() {
        // Required empty public constructor
    }
    public static AuthorFragment newInstance(){
        return new AuthorFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_author,container,false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder=ButterKnife.bind(this,view);

        // A refresh reissues all three requests. Only the type "2" response or error in
        // product_list_list1 stops the indicator.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                banner_img();
                product_list_list();
                product_list_list1();
            }
            // Load-more has no data behind it, so it only stops both indicators at once.
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }
        });

        // The pager may have shown this page before its view existed.
        if (getUserVisibleHint()){
            setUserVisibleHint(true);
        }

        return view;
    }

    /**
     * Data loads the first time the page is shown to the user with its view in place.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // tvJifen is null before onCreateView has bound the views or after they were unbound. The
        // call from onCreateView covers a hint that was set too early. The text shows the stored
        // "inte" value, or nothing after the prefix when none is stored.
        if (isVisibleToUser&&isFirst&&tvJifen!=null){
            isFirst=false;
            //开始加载数据
            tvJifen.setText("积分："+ BaseApplication.splogin.getString("inte",""));
            banner_img();
            product_list_list();
            product_list_list1();
        }
    }
    public void banner_img() {
        // The unionid is read from the login preferences and sent as an empty string when none is
        // stored.
        final String unid = BaseApplication.splogin.getString("unionid", "");

        Map<String,String> paramsmap=new HashMap<>();
        paramsmap.put("unionid",unid);
        paramsmap.put("type","1");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.BANNER_IMG, new OkHttpClientManager.ResultCallback<BannerimgBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(BannerimgBean bannerimgBean) {
                // The response can arrive after the view is destroyed; a null container means the
                // fields are unbound and the result is dropped.
                if (autoPlayPicContainer==null){
                    return;
                }
                // An example: a response with three entries leaves three image strings in mData
                // and passes all three entries to initViewPager. With zero entries, mData stays
                // empty and the old carousel stays in place.
                mData.clear();
                List<BannerimgBean.AppendDataBean> banner_list = bannerimgBean.getAppendData();

                if (bannerimgBean.getAppendData().size() != 0) {
                    for (int i = 0; i < bannerimgBean.getAppendData().size(); i++) {
                        String img = bannerimgBean.getAppendData().get(i).getImg();
                        mData.add(img);
                    }
                    initViewPager(banner_list);
                }

            }
        },paramsmap);
    }
    /**
     * Loads type "1" products into listViewPro. Its errors are ignored and it does not touch the
     * refresh indicator.
     */
    public void product_list_list() {
        final String union = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> paramsmap=new HashMap<>();
        paramsmap.put("unionid",union);
        paramsmap.put("type","1");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LISTS, new OkHttpClientManager.ResultCallback<ProductListsBean>() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {

            }

            @Override
            public void onResponse(ProductListsBean productListsBean) {
                if (listViewPro==null){
                    return;
                }

                // An empty result keeps the earlier list, adapter and click listener as they were.
                if (productListsBean.getAppendData().size()!=0){

                    productlist.clear();
                    for (int i=0;i<productListsBean.getAppendData().size();i++){
                        productlist.add(productListsBean.getAppendData().get(i));
                    }
                    // Each non-empty response builds a new adapter over the same productlist
                    // instance and sets a new item listener.
                    ProductauthorAdapter adapter=new ProductauthorAdapter(getActivity(),productlist);
                    listViewPro.setAdapter(adapter);
                    listViewPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            Intent intent=new Intent(getActivity(), MyvproductitemActivity.class);

                                // Prepending "" turns the id into a String extra; position indexes
                                // productlist in adapter order.
                                intent.putExtra("idid",""+productlist.get(position).getId());
                                intent.putExtra("unionid",productlist.get(position).getUnionid());
                                startActivity(intent);

                        }
                    });
                }

            }
        },paramsmap);

    }

    /**
     * Loads type "2" products into the grid. Its reply or error is what ends the refresh animation.
     */
    public void product_list_list1() {
        final String unid = BaseApplication.splogin.getString("unionid", "");
        Map<String,String> paramsmap=new HashMap<>();
        paramsmap.put("unionid",unid);
        paramsmap.put("type","2");

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_LISTS, new OkHttpClientManager.ResultCallback<ProductListsBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // A null refresh means the view was destroyed, so there is no indicator left to
                // stop.
                if (refresh==null){
                    return;
                }
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(ProductListsBean productListsBean) {
                if (refresh==null){
                    return;
                }
                // The indicator is stopped before the data is checked, so an empty result also
                // ends the refresh.
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                if(productListsBean.getAppendData().size()!=0){
                    productlist2.clear();
                    for (int i=0;i<productListsBean.getAppendData().size();i++){
                        productlist2.add(productListsBean.getAppendData().get(i));

                    }


                    ProductlistAdapter adapter=new ProductlistAdapter(getActivity(),productlist2);
                    // gridview has no null check of its own here: unbind nulls all fields
                    // together, so a non-null refresh implies the grid is still bound.
                    gridview.setAdapter(adapter);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent=new Intent(getActivity(), MyvproductitemActivity.class);
                            intent.putExtra("idid",""+productlist2.get(position).getId());
                            intent.putExtra("unionid",productlist2.get(position).getUnionid());
                            startActivity(intent);
                        }
                    });

                }
            }
        },paramsmap);

    }

    /**
     * Each call builds a new holder and puts its root view in autoPlayPicContainer in place of the
     * previous one.
     */
    private void initViewPager( List<BannerimgBean.AppendDataBean> banner_list) {
        // Taking out the previous root view keeps carousels from stacking up inside the container
        // after repeated refreshes.
        if (businesscircleHolder != null) {
            autoPlayPicContainer.removeView(businesscircleHolder.getRootView());
        }
        businesscircleHolder=new BusinesscircleHolder(getActivity());
        // A null list skips setBean, but the new holder's view is still added.
        if (banner_list != null) {
            businesscircleHolder.setBean(banner_list);
        }
        View holderView = businesscircleHolder.getRootView();
        autoPlayPicContainer.addView(holderView);

        // From banner_img this is reached only after mData has gained at least one entry, so
        // setData runs in that path.
        if (getData().size()!=0){
            businesscircleHolder.setData(getData());
        }
    }
    /**
     * Returns the fragment's own mData list, so changes to it show up for the caller.
     */
    public List<String> getData() {
        int length = mData.size();
        return mData;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the null checks in the request callbacks rely
        // on; a second unbind would throw.
        unbinder.unbind();
    }
    @OnClick({R.id.tv_qiandao, R.id.rl_productsquare, R.id.rl_zhuangengduo})
    public void onViewClicked(View view) {
        // The ids are those of the three views wired for clicks; any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.tv_qiandao:
                startActivity(new Intent(getActivity(), QiandaoActivity.class));
                break;
            case R.id.rl_productsquare:
                startActivity(new Intent(getActivity(), ProductsquareActivity.class));
                break;
            case R.id.rl_zhuangengduo:
                startActivity(new Intent(getActivity(), MytaskActivity.class));
                break;
        }
    }
}
