/*
 * A SlideView that passes the same slide_view_merge layout SlideView itself uses by default, so it
 * behaves as a plain SlideView.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;

import com.welrozo.yangxm.R;

/**
 * 左滑出 “删除”（id delete_holder）的列表行（文章、版本列表用）。
 */
public class SlideViewshanchu extends SlideView {

    public SlideViewshanchu(Context context) {
        this(context, null);
    }

    public SlideViewshanchu(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.slide_view_merge);
    }
}
