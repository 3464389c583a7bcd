/*
 * Lets a GridView item be dragged to a new place. dispatchTouchEvent arms a long-press timer on
 * the item under the finger; startDrag then snapshots that item, blanks its cell through
 * HideAdapter and sets isDrag, after which onInterceptTouchEvent and onTouchEvent own the gesture.
 * Each move stores the finger in mMoveX/mMoveY, which dispatchDraw reads to paint the copy,
 * onSwapItem reads to report moves, and the edge-scroll runnable also reads. The listener has to
 * move its data in onChange, because the blanked cell follows the reported position.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * 可拖动排序的 GridView：长按一格把它“拿起来”（原位置空出，拿起的格子跟着手指走），
 * 拖过另一格时回调 OnChanageListener.onChange(原位置, 新位置)，由调用者把数据挪到新位置并刷新；
 * 松手放下。手指靠近上下边缘时列表自动滚动。
 * 拖动中空出的是被拿起那一格现在的位置，放下后所有格子都重新显示。
 */
public class DragGridView extends GridView {

    /** 靠近边缘自动滚动时每次滚动的像素 */
    private static final int SCROLL_SPEED_DP = 20;

    private OnChanageListener onChanageListener;
    /**
     * The grid only ever receives this wrapper, so one cell can be blanked without touching the
     * caller's adapter.
     */
    private final HideAdapter mHideAdapter = new HideAdapter();

    /**
     * How far the finger may move before the pending long press is treated as a scroll and
     * cancelled.
     */
    private final int mTouchSlop;
    private boolean isDrag;
    /** 被拿起那一格现在的位置 */
    private int mDragPosition = INVALID_POSITION;
    private View mStartDragItemView;
    private Bitmap mDragBitmap;
    private final Paint mDragPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int mDownX;
    private int mDownY;
    private int mMoveX;
    private int mMoveY;
    /** 手指在被拿起那一格里的位置 */
    private int mPointToItemLeft;
    private int mPointToItemTop;

