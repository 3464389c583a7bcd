/*
 * Scales and fades each ViewPager page linearly with its distance from the centre, capped at one
 * page.
 */
package com.welrozo.yangxm.View;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 画廊式翻页效果：居中的一页正常大小，两边的页缩小并变淡，越远越小。
 */
public class GalleryPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // position: 0 is the centred page, -1 / 1 the neighbours
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
