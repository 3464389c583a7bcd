/*
 * Shows a tabbed album browser. onCreate binds the views, hides tvManage, sets the title and calls
 * myPost, which asks the server for the user's album categories. When the reply arrives, each
 * category becomes a PhotoalbumFragment tab in the ViewPager, and the TabLayout mirrors the pager.
 * A click on tv_myhome sets a shared tab index and then opens MymobalActivity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.TabFragmentAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MusicBean;
import com.welrozo.yangxm.Fragment.PhotoalbumFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册秀
 */
public class PhotoalbumActivity extends FragmentActivity {


    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * ids and titles are filled in parallel, so index i of each describes the same category and
     * the same tab.
     */
    List<String> ids = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        ButterKnife.bind(this);


        // Because the view is gone, the empty tv_manage branch in onViewClicked cannot be reached
        // by tapping.
        tvManage.setVisibility(View.GONE);

        tvTitle.setText("相册秀");

        myPost();


    }

    private void myPost() {
        String id = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        // Only the stored unionid is sent; an empty string goes out if none is stored.
        params.put("unionid", id);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GET_ALBUM_TYPE,
                new OkHttpClientManager.ResultCallback<MusicBean>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(MusicBean response) {

                        // Entries are appended in server order, so the tab order follows the
                        // response.
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            titles.add(response.getAppendData().get(i).getTitle());
                            ids.add(response.getAppendData().get(i).getId());
                        }

                        List<Fragment> fragmentList = new ArrayList<>();

                        // With three categories, this builds three fragments carrying pos 0, 1 and
                        // 2, each with its own id under "text".
                        for (int i = 0; i < ids.size(); i++) {

                            Fragment fragment = new PhotoalbumFragment();
                            Bundle bundle = new Bundle();

                            bundle.putString("text", ids.get(i));
                            bundle.putInt("pos", i);
                            fragment.setArguments(bundle);
                            fragmentList.add(fragment);

                        }

                        //添加Fragment对应的标题
                        TabFragmentAdapter adapter = new TabFragmentAdapter(fragmentList, titles,
                                getSupportFragmentManager(), getApplicationContext());

                        //设置ViewPager的适配器
                        viewPager.setAdapter(adapter);
                        //设置左右导航条
                        tablayout.setupWithViewPager(viewPager);

                        // The first color is used for unselected tab labels and the second for the
                        // selected one, both read through Resources.getColor.
                        tablayout.setTabTextColors(getResources().getColor(R.color.dark_white),
                                getResources().getColor(R.color.lightyellow));

                    }
                }, params);

    }

    @OnClick({R.id.ib_finish, R.id.tv_manage, R.id.tv_myhome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            // Tapping tv_manage does nothing, and the view is hidden in onCreate anyway.
            case R.id.tv_manage:

                break;
            case R.id.tv_myhome:
                // 我的主页
                NetworkUtils.actvity_tab = 2;
                startActivity(new Intent(getApplicationContext(), MymobalActivity.class));
                break;
        }
    }


}
