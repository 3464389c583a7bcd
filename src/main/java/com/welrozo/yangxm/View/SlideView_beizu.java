/*
 * A SlideView built from the slide_view_beizu_merge layout; the one-argument constructor passes a
 * null attribute set.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;

import com.welrozo.yangxm.R;

/**
 * 左滑出 “备注”（id top_holder）和 “删除”（id delete_holder）两个按钮的列表行（收藏列表用）。
 */
public class SlideView_beizu extends SlideView {

    public SlideView_beizu(Context context) {
        this(context, null);
    }

    public SlideView_beizu(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.slide_view_beizu_merge);
    }
}