    private final Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isDrag) {
                return;
            }
            // The speed constant is scaled by screen density: 20 at density 1, 60 at density 3.
            int speed = Math.round(SCROLL_SPEED_DP * getResources().getDisplayMetrics().density);
            int scrollBy = 0;
            // Example: on a 1000 px tall grid the finger scrolls toward the top when y is under
            // 200 and toward the bottom when it is over 800; between them the runnable ends
            // without reposting.
            if (mMoveY < getHeight() / 5) {
                scrollBy = -speed;
            } else if (mMoveY > getHeight() * 4 / 5) {
                scrollBy = speed;
            }
            if (scrollBy != 0) {
                smoothScrollBy(scrollBy, 10);
                // The content moved under a still finger, so the cell now under it is checked for
                // a swap.
                onSwapItem(mMoveX, mMoveY);
                postDelayed(this, 25);
            }
        }
    };

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragPaint.setAlpha(200);
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mHideAdapter.setWrappedAdapter(adapter);
        super.setAdapter(adapter == null ? null : mHideAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                mMoveX = mDownX;
                mMoveY = mDownY;
                mDragPosition = pointToPosition(mDownX, mDownY);
                if (mDragPosition != INVALID_POSITION) {
                    // pointToPosition gives an adapter position; subtracting the first visible
                    // position turns it into a child index.
                    mStartDragItemView = getChildAt(mDragPosition - getFirstVisiblePosition());
                    // Where the finger sits inside the item, so the floating copy keeps that same
                    // spot under the finger.
                    mPointToItemLeft = mDownX - mStartDragItemView.getLeft();
                    mPointToItemTop = mDownY - mStartDragItemView.getTop();
                    postDelayed(mLongClickRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && (Math.abs(ev.getX() - mDownX) > mTouchSlop
                        || Math.abs(ev.getY() - mDownY) > mTouchSlop)) {
                    // moved before the long press: a scroll, not a drag
                    removeCallbacks(mLongClickRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongClickRunnable);
                break;
        }
        // Every event still reaches GridView, so scrolling and clicks work as usual until a drag
        // starts.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag the grid takes the whole gesture and its children get no further events.
        return isDrag || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDrag) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mMoveX = (int) ev.getX();
                mMoveY = (int) ev.getY();
                invalidate();
                onSwapItem(mMoveX, mMoveY);
                // Removed before posting, so only one scroll runnable is queued however many moves
                // arrive.
                removeCallbacks(mScrollRunnable);
                post(mScrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onStopDrag();
                break;
        }
        return true;
    }

    /** 长按到时：拿起手指下那一格 */
    private void startDrag() {
        // Nothing to pick up unless the last down landed on an item.
        if (mStartDragItemView == null || mDragPosition == INVALID_POSITION) {
            return;
        }
        isDrag = true;
        mDragBitmap = snapshot(mStartDragItemView);
        mHideAdapter.hide(mDragPosition);
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        if (getParent() != null) {
            // Keeps an enclosing scrolling parent from taking the gesture over while the item is
            // held.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The grid forgets the press (no click, no pressed state) once the item is picked up.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, mMoveX, mMoveY, 0);
        // Sent to GridView's handler directly, because this class's onTouchEvent would treat it as
        // the end of the drag now that isDrag is true.
        super.onTouchEvent(cancel);
        cancel.recycle();
        invalidate();
    }

    /** 手指到了 (x, y)：压到另一格时把被拿起的一格挪过去 */
    private void onSwapItem(int x, int y) {
        int tempPosition = pointToPosition(x, y);
        if (tempPosition == INVALID_POSITION || tempPosition == mDragPosition) {
            return;
        }
        int from = mDragPosition;
        // The hidden cell follows the item to its new position. Example: held at 2 and moved over
        // 5, the listener gets onChange(2, 5), cell 5 is blanked, and a later move is measured
        // from 5.
        mDragPosition = tempPosition;
        mHideAdapter.hide(tempPosition);
        if (onChanageListener != null) {
            onChanageListener.onChange(from, tempPosition);
        }
    }

    private void onStopDrag() {
        isDrag = false;
        removeCallbacks(mScrollRunnable);
        mDragBitmap = null;
        mStartDragItemView = null;
        // INVALID_POSITION matches no cell, so every item shows again.
        mHideAdapter.hide(INVALID_POSITION);
        invalidate();
    }

    private static Bitmap snapshot(View view) {
        // createBitmap rejects a zero width or height, so a view not yet laid out still gives a
        // 1×1 bitmap.
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isDrag && mDragBitmap != null) {
            // the picked-up item, a little larger, under the finger
            float scale = 1.1f;
            // The touch offset is scaled with the bitmap, so the touched spot of the enlarged copy
            // stays under the finger. Example: 50 px into the item with the finger at x 300 gives
            // left 245, and 245 + 50 × 1.1 = 300.
            float left = mMoveX - mPointToItemLeft * scale;
            float top = mMoveY - mPointToItemTop * scale;
            int save = canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            canvas.drawBitmap(mDragBitmap, 0, 0, mDragPaint);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending runnables are dropped so none runs on a detached view.
        removeCallbacks(mLongClickRunnable);
        removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnChanageListener {
        /**
         * 被拿起的一格从 from 挪到了 to：调用者把数据 from 处的一项移到 to（中间的依次挪一位）并刷新。
         */
        void onChange(int from, int to);
    }

    /**
     * 包住调用者的适配器：拖动时把被拿起那一格现在的位置显示为空（INVISIBLE），其余格子一律显示。
     */
    private static class HideAdapter extends BaseAdapter implements WrapperListAdapter {
        private ListAdapter mAdapter;
        private int mHidePosition = INVALID_POSITION;
        /**
         * Passes changes of the wrapped adapter on to the grid.
         */
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        /**
         * Moves the observer from the old adapter to the new one and clears the hidden position,
         * so a new adapter starts with every cell shown.
         */
        void setWrappedAdapter(ListAdapter adapter) {
            if (mAdapter != null) {
                mAdapter.unregisterDataSetObserver(mObserver);
            }
            mAdapter = adapter;
            mHidePosition = INVALID_POSITION;
            if (adapter != null) {
                adapter.registerDataSetObserver(mObserver);
            }
        }

        void hide(int position) {
            // Only a real change triggers a refresh, so repeated moves over the same cell cost no
            // rebind.
            if (mHidePosition != position) {
                mHidePosition = position;
                notifyDataSetChanged();
            }
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public int getCount() {
            return mAdapter == null ? 0 : mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = mAdapter.getView(position, convertView, parent);
            // Visibility is set both ways on every bind because convertView may be a recycled cell
            // that was hidden before; INVISIBLE keeps the cell's space in the grid.
            view.setVisibility(position == mHidePosition ? INVISIBLE : VISIBLE);
            return view;
        }
    }
}
