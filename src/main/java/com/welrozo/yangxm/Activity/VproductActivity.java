/*
 * Shows all products as tabbed pages, one page for each product category fetched from the server.
 * onCreate binds the views, reads unionid from the launching intent and starts an asynchronous
 * POST for the categories. The response callback fills the title and id lists, builds one
 * VproductFragment per id, gives them to the ViewPager adapter and then links the TabLayout to the
 * pager. unionid must be read before the request because it is sent with it and passed on to every
 * page.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.TabFragmentAdapter;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Fragment.VproductFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全部产品 页面
 */
public class VproductActivity extends FragmentActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Read from the "unionidid" intent extra, and null when that extra is missing.
     */
    private String unionid;
    //产品类别名称、id
    List<String> linktitlelist=new ArrayList<>();
    /**
     * Parallel to linktitlelist: index i of both lists describes the same category, in server
     * order.
     */
    List<String> linkidid=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlink);
        // Binding must happen before user_nav_type so that viewPager is already set when the
        // response arrives.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            unionid = intent.getStringExtra("unionidid");
        }
        user_nav_type();//获取产品类别

        tvTitle.setText("全部产品");

    }


    /**
     * 获取产品类别并为每个类别建立一页
     */
    private void user_nav_type() {
        Map<String, String> mapmarket = new HashMap<>();
        mapmarket.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRODUCT_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {

                // On error no pages are built, so the pager stays empty and the user only sees the
                // toast.
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean linkBean) {
                //产品类别
                if (linkBean.getAppendData()!=null&&linkBean.getAppendData().size()!=0){
                    // Clearing first stops the lists from growing if a response is handled more
                    // than once.
                    linktitlelist.clear();
                    linkidid.clear();
                    for(int i=0;i<linkBean.getAppendData().size();i++){
                        linktitlelist.add(linkBean.getAppendData().get(i).getTitle());//产品类别名称
                        linkidid.add(linkBean.getAppendData().get(i).getId());//产品类别id
                    }
                    List<Fragment> fragments = new ArrayList<>();
                    // For example, three categories with ids a, b and c give three fragments whose
                    // pos arguments are 0, 1 and 2.
                    for (int i = 0; i < linkidid.size(); i++) {
                        Fragment fragment = new VproductFragment();
                        Bundle bundle = new Bundle();
                        // Each page gets its category id under "text", the shared unionid, and its
                        // own position.
                        bundle.putString("text", linkidid.get(i));
                        bundle.putString("unionid", unionid);
                        bundle.putInt("pos",i);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    }
                    // Fragments and titles are built in the same order, so entry i of each list
                    // belongs to the same category.
                    viewPager.setAdapter(new TabFragmentAdapter(
                            fragments, linktitlelist, getSupportFragmentManager(), getApplicationContext()));
                    // This is the same view that is bound to the tablayout field.
                    TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);
                    // Called after setAdapter so the tabs are built from the pages the pager
                    // already has.
                    tabLayout.setupWithViewPager(viewPager);
                    //设置tabLayout字变色
                    tabLayout.setTabTextColors(
                            getResources().getColor(R.color.dark_white),
                            getResources().getColor(R.color.greenyellow));
                }
            }
        }, mapmarket);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
       // Reached only through the ib_finish click listener set during binding.
       finish();
    }

}
