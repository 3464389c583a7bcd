/*
 * Shows a list of image URLs as an endlessly looping, auto-advancing banner, with a row of dots
 * marking the current picture. refreshUI stores the list and installs an adapter that reports
 * Integer.MAX_VALUE pages and maps each page to a picture index by modulo. It then rebuilds the
 * dots and jumps near the middle of the page range, so the user can swipe either way. An
 * AutoSwitchTask reposts itself every 3000 ms to advance one page; it pauses while a finger is on
 * the pager or the pager is off its window, and resumes afterwards. onPageSelected keeps the
 * highlighted dot in step with the page.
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

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomeAutoSwitchPicHolder2 extends BaseHolder<List<String>>
        implements ViewPager.OnPageChangeListener {

    private ViewPager mPager;
    private LinearLayout mPointContainer;
    private HomeAutoSwitchPicAdapter adapter;
    /**
     * Shared by the adapter, onPageSelected and refreshUI. It is set in refreshUI and must not be
     * empty there, because each page position is reduced modulo its size.
     */
    private List<String> mPictures;
    /**
     * Created on the first refreshUI and reused on later refreshes, so the attach and touch
     * listeners always control the same runnable.
     */
    private AutoSwitchTask mSwitchTask;

    public HomeAutoSwitchPicHolder2(Context context) {
        super(context);
    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.home_autoswitchpic2, null);
        mPager = (ViewPager) view.findViewById(R.id.item_home_viewPager);
        mPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Null until refreshUI has run, so attaching before any data is bound starts
                // nothing.
                if (mSwitchTask != null) {
                    mSwitchTask.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stopping on detach removes the pending post, so the banner does not keep
                // advancing while off screen.
                if (mSwitchTask != null) {
                    mSwitchTask.stop();
                }
            }
        });
        mPointContainer = (LinearLayout) view.findViewById(R.id.item_home_point_container);
        return view;
    }

    @Override
    protected void refreshUI(List<String> bean) {
        mPictures = bean;
        adapter = new HomeAutoSwitchPicAdapter();
        mPager.setAdapter(adapter);
        //添加小圆点
        addPointToContainer(bean);
        mPager.setOnPageChangeListener(this);
        // Jumping to a multiple of the list size lands near the middle of the huge page range on
        // picture 0. With 3 pictures, 2147483 % 3 is 2, so the pager starts at page 2147481, which
        // maps to index 0.
        int num = 2147483;
        int item = num % mPictures.size();
        mPager.setCurrentItem(num - item);
        //实现自动轮播
        //延时操作
        //开启自动轮播的任务
        if (mSwitchTask == null) {
            mSwitchTask = new AutoSwitchTask();
        }
        // start() cancels any pending post first, so repeated refreshes leave one timer running,
        // not several.
        mSwitchTask.start();
        //让触摸停止轮播和结束触摸重新开始轮播
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mSwitchTask.stop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mSwitchTask.start();
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works while
                // the timer is paused.
                return false;
            }
        });
    }


    /**
     * 根据图片个数添加小圆点
     *
     * @param bean 图片地址列表
     */
    protected void addPointToContainer(List<String> bean) {
        //移除所有小圆点
        mPointContainer.removeAllViews();
        // Adds one 16 by 6 dp dot per picture. Dot 0 starts highlighted to match the initial page,
        // which maps to index 0.
        for (int i = 0; i < bean.size(); i++) {
            View v = new View(NetworkUtils.getContext());
            v.setBackgroundResource(R.drawable.main_diandianup);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(NetworkUtils.dip2px(16), NetworkUtils.dip2px(6));
            if (i == 0) {
                v.setBackgroundResource(R.drawable.main_diandian);
            } else {
                // Dots after the first get a 16 dp left gap and a 16 dp bottom margin; the first
                // dot gets neither.
                params.leftMargin = NetworkUtils.dip2px(16);
                params.bottomMargin = NetworkUtils.dip2px(16);
            }
            mPointContainer.addView(v, params);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reduces the virtual page to a dot index; for example, page 2147482 with 3 pictures gives
        // dot 1.
        position = position % mPictures.size();
        int childCount = mPointContainer.getChildCount();
        //更改小圆点的状态
        for (int i = 0; i < childCount; i++) {
            mPointContainer.getChildAt(i).setBackgroundResource(i == position ? R.drawable.main_diandian : R.drawable.main_diandianup);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class HomeAutoSwitchPicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reporting Integer.MAX_VALUE makes the pager effectively endless. Before refreshUI
            // sets the list it reports 0, so no page is built.
            return mPictures != null ? Integer.MAX_VALUE : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //将无限的页面位置映射到图片索引
            position = position % mPictures.size();
            // A new view is built for each page and removed in destroyItem, since one picture
            // index appears on many pages.
            RoundAngleImageView imageView = new RoundAngleImageView(NetworkUtils.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().displayImage(mPictures.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 实现自动轮播的Task
     */
    class AutoSwitchTask implements Runnable {

        @Override
        public void run() {
            int currentItem = mPager.getCurrentItem();
            // Moves one page forward; the adapter's modulo mapping makes the pictures wrap around.
            mPager.setCurrentItem(++currentItem);
            // Reposting itself keeps the cycle going until stop() removes the callback.
            NetworkUtils.postDelayed(this, 3000);
        }

        //开启
        public void start() {
            //先结束 后开启为了避免重复开启出现bug
            stop();
            NetworkUtils.postDelayed(this, 3000);
        }

        //停止
        public void stop() {
            NetworkUtils.removeCallbacks(this);
        }
    }

}
