/*
 * Each constructor passes straight to ListViewCompat, so the routing of a gesture to its row is
 * inherited unchanged.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 产品列表用的可左滑删除的 ListView，行为同 ListViewCompat。
 */
public class ProductViewCompat extends ListViewCompat {

    public ProductViewCompat(Context context) {
        super(context);
    }

    public ProductViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
