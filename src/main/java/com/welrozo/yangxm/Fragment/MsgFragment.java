/*
 * Hosts a five-page ViewPager under a row of five clickable header items and keeps the header
 * styling in step with the visible page. onCreateView inflates the layout, binds the views, builds
 * the page fragment list once, attaches the click and page-change listeners and sets the adapter.
 * Tapping a header item moves the pager. Every page change, by tap or swipe, reaches
 * MyPagerChangeListener, which stops playing videos and restyles the headers. The fragment list
 * and the adapter live on the fragment instance, so a recreated view reuses the same pages.
 */
package com.welrozo.yangxm.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.welrozo.yangxm.Adapter.TabFragmentPagerAdapter;
import com.welrozo.yangxm.Listener.OnDoubleClickListener;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Square.AuthorFragment;
import com.welrozo.yangxm.Square.GlideFragment;
import com.welrozo.yangxm.Square.RetrofitFragment;
import com.welrozo.yangxm.Square.RxAndroidFragment;
import com.welrozo.yangxm.Square.RxJavaFragment;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment extends Fragment implements View.OnClickListener{

    private static final String SAVED_CURRENT_ID = "currentId";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Created once per fragment instance in onCreateView and set on each new ViewPager; it is
     * backed by mFragments.
     */
    private TabFragmentPagerAdapter adapter;
    /**
     * Page fragments in pager order, RetrofitFragment, RxJavaFragment, RxAndroidFragment,
     * GlideFragment and AuthorFragment at indexes 0 to 4. The casts in titleDoubleOnClick and the
     * positions used in onClick and onPageSelected rely on this order.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * Page selected when the view is created; nothing in this class assigns it after
     * initialization, so the pager opens on page 0.
     */
    private int currentId = 0;

    @BindView(R.id.tv_haoyouone)
    TextView tvHaoyouone;
    @BindView(R.id.tv_haoyou)
    TextView tvHaoyou;
    @BindView(R.id.tv_item_one)
    RelativeLayout tvItemOne;
    @BindView(R.id.tv_haoyoutwo)
    TextView tvHaoyoutwo;
    @BindView(R.id.tv_quanbu)
    TextView tvQuanbu;
    @BindView(R.id.tv_item_two)
    RelativeLayout tvItemTwo;
    @BindView(R.id.tv_haoyouthree)
    TextView tvHaoyouthree;
    @BindView(R.id.tv_tongcheng)
    TextView tvTongcheng;
    @BindView(R.id.tv_item_three)
    RelativeLayout tvItemThree;
    @BindView(R.id.tv_toutiao)
    TextView tvToutiao;
    @BindView(R.id.tv_toutiaoxia)
    TextView tvToutiaoxia;
    @BindView(R.id.tv_item_four)
    RelativeLayout tvItemFour;
    @BindView(R.id.tv_chanpin)
    TextView tvChanpin;
    @BindView(R.id.tv_chanpinxia)
    TextView tvChanpinxia;
    @BindView(R.id.tv_item_five)
    RelativeLayout tvItemFive;

    private List<String> names;


    /**
     * onCreate, onDestroyView, onSaveInstanceState and onPause only delegate to Fragment; all
     * setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_msg, container, false);
            // Binding must come before the listener calls below, which dereference the bound
            // fields, and a missing id makes this call throw.
            ButterKnife.bind(this, view);
            // Must run before the adapter is built, since the adapter is handed mFragments.
            initFragment();
            tvItemOne.setOnClickListener(this);
            tvItemTwo.setOnClickListener(this);
            tvItemThree.setOnClickListener(this);
            tvItemFour.setOnClickListener(this);
            tvItemFive.setOnClickListener(this);

            // Every later page selection passes through this listener, which is what keeps the
            // header styles matching the page.
            viewPager.setOnPageChangeListener(new MyPagerChangeListener());

            if (adapter == null) {
                // getChildFragmentManager makes the pages children of this fragment, so their
                // lifecycle follows this one; the null check keeps a single adapter across view
                // recreations.
                adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mFragments);
            }
            viewPager.setAdapter(adapter);

            viewPager.setCurrentItem(currentId);
            // With five pages, a limit of 5 on each side keeps every created page attached, so
            // swiping back never rebuilds one; for example, on page 4 the pages 0 to 3 all lie
            // within 4 of it.
            viewPager.setOffscreenPageLimit(5);
            return view;
    }

    private void initFragment() {
        // Runs only on the first call per instance; later view creations reuse the same five
        // fragments instead of making new ones.
        if (mFragments == null) {
            mFragments = new ArrayList<Fragment>();
            final RetrofitFragment hottestVideoFragment = RetrofitFragment.newInstance();
            RxJavaFragment rxJavaFragment = RxJavaFragment.newInstance();
            RxAndroidFragment rxAndroidFragment = RxAndroidFragment.newInstance();
            GlideFragment glideFragment = GlideFragment.newInstance();
            AuthorFragment authorFragment = AuthorFragment.newInstance();

            mFragments.add(hottestVideoFragment);
            mFragments.add(rxJavaFragment);
            mFragments.add(rxAndroidFragment);
            mFragments.add(glideFragment);
            mFragments.add(authorFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Attaches double-tap handlers to the first four header items. Each one casts the fragment at
     * its index to the type added at that index in initFragment and calls setSelection on it. It
     * needs mFragments built and the views bound first, and the fifth item gets no handler.
     */
    private void titleDoubleOnClick() {
        tvItemOne.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                if (mFragments.get(0) != null)
                    ((RetrofitFragment) mFragments.get(0)).setSelection();
            }
        }));
        tvItemTwo.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                if (mFragments.get(1) != null)
                    ((RxJavaFragment) mFragments.get(1)).setSelection();
            }
        }));
        tvItemThree.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                if (mFragments.get(2) != null)
                    ((RxAndroidFragment) mFragments.get(2)).setSelection();
            }
        }));
        tvItemFour.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                if (mFragments.get(3) != null)
                    ((GlideFragment) mFragments.get(3)).setSelection();
            }
        }));
    }

    /**
     * Only onPageSelected acts; scroll progress and scroll state changes are ignored.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Publishes the selected index in the static tab so code outside this instance can
            // read the current page.
            tab=position;
            // stop any video still playing on the previous page
            Jzvd.releaseAllVideos();
            // Each case sets the full state of all ten styled header views, not just the ones that
            // change, so the result depends only on the new position. Pages 0 to 2 show one of
            // tvHaoyou, tvQuanbu and tvTongcheng and give the matching tvHaoyouone, two or three
            // 16sp and #44D1DB. Pages 3 and 4 do the same with tvToutiaoxia or tvChanpinxia and
            // tvToutiao or tvChanpin. Every other label goes back to 14sp and #333333, and
            // positions outside 0 to 4 leave the headers unchanged.
            switch (position) {
                case 0:
                    tvHaoyou.setVisibility(View.VISIBLE);
                    tvQuanbu.setVisibility(View.GONE);
                    tvTongcheng.setVisibility(View.GONE);
                    tvHaoyouone.setTextColor(Color.parseColor("#44D1DB"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvToutiaoxia.setVisibility(View.GONE);
                    tvChanpinxia.setVisibility(View.GONE);
                    tvToutiao.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextColor(Color.parseColor("#333333"));
                    tvToutiao.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    tvHaoyou.setVisibility(View.GONE);
                    tvQuanbu.setVisibility(View.VISIBLE);
                    tvTongcheng.setVisibility(View.GONE);
                    tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#44D1DB"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvToutiaoxia.setVisibility(View.GONE);
                    tvChanpinxia.setVisibility(View.GONE);
                    tvToutiao.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextColor(Color.parseColor("#333333"));
                    tvToutiao.setTextColor(Color.parseColor("#333333"));
                    break;
                case 2:
                    tvHaoyou.setVisibility(View.GONE);
                    tvQuanbu.setVisibility(View.GONE);
                    tvTongcheng.setVisibility(View.VISIBLE);
                    tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#44D1DB"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvToutiaoxia.setVisibility(View.GONE);
                    tvChanpinxia.setVisibility(View.GONE);
                    tvToutiao.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextColor(Color.parseColor("#333333"));
                    tvToutiao.setTextColor(Color.parseColor("#333333"));
                    break;
                case 3:
                    tvHaoyou.setVisibility(View.GONE);
                    tvQuanbu.setVisibility(View.GONE);
                    tvTongcheng.setVisibility(View.GONE);
                    tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvToutiaoxia.setVisibility(View.VISIBLE);
                    tvChanpinxia.setVisibility(View.GONE);
                    tvToutiao.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvChanpin.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextColor(Color.parseColor("#333333"));
                    tvToutiao.setTextColor(Color.parseColor("#44D1DB"));
                    break;
                case 4:
                    tvHaoyou.setVisibility(View.GONE);
                    tvQuanbu.setVisibility(View.GONE);
                    tvTongcheng.setVisibility(View.GONE);
                    tvHaoyouone.setTextColor(Color.parseColor("#333333"));
                    tvHaoyoutwo.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouthree.setTextColor(Color.parseColor("#333333"));
                    tvHaoyouone.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyoutwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvHaoyouthree.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvToutiaoxia.setVisibility(View.GONE);
                    tvChanpinxia.setVisibility(View.VISIBLE);
                    tvToutiao.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tvChanpin.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tvChanpin.setTextColor(Color.parseColor("#44D1DB"));
                    tvToutiao.setTextColor(Color.parseColor("#333333"));
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. setCurrentItem to a different page fires onPageSelected, so the
        // header styling is handled there rather than here, and tapping the item of the page
        // already shown changes nothing.
        switch (v.getId()) {
            case R.id.tv_item_one:
                // 点击此项，viewpager显示当前第一个项目
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_item_two:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_item_three:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_item_four:
                viewPager.setCurrentItem(3);
                break;

            case R.id.tv_item_five:
                viewPager.setCurrentItem(4);

                break;



            // Only the five header items are registered with this listener in onCreateView, so
            // those listeners never reach this branch.
            default:
                break;
        }
    }

    /**
     * Static, so one value is shared by every MsgFragment instance and by outside readers;
     * onPageSelected is its only writer in this class.
     */
    public static int  tab;
    public static String relation_id="";
    public static int  positionstr;
    public static String  type="";


    /**
     * Converts density-independent pixels to pixels by multiplying by the display density and
     * adding 0.5 before the int cast truncates, which rounds to nearest for positive input. For
     * example, 10dp at density 1.5 gives 15.5, cast to 15, and 3dp gives 4.5 + 0.5 = 5.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
    @Override
    public void onPause() {
        super.onPause();
    }

}
