/*
 * A scroll listener that works with a SnapHelper. Scroll offsets and state changes are forwarded
 * to the listener as they come. Each time scrolling becomes idle, the snapped view's adapter
 * position is compared with the last one reported, and onPageSelected fires only when it differs.
 * The current page is kept in oldPosition, so one instance tracks the page of one list.
 */
package com.welrozo.yangxm.LayoutManager;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 把整页吸附（SnapHelper）的 RecyclerView 的滚动换算成“翻页”：滚动停下、吸附的页变了时回调
 * onPageSelected(rv, 新页的位置)；滚动状态和滚动距离照样转给监听者。
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    private final SnapHelper snapHelper;
    private final OnPageChangeListener onPageChangeListener;
    /** The list starts on page 0, so settling back there is no change. */
    private int oldPosition = 0;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The listener may be null; then only the page tracking runs.
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        }
        // Only an idle list has finished snapping; checking while dragging or settling would
        // report pages that were merely passed on the way.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View view = snapHelper.findSnapView(layoutManager);
        // findSnapView gives null when nothing is laid out; that becomes NO_POSITION and nothing
        // is reported.
        int position = view == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(view);
        // Settling back onto the same page is no page change.
        if (position != RecyclerView.NO_POSITION && position != oldPosition) {
            oldPosition = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(recyclerView, position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(RecyclerView recyclerView, int position);
    }
}
