/*
 * Clips an ImageView's drawing to a rounded rectangle over the whole view. The constructor sets
 * the radius to 6 dp converted to pixels, and subclasses may replace it through setRadius. onDraw
 * rebuilds the clip path on each draw and wraps the normal drawing in a save and restore.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：图片按四个圆角裁剪（默认半径 6dp），背景不裁。
 */
public class RoundAngleImageView extends ImageView {

    private static final float DEFAULT_RADIUS_DP = 6f;

    private float mRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = dp(DEFAULT_RADIUS_DP);
    }

    /** 圆角半径（像素） */
    protected void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    protected float getRadius() {
        return mRadius;
    }

    protected float dp(float dp) {
        // 6 dp on a screen of density 3 gives an 18 px radius.
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less, or a view not yet laid out, draws with no clip.
        if (mRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to this count keeps the clip from reaching whatever draws after the image.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
