/*
 * Shows link categories as swipeable tabs. onCreate reads the unionid passed in the intent and
 * user_nav_type posts it; a non-empty reply fills linktitlelist and linkidid in response order.
 * One VlinkFragment is then built per id, given the id, the unionid and its index as arguments,
 * and handed to a TabFragmentAdapter together with the titles. Finally, the tab layout is tied to
 * the pager and its text colours are set.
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
import com.welrozo.yangxm.Fragment.VlinkFragment;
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
 * 全部链接
 */
public class VlinkActivity extends FragmentActivity  {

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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Parallel lists: index i of each describes page i, so the title and fragment for a category
     * share an index.
     */
    List<String> linktitlelist = new ArrayList<String>();
    List<String> linkidid = new ArrayList<>();
    /**
     * Stays null when the intent has no "unionidid" extra; it is still put into the request and
     * passed to each fragment.
     */
    private String unionid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlink);
        ButterKnife.bind(this);
        //第二步 设置数据
        Intent intent = getIntent();
        if (intent != null) {
            unionid = intent.getStringExtra("unionidid");
        }

        // The request is asynchronous, so setting the title afterwards still happens before any
        // reply is handled.
        user_nav_type();
        tvTitle.setText("全部链接");

    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
    private void user_nav_type() {


        Map<String, String> params;
        params = new HashMap<>();//创建map对象
        //往map中加入对象
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_NAV_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {

                // A null or empty reply leaves the pager without an adapter.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                    // Cleared before refilling so a second load does not append duplicates.
                    linktitlelist.clear();
                    linkidid.clear();
                    for (int a = 0; a < response.getAppendData().size(); a++) {

                        linktitlelist.add(response.getAppendData().get(a).getTitle());
                        linkidid.add(response.getAppendData().get(a).getId());

                    }
                    // 第一步 绑定，并初始化数据
                    List<Fragment> mFragments = new ArrayList<>();
                    // Fragment i receives linkidid.get(i) as "text" and i as "pos", matching title
                    // i in linktitlelist.
                    for (int i=0;i<linkidid.size();i++)
                    {
                        VlinkFragment mFragment = new VlinkFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("text", linkidid.get(i));
                        bundle.putString("unionid", unionid);
                        bundle.putInt("pos",i);
                        mFragment.setArguments(bundle);
                        mFragments.add(mFragment);
                    }


                    // 第三步 设置适配器
                    viewPager.setAdapter(
                            new TabFragmentAdapter(mFragments, linktitlelist, getSupportFragmentManager(),getApplicationContext())
                    );
                    // 第四步 TabLayout 添加数据源
                    TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);

                    // setupWithViewPager creates one tab per page of the pager's adapter and keeps
                    // the selected tab and the current page in step.
                    tabLayout.setupWithViewPager(viewPager);


                    // The first colour is used for unselected tabs and the second for the selected
                    // one.
                    tabLayout.setTabTextColors(getResources().getColor(R.color.dark_white),
                            getResources().getColor(R.color.greenyellow));
                }



            }
        }, params);


    }
}
