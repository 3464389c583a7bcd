// Stand-in for the YViewPager library (cn.youngkaaa.yviewpager), which no registry here serves:
// the fragment adapter of a YViewPager, the support library's FragmentPagerAdapter.
package cn.youngkaaa.yviewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class YFragmentPagerAdapter extends FragmentPagerAdapter {

    public YFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
