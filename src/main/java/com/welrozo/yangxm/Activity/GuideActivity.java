/*
 * Shows a four-page swipe pager whose pages are inflated from four layouts. Each page's image
 * comes from one of two bitmap sets, chosen by the full display height. onCreate measures the
 * display before initView runs, because the image choice reads height. A PagerAdapter pages over
 * the shared mViews list. The button on the fourth page closes the screen, stores "false" under
 * "guide_activity" in the "my_pref" preferences and starts TheloginActivity.
 */
package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements View.OnClickListener {
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    /**
     * Holds the four page views in page order; the adapter's count and every position it receives
     * index into this list.
     */
    private List<View> mViews = new ArrayList<>();
    private Button mEnterButton;

    private LinearLayout mTabWeixin;
    private LinearLayout mTabFrd;
    private LinearLayout mTabAddress;
    private LinearLayout mTabSetting;

    private ImageView iv_tab1;
    private ImageView iv_tab2;
    private ImageView iv_tab3;
    private ImageView iv_tab4;
    /**
     * Full display size in pixels, filled in onCreate; only height is read afterwards, to pick the
     * image set.
     */
    private int width;
    private int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws when the
        // content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_vpag);
        YCAppBar.translucentStatusBar(GuideActivity.this, true);
        // 获取手机显示信息：
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        // 获取完整尺寸(包括虚拟功能键)，如有虚拟功能键API 17及以上才生效。
        display.getRealMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        // initView reads height, so the metrics must be captured before this call.
        initView();
        initEvents();
    }

    private void initEvents() {
        // Every callback is empty, so page changes trigger nothing; paging is handled by the
        // adapter alone.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float posotionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View view1 = mLayoutInflater.inflate(R.layout.tab01, null);
        View view2 = mLayoutInflater.inflate(R.layout.tab02, null);
        View view3 = mLayoutInflater.inflate(R.layout.tab03, null);
        View view4 = mLayoutInflater.inflate(R.layout.tab04, null);
        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);
        mViews.add(view4);

        iv_tab1 = (ImageView) view1.findViewById(R.id.iv_tab1);
        iv_tab2 = (ImageView) view2.findViewById(R.id.iv_tab2);
        iv_tab3 = (ImageView) view3.findViewById(R.id.iv_tab3);
        iv_tab4 = (ImageView) view4.findViewById(R.id.iv_tab4);
        // The button is looked up only in the fourth page's layout, so leaving the pager is
        // possible only from the last page.
        mEnterButton = (Button) view4.findViewById(R.id.imgbtn_enter);

        // Example: a 1080x1920 display gives height 1920 and takes the first set, while a
        // 1080x2160 display takes the second set.
        if (height <= 1920) {
            Glide.with(this).load(R.mipmap.tab1_1080).asBitmap().into(iv_tab1);
            Glide.with(this).load(R.mipmap.tab2_1080).asBitmap().into(iv_tab2);
            Glide.with(this).load(R.mipmap.tab3_1080).asBitmap().into(iv_tab3);
            Glide.with(this).load(R.mipmap.tab4_1080).asBitmap().into(iv_tab4);
        } else {
            Glide.with(this).load(R.mipmap.tab1_1080_1920).asBitmap().into(iv_tab1);
            Glide.with(this).load(R.mipmap.tab2_1080_1920).asBitmap().into(iv_tab2);
            Glide.with(this).load(R.mipmap.tab3_1080_1920).asBitmap().into(iv_tab3);
            Glide.with(this).load(R.mipmap.tab4_1080_1920).asBitmap().into(iv_tab4);
        }


        mEnterButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // finish() only marks the activity to close, so the lines below still run;
                // commit() writes the flag synchronously before the login screen is started.
                finish();
                getSharedPreferences("my_pref", MODE_PRIVATE)
                        .edit()
                        .putString("guide_activity", "false")
                        .commit();

                Intent intent = new Intent(GuideActivity.this, TheloginActivity.class);
                startActivity(intent);
            }
        });

        mAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages are never recreated: the view is only detached here and stays in mViews,
                // so instantiateItem can add the same instance again.
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough to match them.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return mViews.size();
            }
        };
        mViewPager.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View v) {

    }


}
