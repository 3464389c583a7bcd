// Stand-in for the YViewPager library (cn.youngkaaa.yviewpager), which no registry here serves:
// hands everything on to the support library's ViewPager (pages swipe sideways here).
// YViewPager.OnPageChangeListener is ViewPager's.
package cn.youngkaaa.yviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class YViewPager extends ViewPager {

    public YViewPager(Context context) {
        super(context);
    }

    public YViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
