/*
 * A horizontal LinearLayout that holds a row's content next to a hidden action area and reveals
 * that area by changing its own scrollX. The list passes every touch event to onRequireTouchEvent:
 * DOWN records the start, MOVE locks the gesture's direction once the finger passes the touch slop
 * and then drags scrollX within 0 to mHolderWidth, and UP or CANCEL settles to fully open or
 * closed through a Scroller driven from computeScroll. A slide sends START_SCROLL, then ON or OFF,
 * to the listener. Subclasses pass another layout through the protected constructor, and that
 * layout must supply view_content and holder.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.welrozo.yangxm.R;

/**
 * 可左滑的列表行：setContentView 放入行的内容，右侧藏着操作区（“删除”，id delete_holder）。
 * 列表把触摸事件转给 onRequireTouchEvent：横向左滑把操作区拉出来，松手时过半就完全打开，否则收回；
 * shrink() 收回。状态变化通过 OnSlideListener 告诉列表所在页面（2 = 已打开）。
 */
public class SlideView extends LinearLayout {

    /**
     * Length in milliseconds of the settle animation after release or shrink().
     */
    private static final int SCROLL_DURATION = 200;

    private final FrameLayout mViewContent;
    private final View mHolder;
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * The furthest the row can scroll, in pixels; it is both the clamp for dragging and the open
     * position.
     */
    private int mHolderWidth;
    private OnSlideListener mOnSlideListener;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set once the finger has moved past the touch slop; from then on mHorizontal decides, for the
     * rest of the gesture, whether this row moves.
     */
    private boolean mDecided;
    private boolean mHorizontal;

    public SlideView(Context context) {
        this(context, null);
    }

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.slide_view_merge);
    }

    protected SlideView(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The layout is inflated straight into this view, so view_content and holder must exist in
        // it, or the lookups below return null and the next lines fail.
        View.inflate(context, layoutId, this);
        mViewContent = (FrameLayout) findViewById(R.id.view_content);
        mHolder = findViewById(R.id.holder);
        // The width is read from the layout params, so the layout must give the holder a fixed
        // pixel width; match_parent or wrap_content give a negative value, which clamps every drag
        // to zero and makes isOpen() false.
        mHolderWidth = mHolder.getLayoutParams().width;
    }

    /** 放入行的内容 */
    public void setContentView(View view) {
        mViewContent.removeAllViews();
        mViewContent.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 操作区宽度（dp） */
    public void setHolderWidth(int widthDp) {
        // Converts dp to pixels, for example 80 dp at density 2 gives 160 px; an unchanged width
        // returns early and skips a relayout.
        int width = Math.round(widthDp * getResources().getDisplayMetrics().density);
        if (width == mHolderWidth) {
            return;
        }
        mHolderWidth = width;
        ViewGroup.LayoutParams params = mHolder.getLayoutParams();
        params.width = width;
        mHolder.setLayoutParams(params);
        if (getScrollX() > 0) {
            // an open row stays fully open at the new width
            scrollTo(width, 0);
        }
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        mOnSlideListener = onSlideListener;
    }

    /** 收回操作区 */
    public void shrink() {
        // A row already at zero sends no OFF notification.
        if (getScrollX() != 0) {
            smoothScrollTo(0);
            notifySlide(OnSlideListener.SLIDE_STATUS_OFF);
        }
    }

    /** 操作区是否完全打开 */
    public boolean isOpen() {
        // An open row mid-animation is not yet counted as open, because the Scroller must have
        // finished.
        return mHolderWidth > 0 && getScrollX() >= mHolderWidth && mScroller.isFinished();
    }

    /**
     * Handles one touch event passed on by the list. Returns true while the gesture is a sideways
     * slide of this row (the list should then leave the gesture alone).
     */
    public boolean onRequireTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mDecided = false;
                mHorizontal = false;
                // A new touch during the settle animation stops it and jumps to the animation's
                // end, so the next drag starts from the position the row was heading to.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    scrollTo(mScroller.getFinalX(), 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDecided) {
                    float dx = Math.abs(x - mDownX);
                    float dy = Math.abs(y - mDownY);
                    // For example, dx 30 and dy 14 is horizontal because 30 > 28, while dx 30 and
                    // dy 16 is left to the list.
                    if (dx > mTouchSlop || dy > mTouchSlop) {
                        mDecided = true;
                        // clearly sideways only; a diagonal drag scrolls the list
                        mHorizontal = dx > dy * 2;
                        if (mHorizontal) {
                            // Restarting from the current x keeps the slop distance already
                            // travelled from turning into a sudden jump.
                            mLastX = x;
                            notifySlide(OnSlideListener.SLIDE_STATUS_START_SCROLL);
                        }
                    }
                }
                if (mHorizontal) {
                    // Moving the finger left lowers x and raises scrollX, which brings the
                    // right-hand holder into view; from scrollX 50 a 20 px move left gives 70,
                    // then clamped to 0..mHolderWidth.
                    int newScrollX = getScrollX() - Math.round(x - mLastX);
                    newScrollX = Math.max(0, Math.min(mHolderWidth, newScrollX));
                    scrollTo(newScrollX, 0);
                    mLastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture that never became horizontal leaves the row where it is and sends no
                // notification.
                boolean wasHorizontal = mHorizontal;
                mHorizontal = false;
                mDecided = false;
                if (wasHorizontal) {
                    // Integer half with a strict comparison: for a 160 px holder, 81 opens and 80
                    // closes.
                    if (getScrollX() > mHolderWidth / 2) {
                        smoothScrollTo(mHolderWidth);
                        notifySlide(OnSlideListener.SLIDE_STATUS_ON);
                    } else {
                        smoothScrollTo(0);
                        notifySlide(OnSlideListener.SLIDE_STATUS_OFF);
                    }
                }
                // Reports the release as this row's own, so the list also ignores the end of a
                // slide.
                return wasHorizontal;
        }
        // Stays false on DOWN and during a vertical drag, so the list keeps scrolling normally
        // until the row claims the gesture.
        return mHorizontal;
    }

    private void notifySlide(int status) {
        if (mOnSlideListener != null) {
            mOnSlideListener.onSlide(this, status);
        }
    }

    private void smoothScrollTo(int destX) {
        int scrollX = getScrollX();
        // startScroll only records the animation; the invalidate leads to draws, and each draw
        // calls computeScroll, which moves the row.
        mScroller.startScroll(scrollX, 0, destX - scrollX, 0, SCROLL_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each step moves to the Scroller's current position and asks for another draw, until
        // computeScrollOffset reports the animation finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    public interface OnSlideListener {
        /** 关闭 */
        int SLIDE_STATUS_OFF = 0;
        /** 开始横向滑动 */
        int SLIDE_STATUS_START_SCROLL = 1;
        /** 已打开 */
        int SLIDE_STATUS_ON = 2;

        /** view：滑动的行，status：上面三种状态之一 */
        void onSlide(View view, int status);
    }
}
