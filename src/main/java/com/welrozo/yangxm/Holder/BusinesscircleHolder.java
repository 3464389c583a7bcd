/*
 * A looping image banner. setBean or setData hands picture URLs to refreshUI, which copies them,
 * installs a new PicAdapter, rebuilds one dot per picture and parks the pager on picture 0 in the
 * middle of a huge virtual range. The page position modulo the picture count maps each page to a
 * picture and a dot. A single AutoSwitchTask, posted on the pager, advances one page every
 * SWITCH_DELAY ms; touch down stops it and release restarts it.
 */
package com.welrozo.yangxm.Holder;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrozo.yangxm.Bean.BannerimgBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈/产品页头部的图片轮播：一张图一个小圆点，循环翻页，每 3000 ms 自动翻到下一张，手指按住时暂停。
 */
public class BusinesscircleHolder extends BaseHolder<List<String>> implements ViewPager.OnPageChangeListener {

    /**
     * Milliseconds before the first automatic turn after start(), and between later turns.
     */
    private static final int SWITCH_DELAY = 3000;

    private ViewPager mPager;
    private LinearLayout mPointContainer;
    private List<String> mPictures = new ArrayList<>();
    /** 轮播图对应的广告条目（setBean 传入） */
    private List<BannerimgBean.AppendDataBean> mBeans;
    /**
     * One shared instance, so removeCallbacks in stop() clears every post made by start() or
     * run().
     */
    private final AutoSwitchTask mSwitchTask = new AutoSwitchTask();

    public BusinesscircleHolder(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.holder_businesscircle, null);
        mPager = (ViewPager) view.findViewById(R.id.vp_businesscircle);
        mPointContainer = (LinearLayout) view.findViewById(R.id.ll_businesscircle_points);
        return view;
    }

    /**
     * Takes the banner entries behind the carousel; their images become the pictures shown, so the
     * carousel works even when setData is not called.
     */
    public void setBean(List<BannerimgBean.AppendDataBean> beans) {
        // beans must not be null, because the loop below reads the image URL of every entry.
        mBeans = beans;
        List<String> urls = new ArrayList<>();
        for (BannerimgBean.AppendDataBean bean : beans) {
            urls.add(bean.getImg());
        }
        // The refresh is skipped only when the new list and the current list are both empty, so an
        // empty update still clears a banner that was showing pictures.
        if (!urls.isEmpty() || !mPictures.isEmpty()) {
            setData(urls);
        }
    }

    public List<BannerimgBean.AppendDataBean> getBean() {
        return mBeans;
    }

    @Override
    protected void refreshUI(List<String> data) {
        // A copy, so the caller clearing its list later does not empty a running carousel.
        mPictures = new ArrayList<>(data);
        // A new adapter makes the pager rebuild its pages for the new picture list.
        mPager.setAdapter(new PicAdapter());
        // Removing before adding keeps this holder registered once across repeated refreshes.
        mPager.removeOnPageChangeListener(this);
        mPager.addOnPageChangeListener(this);
        addPoints();
        if (mPictures.isEmpty()) {
            // With no pictures, auto-switching is stopped and no position or dot is set.
            mSwitchTask.stop();
            return;
        }
        // Starts in the middle of the virtual range, on picture 0, so both directions can scroll.
        int middle = Integer.MAX_VALUE / 2;
        // middle is 1073741823. With 4 pictures the remainder is 3, so the pager starts at
        // 1073741820, which maps to picture 0.
        mPager.setCurrentItem(middle - middle % mPictures.size(), false);
        selectPoint(0);
        // A single picture neither loops nor turns automatically.
        if (mPictures.size() > 1) {
            mSwitchTask.start();
        }
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mSwitchTask.stop();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mPictures.size() > 1) {
                            mSwitchTask.start();
                        }
                        break;
                }
                // false: the pager still swipes by hand.
                return false;
            }
        });
    }

    private void addPoints() {
        mPointContainer.removeAllViews();
        // Dot size and gap are both 6 dp; at density 2.0, for example, each dot is 12 px, and
        // every dot after the first has a 12 px left margin.
        int size = dp(6);
        for (int i = 0; i < mPictures.size(); i++) {
            View point = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = size;
            }
            mPointContainer.addView(point, params);
        }
    }

    private void selectPoint(int index) {
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            mPointContainer.getChildAt(i).setBackgroundResource(
                    i == index ? R.drawable.main_diandian : R.drawable.main_diandianup);
        }
    }

    private int dp(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 6 dp at density 1.75 is
        // 10.5, and adding 0.5 gives 11 rather than 10.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onPageSelected(int position) {
        if (!mPictures.isEmpty()) {
            // Maps the virtual page to a dot; page 1073741821 with 4 pictures gives remainder 1,
            // the second dot.
            selectPoint(position % mPictures.size());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One picture does not loop; more loop over a near-endless range.
            return mPictures.size() > 1 ? Integer.MAX_VALUE : mPictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RoundAngleImageView imageView = new RoundAngleImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Uses the same modulo as the dots, so a page and its dot always refer to the same
            // picture.
            ImageLoader.getInstance().displayImage(mPictures.get(position % mPictures.size()), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** 自动轮播：每 SWITCH_DELAY 毫秒翻一页 */
    private class AutoSwitchTask implements Runnable {

        @Override
        public void run() {
            // An animated step to the next virtual page; onPageSelected then moves the dot.
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            // Reposting from inside run keeps the loop going until stop() removes it.
            mPager.postDelayed(this, SWITCH_DELAY);
        }

        void start() {
            // stop first, so a second start does not run two loops.
            stop();
            mPager.postDelayed(this, SWITCH_DELAY);
        }

        void stop() {
            mPager.removeCallbacks(this);
        }
    }
}
