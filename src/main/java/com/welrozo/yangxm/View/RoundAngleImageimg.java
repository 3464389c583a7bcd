/*
 * Draws a white stroked rounded rectangle over the picture the rounded-image superclass paints,
 * taking the corner radius from getRadius() so the border follows the picture's corners. The
 * stroke width is set once in the constructor, and onDraw recomputes the border rectangle from the
 * current size on every draw.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 朋友圈封面上的头像：圆角图片外加一圈白边，压在封面图上也看得清。
 */
public class RoundAngleImageimg extends RoundAngleImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBorderRect = new RectF();

    public RoundAngleImageimg(Context context) {
        this(context, null);
    }

    public RoundAngleImageimg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageimg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(dp(2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass paints the picture first, so the border lands on top of it.
        super.onDraw(canvas);
        float half = mBorderPaint.getStrokeWidth() / 2f;
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the view.
        mBorderRect.set(half, half, getWidth() - half, getHeight() - half);
        // The radius shrinks by the same half width so the inset border stays concentric with the
        // picture's corners; the result is floored at zero.
        float r = Math.max(0f, getRadius() - half);
        canvas.drawRoundRect(mBorderRect, r, r, mBorderPaint);
    }
}
