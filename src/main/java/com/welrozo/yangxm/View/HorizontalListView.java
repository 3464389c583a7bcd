/*
 * Lays adapter views out in one row as an AdapterView. Scrolling is kept as mCurrentX, already
 * applied, and mNextX, wanted; gestures and the Scroller change mNextX and call requestLayout.
 * Each onLayout turns the gap between them into a shift dx, lets fill move children that leave
 * either edge into mRecycled and add newly exposed items from the adapter, then positionItems
 * places them. The right limit mMaxX is learned only when fill reaches the last item. During a
 * fling, onLayout posts the next requestLayout, so layout passes drive the animation.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * 横向列表：把适配器的条目从左到右排成一行，可左右拖动、甩动，点条目回调 OnItemClickListener。
 * 只建出看得见的条目，移出屏幕的条目视图回收再用。高度不定时取条目的高度。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /** 第一个子视图对应的条目位置 */
    private int mFirstPosition;
    /** 第一个子视图左边相对本控件左边的位置（≤ 0） */
    private int mFirstChildLeft;
    /** 已滚动的距离 */
    private int mCurrentX;
    /** 要滚动到的距离 */
    private int mNextX;
    /** 最大滚动距离；排到最后一个条目之前不知道 */
    private int mMaxX = Integer.MAX_VALUE;
    /**
     * Set by the observer; the next onLayout rebuilds the children but keeps the scroll amount.
     */
    private boolean mDataChanged;
    /**
     * Views taken out of the row, handed back to the adapter as convertView by later getView
     * calls.
     */
    private final LinkedList<View> mRecycled = new LinkedList<>();
    private final Scroller mScroller;
    private final GestureDetector mGesture;
    private final Rect mRect = new Rect();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Unlike onChanged, this also drops the scroll position, the known end and the
            // recycled views.
            reset();
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, new GestureListener());
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        reset();
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void reset() {
        mFirstPosition = 0;
        mFirstChildLeft = 0;
        mCurrentX = 0;
        mNextX = 0;
        mMaxX = Integer.MAX_VALUE;
        mScroller.forceFinished(true);
        removeAllViewsInLayout();
        mRecycled.clear();
    }

    private int childHeightSpec() {
        // Before the first layout the height is 0 and children are measured without a limit;
        // afterwards they may be at most the inner height.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private void measureChild(View child, int heightSpec) {
        LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            child.setLayoutParams(lp);
        }
        // Only a positive fixed width is used; MATCH_PARENT and WRAP_CONTENT are negative, so such
        // children take their own measured width.
        int widthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && mAdapter != null && mAdapter.getCount() > 0) {
            // wrap_content: as tall as the first item
            View first = getChildCount() > 0 ? getChildAt(0) : mAdapter.getView(0, mRecycled.poll(), this);
            measureChild(first, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (getChildCount() == 0) {
                mRecycled.offer(first);
            }
            int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        if (mDataChanged) {
            // rebuild from the first item, keeping the scroll where it was
            mDataChanged = false;
            // Children go back to the recycler and the row restarts at item 0, while mNextX = oldX
            // makes this same pass scroll out to the old amount again.
            int oldX = mCurrentX;
            while (getChildCount() > 0) {
                recycle(0);
            }
            mFirstPosition = 0;
            mFirstChildLeft = 0;
            mCurrentX = 0;
            mMaxX = Integer.MAX_VALUE;
            mNextX = oldX;
        }
        // During a fling, the Scroller's current x replaces the wanted scroll on every pass.
        if (mScroller.computeScrollOffset()) {
            mNextX = mScroller.getCurrX();
        }
        if (mNextX < 0) {
            mNextX = 0;
            mScroller.forceFinished(true);
        }
        // The end is found while filling, so the list may be filled once more after clamping.
        int dx = mCurrentX - mNextX;
        fill(dx);
        // The first fill may have just learned mMaxX; if the target is past it, the shift is cut
        // by the excess and fill runs again. Example: mNextX 540 with mMaxX 500 gives back 40, so
        // dx grows by 40 and mNextX becomes 500.
        if (mNextX > mMaxX) {
            int back = mNextX - mMaxX;
            mNextX = mMaxX;
            mScroller.forceFinished(true);
            dx += back;
            fill(dx);
        }
        // mFirstChildLeft is moved only here, after both fills, which is why fill adds dx to each
        // test.
        positionItems(dx);
        mCurrentX = mNextX;
        // A running fling posts the next layout pass, which reads the Scroller again; this stops
        // once the Scroller finishes or is forced to finish.
        if (!mScroller.isFinished()) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    /** 移走看不见的子视图、补上新露出的条目；dx：这次内容向右移动的距离 */
    private void fill(int dx) {
        int width = getWidth() - getPaddingRight();
        int heightSpec = childHeightSpec();
        // drop children that have scrolled out
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            // A child is dropped once its right edge after the shift reaches 0 or less; its width
            // moves into mFirstChildLeft so the remaining children keep their place.
            if (mFirstChildLeft + child.getMeasuredWidth() + dx > 0) {
                break;
            }
            mFirstChildLeft += child.getMeasuredWidth();
            mFirstPosition++;
            recycle(0);
        }
        while (getChildCount() > 0) {
            int last = getChildCount() - 1;
            // The last child is dropped while its left edge after the shift is at or past the
            // inner right edge.
            if (rightOf(last) - getChildAt(last).getMeasuredWidth() + dx < width) {
                break;
            }
            recycle(last);
        }
        // add on the right
        int count = mAdapter.getCount();
        int rightEdge = getChildCount() > 0 ? rightOf(getChildCount() - 1) : mFirstChildLeft + getPaddingLeft();
        int position = mFirstPosition + getChildCount();
        while (rightEdge + dx < width && position < count) {
            View child = obtain(position, -1, heightSpec);
            rightEdge += child.getMeasuredWidth();
            position++;
        }
        // position reaches count only when the last item is a child; adding mCurrentX turns its
        // right edge into a content coordinate. Example: five 100 px items, no padding, width 300,
        // scrolling from 0 to 200 (dx −200) adds items up to rightEdge 500, so mMaxX = 500 − 300 =
        // 200.
        if (position == count) {
            // last item placed: the end of the content is known
            int contentRight = rightEdge + mCurrentX - getPaddingLeft();
            int visibleWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            mMaxX = Math.max(0, contentRight - visibleWidth);
        }
        // add on the left
        while (mFirstChildLeft + dx > 0 && mFirstPosition > 0) {
            mFirstPosition--;
            View child = obtain(mFirstPosition, 0, heightSpec);
            mFirstChildLeft -= child.getMeasuredWidth();
        }
    }

    private int rightOf(int index) {
        int right = mFirstChildLeft + getPaddingLeft();
        for (int i = 0; i <= index; i++) {
            right += getChildAt(i).getMeasuredWidth();
        }
        return right;
    }

    private View obtain(int position, int index, int heightSpec) {
        View child = mAdapter.getView(position, mRecycled.poll(), this);
        LayoutParams lp = child.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        // Added without requesting another layout, since this runs inside onLayout.
        addViewInLayout(child, index, lp, true);
        measureChild(child, heightSpec);
        return child;
    }

    private void recycle(int index) {
        View child = getChildAt(index);
        removeViewInLayout(child);
        mRecycled.offer(child);
    }

    private void positionItems(int dx) {
        mFirstChildLeft += dx;
        int left = mFirstChildLeft + getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector sees every event too; ORing its result keeps this view receiving the
        // gesture even when no child takes it, because onDown returns true.
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }

    private int childIndexAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getHitRect(mRect);
            if (mRect.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            mScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
                // a sideways drag belongs to this row, not to the list around it
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // distanceX is the previous x minus the current x, so dragging left gives a positive
            // value and scrolls toward later items.
            mNextX += (int) distanceX;
            requestLayout();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // While the end is still unknown the fling gets a large upper bound; onLayout clamps
            // it once fill finds mMaxX.
            int max = mMaxX == Integer.MAX_VALUE ? Integer.MAX_VALUE / 2 : mMaxX;
            // Negating the velocity makes a leftward swipe, which has a negative velocityX, scroll
            // toward later items.
            mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, max, 0, 0);
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            int index = childIndexAt(e.getX(), e.getY());
            if (index >= 0) {
                int position = mFirstPosition + index;
                performItemClick(getChildAt(index), position, mAdapter.getItemId(position));
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int index = childIndexAt(e.getX(), e.getY());
            if (index >= 0 && getOnItemLongClickListener() != null) {
                int position = mFirstPosition + index;
                getOnItemLongClickListener().onItemLongClick(HorizontalListView.this,
                        getChildAt(index), position, mAdapter.getItemId(position));
            }
        }
    }
}
