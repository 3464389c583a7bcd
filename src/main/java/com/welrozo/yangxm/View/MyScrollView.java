/*
 * Decides, ahead of ScrollView's own interception, whether a drag should scroll this view or stay
 * with a child. The ACTION_DOWN point is kept, and each ACTION_MOVE compares its horizontal and
 * vertical distance from that point. Every other case falls through to ScrollView's normal logic.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 朋友圈等页面外层的 ScrollView：里面的列表按全部内容展开，由它统一竖向滚动；
 * 只截获竖向为主的滑动，横向滑动留给里面的横向列表、图片轮播。
 */
public class MyScrollView extends ScrollView {

    /**
     * Distance in pixels that a finger must travel before it counts as a drag, scaled for the
     * screen.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are taken from the down point, not from the previous event, so a slow
                // diagonal drag is judged by its overall direction.
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // A mostly sideways drag belongs to the child.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
