/*
 * Changes only the corner radius. The parent constructor first sets 6 dp, and setRadius then
 * replaces it with 4 dp in pixels.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 列表封面用的圆角图片：圆角小一些（4dp）。
 */
public class RoundAngleImageViewcopy extends RoundAngleImageView {

    public RoundAngleImageViewcopy(Context context) {
        this(context, null);
    }

    public RoundAngleImageViewcopy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageViewcopy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(dp(4f));
    }
}
