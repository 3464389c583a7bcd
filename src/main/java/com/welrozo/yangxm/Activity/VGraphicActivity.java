/*
 * Shows graphic categories as swipeable pages with tabs. On creation it reads unionid from the
 * intent, posts it to the list-type endpoint, and builds one GraphicFragment per returned entry.
 * linktitlelist and linkidid are filled in parallel, so index i gives the title and id for page i
 * and its tab. The back button finishes the activity.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.TabFragmentAdapter;
import com.welrozo.yangxm.Bean.LinkBean;
import com.welrozo.yangxm.Fragment.GraphicFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VGraphicActivity extends FragmentActivity {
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
     * Taken from the "unionidid" extra; it stays null when the extra is absent and is then sent
     * as-is.
     */
    private String unionid;
    List<String> linktitlelist = new ArrayList<>();
    List<String> linkidid = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlink);
        ButterKnife.bind(this);
        tvTitle.setText("全部图文");

        Intent intent=getIntent();
        if (intent!=null) {
            unionid = intent.getStringExtra("unionidid");
        }

        user_nav_type();
    }

    private void user_nav_type() {

        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        String url = NetworkUtils.FORMAL + NetworkUtils.SHOW_LIST_TYPE;

        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<LinkBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(LinkBean response) {
                // A missing or empty list leaves the pager without an adapter, and nothing tells
                // the user.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {

                    // Cleared so a repeated response replaces the earlier titles and ids instead
                    // of appending to them.
                    linktitlelist.clear();
                    linkidid.clear();
                    for (int i = 0; i < response.getAppendData().size(); i++) {

                        linktitlelist.add(response.getAppendData().get(i).getTitle());
                        linkidid.add(response.getAppendData().get(i).getId());

                    }
                    List<Fragment> list_fragment = new ArrayList<>();
                    for (int i = 0; i < linkidid.size(); i++) {
                        GraphicFragment myframent = new GraphicFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("unionid", unionid);
                        // Each page gets the category id under "text", along with its title, the
                        // unionid and its index as "pos".
                        bundle.putString("text", linkidid.get(i));
                        bundle.putString("title", linktitlelist.get(i));
                        bundle.putInt("pos", i);
                        myframent.setArguments(bundle);
                        list_fragment.add(myframent);
                    }
                    FragmentManager fm = getSupportFragmentManager();
                    viewPager.setAdapter(new TabFragmentAdapter(list_fragment, linktitlelist, fm, getApplicationContext()));
                    // Looks up the same view that is bound to the tablayout field.
                    TabLayout tabLayout = findViewById(R.id.tablayout);
                    // setupWithViewPager builds the tabs from the adapter's page titles, so tab i
                    // pairs with fragment i.
                    tabLayout.setupWithViewPager(viewPager);
                    // The first color is for unselected tabs and the second for the selected tab.
                    tabLayout.setTabTextColors(getResources().getColor(R.color.dark_white), getResources().getColor(R.color.greenyellow));

                }
            }
        }, map);
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
