/*
 * Shows a tabbed screen with three friend-message pages. onCreate binds the header, hides
 * tvManage, and passes three fragments with their titles to a pager adapter set on the ViewPager
 * with id container. The TabLayout is then linked to that pager so tabs and pages follow each
 * other. The finish button closes the activity.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Fragment.ApplyFragment;
import com.welrozo.yangxm.Fragment.MineFragment;
import com.welrozo.yangxm.Fragment.SuccessFragment;
import com.welrozo.yangxm.R;

public class XiaoxiActivity extends BaseStatusFragmentActivity {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fensi);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvTitle.setText("好友消息");
        // Fragments and titles are matched by index, so both arrays must keep the same length and
        // order. The adapter counts its pages from titles.
        Fragment[] fragmentsList = new Fragment[]{
                new MineFragment(),
                new ApplyFragment(),
                new SuccessFragment()};
        String[] titles = new String[]{"好友申请", "我的申请", "申请成功"};
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        TabFragmetPagerAdapter plannerPagerAdapter = new TabFragmetPagerAdapter(getSupportFragmentManager(), titles, fragmentsList);
        // setupWithViewPager below repopulates the tabs from the adapter's getPageTitle, so the
        // labels shown come from titles through the adapter.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        ViewPager mViewPager;
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(plannerPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);

    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves a fixed array of fragments. getCount uses titles.length, so a titles array longer
     * than the fragment array would make getItem index past its end.
     */
    public class TabFragmetPagerAdapter extends FragmentPagerAdapter {
        public Fragment[] tabFrames;
        public String[] titles;

        public TabFragmetPagerAdapter(FragmentManager fragmentManager, String[] titles, Fragment[] fragments) {
            super(fragmentManager);
            this.titles = titles;
            this.tabFrames = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            // Always returns the same instance. FragmentPagerAdapter calls getItem only when its
            // manager has no fragment for that position yet.
            return this.tabFrames[i];
        }

        @Override
        public int getCount() {
            return this.titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }
}
