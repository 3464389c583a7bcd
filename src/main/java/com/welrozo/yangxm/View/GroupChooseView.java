/*
 * Page indicator that builds one ImageView per page and places itself in a container given to the
 * constructor. setCount and setImageResource only store values, so initView must come after them:
 * it creates the dots, selects index 0 and replaces the container's children with this view. After
 * that, selectedViewIndex only changes images.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 翻页指示器：在给定的容器里放一排小图标，一页一个，当前页用选中图标。
 * 用法：new GroupChooseView(context, 容器, 间距dp) → setCount → setImageResource → initView → 翻页时 selectedViewIndex。
 */
public class GroupChooseView extends LinearLayout {

    private final LinearLayout mContainer;
    private final int mSpacePx;
    private int mCount;
    private int mSelectedRes;
    private int mNormalRes;
    private int mSelectedIndex;

    /**
     * @param container 放指示器的容器，initView 时清空后放入
     * @param spaceDp   图标左右各留的间距（dp）
     */
    public GroupChooseView(Context context, LinearLayout container, int spaceDp) {
        super(context);
        mContainer = container;
        // Converted once from dp; each dot gets it as both left and right margin, so neighbours
        // sit twice this apart.
        mSpacePx = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** 页数 */
    public void setCount(int count) {
        mCount = count;
    }

    /** 选中和未选中的图标 */
    public void setImageResource(int selectedRes, int normalRes) {
        mSelectedRes = selectedRes;
        mNormalRes = normalRes;
    }

    /** 按页数建出图标，第一页选中，放进容器（容器里原有的指示器被替换） */
    public void initView() {
        removeAllViews();
        for (int i = 0; i < mCount; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = mSpacePx;
            params.rightMargin = mSpacePx;
            addView(dot, params);
        }
        mSelectedIndex = 0;
        refresh();
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** 选中第 index 页；超出页数的按页数取余 */
    public void selectedViewIndex(int index) {
        if (mCount <= 0) {
            return;
        }
        // The double modulo also maps negative indexes: with 4 pages, 5 gives 1 and −1 gives 3.
        // The early return above avoids a modulo by zero.
        mSelectedIndex = ((index % mCount) + mCount) % mCount;
        refresh();
    }

    private void refresh() {
        // Walks the children rather than mCount, so a later setCount changes nothing until
        // initView runs again.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == mSelectedIndex ? mSelectedRes : mNormalRes);
        }
    }
}
