/*
 * Shows the poster screen, with one tab per poster category fetched from the server, each backed
 * by a PosterFragment. onCreate binds the views, hides the manage text, sets the title and calls
 * poster_type. poster_type posts the saved unionid; on response it fills the title and id lists,
 * builds one fragment per id, and connects the ViewPager and TabLayout through a
 * TabFragmentAdapter. Clicking the back area closes the screen, and clicking the home text resets
 * the shared actvity_tab value and opens MymobalActivity.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Adapter.TabFragmentAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MusicBean;
import com.welrozo.yangxm.Fragment.PosterFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/****
 * 海报秀————海报列表
 */
public class PosterActivity extends FragmentActivity{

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
    @BindView(R.id.tv_myhome)
    TextView tvMyhome;



    /**
     * list1 holds category ids and list holds the matching titles in the same order, so index i of
     * each refers to the tab at position i.
     */
    List<String> list1 = new ArrayList<>();
    List<String> list  = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and the lines below use the bound fields.
        ButterKnife.bind(this);

        tvManage.setVisibility(View.GONE);
        tvTitle.setText("海报秀");
        poster_type();

    }


    //查询海报分类，每个分类一页
    private void poster_type(){
        // Falls back to an empty string when no unionid has been saved, and the request is still
        // sent with it.
        String union=BaseApplication.splogin.getString("unionid","");
        Map<String, String> params = new HashMap<String, String>();
        params.put("unionid",union);


        // The tabs stay empty until the callback runs; on failure only a toast is shown and no
        // adapter is set.
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.POSTER_TYPE, new OkHttpClientManager.ResultCallback<MusicBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(PosterActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(MusicBean bean) {

                // For example, three entries in appendData add three titles and three ids, and the
                // loop below then builds three fragments with pos 0, 1 and 2.
                for (int j = 0; j < bean.getAppendData().size(); j++) {
                    list.add(bean.getAppendData().get(j).getTitle());
                    list1.add(bean.getAppendData().get(j).getId());
                }
                List<Fragment> listFragment=new ArrayList<>();
                // Each fragment receives its category id under "text" and its tab index under
                // "pos" through its arguments.
                for ( int i = 0; i < list1.size(); i++) {
                    PosterFragment posterFragment=new PosterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("text", list1.get(i));
                    bundle.putInt("pos",i);
                    posterFragment.setArguments(bundle);
                    listFragment.add(posterFragment);
                }

                TabFragmentAdapter adapter=new TabFragmentAdapter(listFragment,list,getSupportFragmentManager(),getApplicationContext());
                viewPager.setAdapter(adapter);
                // setupWithViewPager builds the tabs from the pager's adapter, so it must come
                // after setAdapter.
                tablayout.setupWithViewPager(viewPager);
                // The first color applies to unselected tab labels and the second to the selected
                // one.
                tablayout.setTabTextColors(getResources().getColor(R.color.dark_white), getResources().getColor(R.color.lightyellow));

            }
        }, params);


    }

    @OnClick({R.id.ib_finish, R.id.tv_manage, R.id.tv_myhome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_manage:
                break;
            case R.id.tv_myhome:
                // actvity_tab is static state on NetworkUtils, so it is reset here, before
                // MymobalActivity starts.
                NetworkUtils.actvity_tab = 0;
                Intent intent = new Intent(getApplicationContext(), MymobalActivity.class);
                startActivity(intent);
                break;
        }
    }

}
