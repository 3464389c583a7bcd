/*
 * Draws grid dividers for a RecyclerView. getItemOffsets reserves mWidth pixels to the right of
 * each cell and mHeight pixels below it, except where isLastColumn or isLastRow says no. onDraw
 * then paints the divider drawable into exactly those gaps for each attached child. Both methods
 * use the same span count from the layout manager and the same adapter item count, so the reserved
 * gaps and the painted lines match.
 */
package com.welrozo.yangxm.Holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 网格 RecyclerView 的分割线：每格右边和下边各画一条主题的 listDivider，最后一列不画右边，最后一行不画下边。
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    /**
     * Divider thickness in pixels, fixed in the constructor and at least 1: mWidth is used for
     * vertical lines and mHeight for horizontal ones.
     */
    private int mWidth;
    private int mHeight;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider == null) {
            // A theme without listDivider gets a light-grey line.
            mDivider = new ColorDrawable(0xFFE5E5E5);
        }
        // drawables without a size of their own (colours, shapes) are drawn 1 px thick
        mWidth = Math.max(1, mDivider.getIntrinsicWidth());
        mHeight = Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            // A child that is being removed or is not yet bound has no adapter position, so its
            // row and column can't be worked out and it gets no lines.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastRow(pos, spanCount, itemCount)) {
                // horizontal line under the cell, spanning the vertical line at its right
                int left = child.getLeft() - params.leftMargin;
                int right = child.getRight() + params.rightMargin + mWidth;
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + mHeight);
                mDivider.draw(c);
            }
            if (!isLastColumn(pos, spanCount)) {
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // The vertical line starts at the cell's right edge plus its margin and fills the
                // mWidth gap that getItemOffsets reserved.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, top, left + mWidth, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int right = isLastColumn(pos, spanCount) ? 0 : mWidth;
        int bottom = isLastRow(pos, spanCount, itemCount) ? 0 : mHeight;
        outRect.set(0, 0, right, bottom);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        // Any other layout manager counts as one column: every item then counts as the last
        // column, so no vertical lines are drawn, and only the final item counts as the last row.
        return 1;
    }

    private boolean isLastColumn(int pos, int spanCount) {
        // Example with spanCount 3: positions 2, 5 and 8 give (pos+1)%3 == 0, so they get no right
        // divider.
        return (pos + 1) % spanCount == 0;
    }

    private boolean isLastRow(int pos, int spanCount, int itemCount) {
        // Ceiling division: 7 items in 3 columns give rows = 3, so positions whose pos/3 >= 2 (6
        // and up) are in the last row. With itemCount 0, rows is 0 and every position counts as
        // the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        return pos / spanCount >= rows - 1;
    }
}
