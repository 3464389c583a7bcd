/*
 * Each constructor passes straight to ListViewCompat, so the routing of a gesture to its row is
 * inherited unchanged.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 收藏列表（行是 SlideView_beizu）用的可左滑删除的 ListView，行为同 ListViewCompat。
 */
public class ListViewCompat1 extends ListViewCompat {

    public ListViewCompat1(Context context) {
        super(context);
    }

    public ListViewCompat1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
