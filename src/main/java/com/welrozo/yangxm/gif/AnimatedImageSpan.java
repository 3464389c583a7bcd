/*
 * Puts one drawable into text as a bottom-aligned span. getDrawable returns the same instance on
 * every call, so the span shows whatever state that drawable is in when the text is drawn.
 */
package com.welrozo.yangxm.gif;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * 在文字里显示一张会动的图（如 AnimatedGifDrawable）：每次重绘取图片的当前帧。
 */
public class AnimatedImageSpan extends DynamicDrawableSpan {

    private final Drawable mDrawable;

    public AnimatedImageSpan(Drawable drawable) {
        super(ALIGN_BOTTOM);
        mDrawable = drawable;
        // Bounds are set only when they are empty, so a size the caller already chose is kept.
        // Otherwise the drawable's intrinsic size is used.
        if (mDrawable.getBounds().isEmpty()) {
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }
}
