/*
 * Routes each touch gesture of the list through the row under the finger before the list sees it.
 * On ACTION_DOWN, dispatchTouchEvent picks the SlideView child at that point. Each later event of
 * the gesture is copied, shifted into that row's coordinates and offered to its
 * onRequireTouchEvent. Once the row answers true, mSliding stays set for the rest of the gesture,
 * the list gets one ACTION_CANCEL, and all further events are consumed here.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * 行是 SlideView 的 ListView：按下时找到手指下的行，把这次手势的触摸事件都转给它；
 * 行在横向滑动时，列表自己不再处理这次手势（不滚动、不触发点击）。
 */
public class ListViewCompat extends ListView {

    /**
     * Row chosen at ACTION_DOWN. It is null when the press hit no row or hit a child that is not a
     * SlideView, and then the list handles the gesture normally.
     */
    private SlideView mFocusedItemView;
    private boolean mSliding;

    public ListViewCompat(Context context) {
        super(context);
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 收回这一行的操作区 */
    public void shrinkListItem(SlideView item) {
        if (item != null) {
            item.shrink();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The row and the latch are reset only on ACTION_DOWN, so a gesture keeps its row even if
        // the finger crosses another.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mSliding = false;
            mFocusedItemView = null;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position != INVALID_POSITION) {
                // pointToPosition gives an adapter position, but getChildAt counts visible
                // children, so the first visible position is subtracted: position 12 with first
                // visible 10 is child 2.
                View child = getChildAt(position - getFirstVisiblePosition());
                if (child instanceof SlideView) {
                    mFocusedItemView = (SlideView) child;
                }
            }
        }
        if (mFocusedItemView != null) {
            // the row works in its own coordinates
            MotionEvent rowEvent = MotionEvent.obtain(ev);
            rowEvent.offsetLocation(-mFocusedItemView.getLeft(), -mFocusedItemView.getTop());
            boolean sliding = mFocusedItemView.onRequireTouchEvent(rowEvent);
            rowEvent.recycle();
            if (sliding) {
                if (!mSliding) {
                    mSliding = true;
                    // the list and the pressed child drop the gesture
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // Sent once per gesture through the ListView's own dispatch, so the list ends
                    // whatever scroll or press it had started for this gesture.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                return true;
            }
        }
        if (mSliding) {
            // rest of a sideways gesture (e.g. ACTION_UP after the row took it)
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
