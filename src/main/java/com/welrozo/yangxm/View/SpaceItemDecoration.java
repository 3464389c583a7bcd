/*
 * Sets per-item offsets by layout manager: in a grid the gap is split across columns so every cell
 * gives up equal width, and in a linear list each item but the first is pushed right or down by
 * space pixels.
 */
package com.welrozo.yangxm.View;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距：条目之间留 space 像素，外圈不留。网格按列均分，列宽保持一致。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, for example one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            // Each item is taken as one span, so its column is its position modulo spanCount.
            int column = position % spanCount;
            // Each column gives up the same total width, so the cells stay equal.
            outRect.left = column * space / spanCount;
            // With 3 columns and space 9: column 0 gets left 0 and right 6, column 1 gets 3 and 3,
            // column 2 gets 6 and 0, so every cell loses 6 px and every gap is 9.
            outRect.right = space - (column + 1) * space / spanCount;
            // Only the first row has no top gap.
            outRect.top = position >= spanCount ? space : 0;
        } else if (lm != null && lm.canScrollHorizontally()) {
            outRect.left = position > 0 ? space : 0;
        } else {
            outRect.top = position > 0 ? space : 0;
        }
    }
}
