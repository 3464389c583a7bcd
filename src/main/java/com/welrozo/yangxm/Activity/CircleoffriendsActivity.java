/*
 * Shows three swipeable pages (FriendsFragment, AllFragment, CitydatingFragment) in a ViewPager,
 * with a tab row above it. Tapping a tab item and swiping both end in the same styling: the active
 * label turns #44D1DB at 16sp, the others turn #333333 at 14sp, one of three indicator views is
 * shown, and the pager's top margin is reset. Jzvd video playback is paused or released on tab
 * changes, on pause and on back. The photo button starts PostmomentsActivity for a result, and
 * onActivityResult turns the returned codes into public flags and strings for other code to read.
 */
package com.welrozo.yangxm.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Adapter.TabFragmentPagerAdapter;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Square.AllFragment;
import com.welrozo.yangxm.Square.CitydatingFragment;
import com.welrozo.yangxm.Square.FriendsFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleoffriendsActivity extends BaseStatusFragmentActivity implements View.OnClickListener {
    private List<Fragment> list;//填充ViewPager的数据集合
    private ArrayList<Fragment> mFragments;
    private TabFragmentPagerAdapter adapter;//适配器
    private RelativeLayout tv_item_one;
    private RelativeLayout tv_item_two;
    private RelativeLayout tv_item_three;
    /**
     * Static, and reassigned in InitView each time an instance is created, so it always holds the
     * title bar of the most recently created instance, until that instance is destroyed.
     */
    public static RelativeLayout rl_biaoti;
    /**
     * Set to false just before PostmomentsActivity is launched, and set to true only when it
     * returns result 1004. Nothing in this class reads it.
     */
    public boolean isRefresh = false;//是否刷新页面
    public boolean isComment = false;//是否评论
    public String relation_id = null;//评论ID
    public String type = null;//评论类型
    @BindView(R.id.tv_haoyou)
    TextView tvHaoyou;//好友
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;//全部
    @BindView(R.id.tv_tongcheng)
    TextView tvTongcheng;//同城
    @BindView(R.id.tv_haoyouone)
    TextView tvHaoyouone;//好友
    @BindView(R.id.tv_haoyoutwo)
    TextView tvHaoyoutwo;//全部
    @BindView(R.id.tv_haoyouthree)
    TextView tvHaoyouthree;//同城
    @BindView(R.id.rl_fin)
    RelativeLayout rlFin;//返回
    @BindView(R.id.rl_paizhao)
    RelativeLayout rlPaizhao;//拍照

    private ViewPager myViewPager;//vp

    /**
     * Updated only from onPageSelected, so a tap on the tab that is already showing leaves it
     * unchanged.
     */
    public int tab = 0;//当前选中的页面

    public int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circleoffriends);
        // Binding must run after setContentView, because the bound fields are looked up in the
        // layout just inflated. It fails if any bound id is missing.
        ButterKnife.bind(this);
        InitView();//找到控件
        tv_item_one.setOnClickListener(this);//点击事件
        tv_item_two.setOnClickListener(this);//点击事件
        tv_item_three.setOnClickListener(this);//点击事件
        // The listener is attached before the adapter and before setCurrentItem(0). Because the
        // pager already sits on page 0, that call does not fire onPageSelected, which is why the
        // first tab's styling is applied by hand below.
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        list = new ArrayList<Fragment>();
        list.add(new FriendsFragment());
        list.add(new AllFragment());
        list.add(new CitydatingFragment());
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
        // Only the first label's colour and size and the first indicator are set here. The other
        // labels keep what the layout gives them until a tab change restyles all three.
        tvHaoyouone.setTextColor(Color.parseColor("#44D1DB"));
        tvHaoyou.setVisibility(View.VISIBLE);
        tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // A limit of 3 exceeds the two neighbours any of the three pages can have, so every
        // fragment stays created while switching and none is rebuilt.
        myViewPager.setOffscreenPageLimit(3);
        RelativeLayout.LayoutParams linearParamsname = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Page 0 starts with a 48dp top margin. For example, at density 2.0, dip2px(48) gives 96 +
        // 0.5 = 96.5, truncated to 96 px.
        linearParamsname.setMargins(0, dip2px(getApplicationContext(), 48), 0, 0);
        myViewPager.setLayoutParams(linearParamsname);
    }

    //找到控件
    private void InitView() {
        // The tab items are RelativeLayouts despite their names. This lookup happens outside
        // ButterKnife, so these fields are filled only here.
        tv_item_one = (RelativeLayout) findViewById(R.id.tv_item_one);
        tv_item_two = (RelativeLayout) findViewById(R.id.tv_item_two);
        tv_item_three = (RelativeLayout) findViewById(R.id.tv_item_three);
        rl_biaoti = (RelativeLayout) findViewById(R.id.rl_biaoti);
        myViewPager = (ViewPager) findViewById(R.id.myViewPager);
    }

    //切换栏目事件
    @Override
    public void onClick(View view) {
        // Each case pauses the current video, moves the pager and then restyles. setCurrentItem
        // fires onPageSelected only when the page actually changes, so repeating the styling here
        // keeps a tap on the current tab consistent. For a real change, onPageSelected redoes the
        // same styling and also releases all videos.
        switch (view.getId()) {
            case R.id.tv_item_one:
                Jzvd.goOnPlayOnPause();
                myViewPager.setCurrentItem(0);
                tvHaoyou.setVisibility(View.VISIBLE);
                tvQuanbu.setVisibility(View.GONE);
                tvTongcheng.setVisibility(View.GONE);
                tvHaoyouone.setTextColor(Color.parseColor("#44D1DB"));
                tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                linearParams1.setMargins(0, dip2px(getApplicationContext(), 48), 0, 0);
                myViewPager.setLayoutParams(linearParams1);
                break;
            case R.id.tv_item_two:
                Jzvd.goOnPlayOnPause();
                myViewPager.setCurrentItem(1);
                tvHaoyou.setVisibility(View.GONE);
                tvQuanbu.setVisibility(View.VISIBLE);
                tvTongcheng.setVisibility(View.GONE);
                tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                tvHaoyoutwo.setTextColor(Color.parseColor("#44D1DB"));
                tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // Pages 1 and 2 use a 64dp top offset where page 0 uses 48dp. For example, at
                // density 1.5, 64dp becomes 96 + 0.5 = 96.5, so 96 px.
                linearParams2.setMargins(0, dip2px(getApplicationContext(), 64), 0, 0);
                myViewPager.setLayoutParams(linearParams2);
                break;
            case R.id.tv_item_three:
                Jzvd.goOnPlayOnPause();
                myViewPager.setCurrentItem(2);
                tvHaoyou.setVisibility(View.GONE);
                tvQuanbu.setVisibility(View.GONE);
                tvTongcheng.setVisibility(View.VISIBLE);
                tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                tvHaoyouthree.setTextColor(Color.parseColor("#44D1DB"));
                tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                RelativeLayout.LayoutParams linearParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                linearParams3.setMargins(0, dip2px(getApplicationContext(), 64), 0, 0);
                myViewPager.setLayoutParams(linearParams3);
                break;
        }
    }

    /**
     * ViewPager切换监听事件
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Every real page change, whether by swipe or by tab tap, stops and releases all
            // players, so a video from the previous page does not keep playing. The new index is
            // stored in tab before the views are restyled.
            Jzvd.releaseAllVideos();
            tab = i;
            // These cases mirror the ones in onClick. Any change to colours, sizes or margins must
            // be made in both places, or tapping and swiping will leave different styling.
            switch (i) {
                case 0:
                    tvHaoyou.setVisibility(View.VISIBLE);
                    tvQuanbu.setVisibility(View.GONE);
                    tvTongcheng.setVisibility(View.GONE);
                    tvHaoyouone.setTextColor(Color.parseColor("#44D1DB"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    linearParams1.setMargins(0, dip2px(getApplicationContext(), 48), 0, 0);
                    myViewPager.setLayoutParams(linearParams1);
                    break;
                case 1:
                    tvHaoyou.setVisibility(View.GONE);
                    tvQuanbu.setVisibility(View.VISIBLE);
                    tvTongcheng.setVisibility(View.GONE);
                    tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#44D1DB"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    linearParams2.setMargins(0, dip2px(getApplicationContext(), 64), 0, 0);
                    myViewPager.setLayoutParams(linearParams2);
                    break;
                case 2:
                    tvHaoyou.setVisibility(View.GONE);
                    tvQuanbu.setVisibility(View.GONE);
                    tvTongcheng.setVisibility(View.VISIBLE);
                    tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#44D1DB"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    RelativeLayout.LayoutParams linearParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    linearParams3.setMargins(0, dip2px(getApplicationContext(), 64), 0, 0);
                    myViewPager.setLayoutParams(linearParams3);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    @OnClick({R.id.rl_fin, R.id.rl_paizhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fin:
                // rl_fin closes this screen. rl_paizhao resets isRefresh before launching, so a
                // true left over from an earlier post is not reused.
                finish();
                break;
            case R.id.rl_paizhao:
                Intent intent = new Intent(getApplicationContext(), PostmomentsActivity.class);
                isRefresh = false;
                // Request code 1004 is checked in onActivityResult together with a result code of
                // 1004.
                startActivityForResult(intent, 1004);
                break;
        }
    }

    /**
     * 根据手机分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // density is the display's scale factor relative to 160 dpi. Adding 0.5 before the int
        // cast rounds to the nearest pixel: 10dp at density 1.75 gives 17.5 + 0.5 = 18.0, so 18
        // px, where plain truncation would give 17.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only while it still points at this instance's own title bar.
        // This way, destroying an older instance does not wipe the reference a newer instance has
        // already stored.
        if (rl_biaoti == findViewById(R.id.rl_biaoti)) {
            rl_biaoti = null;
        }
        super.onDestroy();
        // Clears Glide's in-memory caches once the screen is gone. Glide requires this call on the
        // main thread, which is where onDestroy runs.
        Glide.get(this).clearMemory();
    }

    /**
     * @param requestCode 请求码
     * @描述 设置活动是否处理刷新请求返回码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when request code and result code match one of the two pairs. Any
        // other pair, including a cancelled PostmomentsActivity, leaves the flags as they were.
        if (requestCode == 1004 && resultCode == 1004) {
            isRefresh = true;//刷新
        } else if (requestCode == 1005 && resultCode == 1005) {
            // This branch reads relation_id and type from the returned Intent, so it expects data
            // to be present. Nothing in this class resets isComment or these values afterwards.
            relation_id = data.getStringExtra("relation_id");//关系id
            type = data.getStringExtra("type");//评论回复的类型
            isComment = true;//评论
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing rather than pausing stops playback entirely when the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Public so that other code can pause the current video without releasing it, using the same
     * call the tab taps make.
     */
    public void VideoPause() {
        Jzvd.goOnPlayOnPause();
    }

    //返回键响应
    @Override
    public void onBackPressed() {
        // When the video player handles the back press, for example by leaving full screen, it
        // returns true and the activity stays open. Otherwise, normal back handling finishes the
        // activity.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
