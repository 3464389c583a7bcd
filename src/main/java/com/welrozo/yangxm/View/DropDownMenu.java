/*
 * Builds a filter bar: a row of tab TextViews above a FrameLayout that stacks the content, a
 * full-size mask and a holder with one panel per tab. setDropDownMenu creates the tabs, the mask
 * and the holder together, and tab i opens holder child i, so tabs and panels are matched by
 * order. mCurrentTab is the state that switchMenu, hideMenu and closeMenu share. mTitles holds
 * what each tab shows, and mHeaders keeps the first titles.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点标签在下方内容上展开对应的筛选面板（背后加半透明遮罩），
 * 再点同一标签或点遮罩收起。筛选确定后调 closeMenu(文字) 收起，并把该标签的文字换成选中的条件
 * （文字为空则恢复原来的标题）。
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Text colours for the open tab and for closed tabs, applied by showTab.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#44D1DB");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_MASK = 0x88000000;

    private final LinearLayout mTabMenuView;
    private final FrameLayout mContainerView;
    private FrameLayout mPopupMenuViews;
    private View mMaskView;
    /**
     * Titles as first given; closeMenu falls back to these when no condition is chosen.
     */
    private final List<String> mHeaders = new ArrayList<>();
    /** 标签现在显示的文字 */
    private final List<String> mTitles = new ArrayList<>();
    /** 展开的标签序号，-1 表示都收着 */
    private int mCurrentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(Color.WHITE);
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // At density 0.75, half a dp rounds to 0 px, so the divider is raised to at least 1 px.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
        mContainerView = new FrameLayout(context);
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * @param tabTexts    标签标题，和 popupViews 一一对应
     * @param popupViews  每个标签的筛选面板
     * @param contentView 菜单下方的内容
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Checked before anything is cleared, so a mismatch leaves the previous menu as it was.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Everything is cleared first, so calling again replaces the menu instead of adding tabs.
        mTabMenuView.removeAllViews();
        mContainerView.removeAllViews();
        mHeaders.clear();
        mHeaders.addAll(tabTexts);
        mTitles.clear();
        mTitles.addAll(tabTexts);
        mCurrentTab = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(i);
        }
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mMaskView = new View(getContext());
        mMaskView.setBackgroundColor(COLOR_MASK);
        mMaskView.setVisibility(GONE);
        mMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
            }
        });
        // Added after the content and before the panel holder, so it covers the content but lies
        // under the open panel; a tap on it outside the panel closes the menu.
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPopupMenuViews = new FrameLayout(getContext());
        mPopupMenuViews.setVisibility(GONE);
        for (View popup : popupViews) {
            // A view can have only one parent, so a panel still attached elsewhere is removed from
            // it first.
            if (popup.getParent() != null) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            popup.setVisibility(GONE);
            mPopupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addTab(final int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(dp(5), 0, dp(5), 0);
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        mTabMenuView.addView(tab, params);
        // showTab finds the tab by child index, so the tab has to be in the row before this call.
        showTab(index, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
    }

    /** 标签显示当前文字和箭头，展开的标签高亮、箭头朝上 */
    private void showTab(int index, boolean open) {
        // The tab index serves both as the child index in the row and as the index into mTitles.
        TextView tab = (TextView) mTabMenuView.getChildAt(index);
        tab.setText(mTitles.get(index) + (open ? " ▴" : " ▾"));
        tab.setTextColor(open ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /** 点标签：展开它的面板；已展开的再点一次收起 */
    private void switchMenu(int index) {
        if (mCurrentTab == index) {
            hideMenu();
            return;
        }
        // Switching straight to another tab closes the old panel first, so at most one panel
        // shows.
        if (mCurrentTab != -1) {
            mPopupMenuViews.getChildAt(mCurrentTab).setVisibility(GONE);
            showTab(mCurrentTab, false);
        }
        mCurrentTab = index;
        mPopupMenuViews.getChildAt(index).setVisibility(VISIBLE);
        mPopupMenuViews.setVisibility(VISIBLE);
        mMaskView.setVisibility(VISIBLE);
        showTab(index, true);
    }

    /** 收起，标签文字不变 */
    private void hideMenu() {
        if (mCurrentTab == -1) {
            return;
        }
        showTab(mCurrentTab, false);
        mPopupMenuViews.getChildAt(mCurrentTab).setVisibility(GONE);
        mPopupMenuViews.setVisibility(GONE);
        mMaskView.setVisibility(GONE);
        mCurrentTab = -1;
    }

    /**
     * 收起展开的面板，该标签显示 text；text 为空（没有选条件）时恢复原标题。没有展开的面板时不做事。
     */
    public void closeMenu(String text) {
        if (mCurrentTab == -1) {
            return;
        }
        // The title is set before hideMenu, which redraws the tab from mTitles and then clears
        // mCurrentTab.
        mTitles.set(mCurrentTab, TextUtils.isEmpty(text) ? mHeaders.get(mCurrentTab) : text);
        hideMenu();
    }
}
