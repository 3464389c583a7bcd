/*
 * Shows video categories as swipeable tabs, with one VideoFragment per category. onCreate binds
 * the views, reads the unionid from the starting intent, and calls user_nav_type, which posts that
 * id to the video-type endpoint. When the response holds at least one category, the callback fills
 * the parallel title and id lists, builds a fragment for each id, and attaches them to the
 * ViewPager, with the TabLayout following it. The close control finishes the activity.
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
import com.welrozo.yangxm.Fragment.VideoFragment;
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
 * 视频界面
 */
public class VVideoActivity extends FragmentActivity{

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
     * Parallel lists: the title at index i labels the tab whose fragment receives the id at the
     * same index.
     */
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();
    /**
     * Comes from the "unionidid" extra; it stays null when that extra is absent, and null is then
     * sent in the request and fragment arguments.
     */
    private String unionid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlink);
        // Binding must follow setContentView so the ids resolve, and must come before the request
        // whose callback uses viewPager.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent!=null){
            unionid = intent.getStringExtra("unionidid");
        }

        user_nav_type();
        tvTitle.setText("全部视频");
    }

    /**
     * 栏目获取
     */
    private void user_nav_type() {

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_TYPE, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                // A null or empty category list leaves the pager without an adapter, so no tabs
                // are shown.
                if (response.getAppendData() != null) {
                    if (response.getAppendData().size() != 0) {
                        // Clearing first keeps both lists matched to this response alone if the
                        // callback ever runs again.
                        linktitlelist.clear();
                        linkidid.clear();
                        for (int i = 0; i < response.getAppendData().size(); i++) {
                            linktitlelist.add(response.getAppendData().get(i).getTitle());
                            linkidid.add(response.getAppendData().get(i).getId());
                        }

                        List<Fragment> list = new ArrayList<>();
                        for (int i = 0; i < linkidid.size(); i++) {
                            Fragment mFragment = new VideoFragment();
                            Bundle args = new Bundle();
                            // Each fragment gets its category id under "text", its tab index under
                            // "pos" and the shared unionid; for example, the second category gets
                            // pos 1.
                            args.putString("text", linkidid.get(i));
                            args.putInt("pos", i);
                            args.putString("unionid",unionid);
                            mFragment.setArguments(args);
                            list.add(mFragment);
                        }

                        viewPager.setAdapter(new TabFragmentAdapter(list, linktitlelist, getSupportFragmentManager(), getApplicationContext()));
                        // This is the same view as the bound tablayout field; setupWithViewPager
                        // builds the tabs from the pager's adapter.
                        TabLayout mTabTl = (TabLayout) findViewById(R.id.tablayout);
                        mTabTl.setupWithViewPager(viewPager);
                        // The first color is for unselected tab text and the second is for the
                        // selected tab.
                        mTabTl.setTabTextColors(getResources().getColor(R.color.dark_white), getResources().getColor(R.color.greenyellow));
                    }
                }
            }
        }, params);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
