/*
 * Cycles through the shared static mReArrayList one line at a time with a slide-up transition.
 * While the view is attached, a self-reposting Runnable advances every SWITCH_TIME ms; attaching
 * shows the next line at once and detaching stops the chain. All instances read the same list, but
 * each keeps its own position in mIndex, which wraps with the list's size at that moment.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * 滚动播报（如中奖名单）：依次显示 mReArrayList 里的句子，每 SWITCH_TIME 毫秒向上滚出一条、滚入下一条，
 * 到末尾再从头开始。列表是静态的，随时往里加，下一轮就会显示。
 */
public class TextSwitcherView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /** 要轮流显示的句子 */
    public static ArrayList<String> mReArrayList = new ArrayList<String>();

    /**
     * Interval in milliseconds between lines; it is longer than the 500 ms slide animation.
     */
    private static final int SWITCH_TIME = 3000;

    /**
     * Starts at -1 so the first advance shows entry 0.
     */
    private int mIndex = -1;

    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            showNextLine();
            // The task reposts itself, keeping a single chain running as long as nobody removes
            // it.
            postDelayed(this, SWITCH_TIME);
        }
    };

    public TextSwitcherView(Context context) {
        this(context, null);
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // The new line enters from one view height below and the old one leaves one height upward,
        // both measured relative to the view.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    /** 显示下一句；列表为空时不变 */
    private void showNextLine() {
        if (mReArrayList.isEmpty()) {
            return;
        }
        // Taking the remainder by the current size keeps the index in range even after the list
        // shrinks; with 3 entries, index 2 goes to 0.
        mIndex = (mIndex + 1) % mReArrayList.size();
        setText(mReArrayList.get(mIndex));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing any earlier post first keeps a repeated attach from starting a second chain.
        removeCallbacks(mSwitchTask);
        showNextLine();
        postDelayed(mSwitchTask, SWITCH_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the posted task stops the chain, so the Runnable, which holds this view, is not
        // run after detach.
        removeCallbacks(mSwitchTask);
        super.onDetachedFromWindow();
    }
}
