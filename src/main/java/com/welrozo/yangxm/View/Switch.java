/*
 * Draws a pill-shaped track with a round knob and keeps the on or off state in mOpen. A tap goes
 * through performClick, which flips the state and reports it to the OnStateChangedListener, while
 * open() and close() change it without a callback. Every change goes through setOpen, which
 * redraws only when the value actually changes.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点一下在开、关之间切换，并告诉监听者；open()/close() 由代码设置状态，不回调监听者。
 * 开时轨道为绿色、圆钮在右，关时轨道为灰色、圆钮在左。
 */
public class Switch extends View {

    private static final int COLOR_ON = Color.parseColor("#44D1DB");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private boolean mOpen;
    private OnStateChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public Switch(Context context) {
        this(context, null);
    }

    public Switch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Makes taps reach performClick even with no click listener set.
        setClickable(true);
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void open() {
        setOpen(true, false);
    }

    public void close() {
        setOpen(false, false);
    }

    /** 用户点击切换时回调 */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggles before the click listener, so a listener set by a screen sees the new state.
        setOpen(!mOpen, true);
        return super.performClick();
    }

    private void setOpen(boolean open, boolean fromUser) {
        // An unchanged value returns early, so open() on an open switch neither redraws nor calls
        // back.
        if (mOpen == open) {
            return;
        }
        mOpen = open;
        invalidate();
        // Only a tap passes fromUser true, so code that sets the state inside the listener cannot
        // trigger the listener again.
        if (fromUser && mListener != null) {
            mListener.onStateChanged(this, open);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 48×28 dp, for example 96×56 px at density 2; resolveSize honours an exact
        // or at-most size from the parent.
        int w = resolveSize((int) (48 * density), widthMeasureSpec);
        int h = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A radius of half the height gives the track round ends.
        float r = h / 2f;
        mTrack.set(left, top, left + w, top + h);
        mPaint.setColor(mOpen ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrack, r, r, mPaint);
        // At 56 px height, r is 28 and the inset 5.6, so the knob has radius 22.4 and shows a
        // track ring around it.
        float inset = h / 10f;
        // The knob centre sits one radius in from the right end when on, or from the left end when
        // off.
        float cx = mOpen ? left + w - r : left + r;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + r, r - inset, mPaint);
    }

    public interface OnStateChangedListener {
        void onStateChanged(Switch view, boolean open);
    }
}
