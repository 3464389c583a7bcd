/*
 * Passes each constructor's arguments unchanged to ListViewCompat and adds nothing, so it behaves
 * exactly like its parent.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 视频列表用的可左滑删除的 ListView，行为同 ListViewCompat。
 */
public class VideoViewCompat extends ListViewCompat {

    public VideoViewCompat(Context context) {
        super(context);
    }

    public VideoViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
