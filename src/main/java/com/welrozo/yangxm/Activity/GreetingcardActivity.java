/*
 * Shows the greeting-card screen, with one tab per card type and a HekaFragment behind each tab.
 * onCreate binds the views, hides the manage text, sets the title and calls myPost, which posts
 * the stored unionid to the card-type endpoint. When the response arrives, the type names and ids
 * go into two parallel lists, one fragment is built per id, and the ViewPager and TabLayout are
 * linked. Clicks on the close, manage and my-home views all go to onViewClicked.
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
import com.welrozo.yangxm.Bean.HeketypeBean;
import com.welrozo.yangxm.Fragment.HekaFragment;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//贺卡秀
public class GreetingcardActivity extends FragmentActivity {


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
     * list1 holds the type ids and list holds the type names at matching indices; both are filled
     * only in myPost's response callback.
     */
    List<String> list1 = new ArrayList<>();
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greetingcard);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("贺卡秀");
        myPost();
    }

    private void myPost() {
        // If no unionid is stored under that key, the empty default is sent.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.GCARD_TYPE, new OkHttpClientManager.ResultCallback<HeketypeBean>() {
            @Override
            public void onResponse(HeketypeBean bean) {
                // With two types whose ids are "a" and "b", list1 becomes [a, b], list holds their
                // names in the same order, and the next loop builds two fragments with pos 0 and
                // 1.
                for (int i = 0; i < bean.getAppendData().size(); i++) {
                    list.add(bean.getAppendData().get(i).getName());
                    list1.add(bean.getAppendData().get(i).getId());
                }

                List<Fragment> mFragmentList = new ArrayList<>();
                for (int i = 0; i < list1.size(); i++) {
                    HekaFragment bodyModeFragment = new HekaFragment();

                    Bundle bundle = new Bundle();
                    // Each fragment receives its type id under "text" and its tab index under
                    // "pos" through its arguments.
                    bundle.putString("text", list1.get(i));
                    bundle.putInt("pos", i);
                    bodyModeFragment.setArguments(bundle);

                    mFragmentList.add(bodyModeFragment);
                }
                // The fragments and names are passed in the same index order, so each page lines
                // up with the name at its position.
                viewPager.setAdapter(new TabFragmentAdapter(mFragmentList, list,
                        getSupportFragmentManager(), getApplicationContext()));

                // setupWithViewPager builds the tabs from the adapter the pager already holds, so
                // it has to come after setAdapter.
                tablayout.setupWithViewPager(viewPager);

                // The first color is for unselected tab text and the second for the selected tab.
                tablayout.setTabTextColors(getResources().getColor(R.color.dark_white), getResources().getColor(R.color.lightyellow));

            }

            @Override
            public void onError(Request request, Exception e) {
                // On failure only a toast appears; the pager is left without an adapter and no
                // tabs are built.
                Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        },params);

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
                // Stores 1 in the static NetworkUtils.actvity_tab before starting MymobalActivity,
                // so any code that reads that shared field sees the new value.
                NetworkUtils.actvity_tab=1;
                Intent intent = new Intent(getApplicationContext(), MymobalActivity.class);
                startActivity(intent);
                break;
        }

    }


}
