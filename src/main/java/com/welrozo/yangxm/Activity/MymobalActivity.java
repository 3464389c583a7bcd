/*
 * Shows a tabbed screen of four template categories, with one MymobleFragment page per category
 * label. onCreate binds the layout, builds the labels and one fragment per label carrying its
 * label and index as arguments, and attaches the fragments to the ViewPager through
 * TabFragmentAdapter. It then links the TabLayout to the pager and selects the tab whose index is
 * held in NetworkUtils.actvity_tab.
 */
package com.welrozo.yangxm.Activity;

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
import com.welrozo.yangxm.Fragment.MymobleFragment;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MymobalActivity extends FragmentActivity{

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
    //标题
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymobal);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("我的模板");

        list.add("海报模板");
        list.add("节日贺卡");
        list.add("相册展示");
        list.add("锁屏壁纸");


        List<Fragment> fragments = new ArrayList<>();
        // Each page gets its own fragment whose arguments carry the label under "text" and the
        // index under "pos"; for example, the third label gets pos 2.
        for (int i = 0; i < list.size(); i++) {
            Fragment fragment = new MymobleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("text", list.get(i));
            bundle.putInt("pos",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        viewPager.setAdapter(new TabFragmentAdapter(fragments, list, getSupportFragmentManager(), getApplicationContext()));
        // Linking the tabs fills them from the pager's adapter, so the adapter must be set first
        // and the tab lookup below must come after this line.
        tablayout.setupWithViewPager(viewPager);

        // The first color is for unselected tabs and the second for the selected one.
        tablayout.setTabTextColors(getResources().getColor(R.color.dark_white), getResources().getColor(R.color.lightyellow));
        // The index must be 0 to 3, because getTabAt returns null outside that range.
        TabLayout.Tab tab = tablayout.getTabAt(NetworkUtils.actvity_tab);
        tab.select();

    }

    /**
     * Only the back view has a click handler, and it closes the screen.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }
}
