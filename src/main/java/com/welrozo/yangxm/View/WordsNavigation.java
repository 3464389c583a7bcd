/*
 * Draws the 27 entries of WORDS in equal-height cells down the view and maps a touch's y position
 * to a cell. Touching or dragging highlights that cell and reports its letter once per change
 * through the listener, while setTouchIndex moves the highlight from outside without calling the
 * listener. mTouchIndex is the only state, with -1 meaning nothing is highlighted, and the
 * highlight stays after the finger lifts.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧的字母索引条：竖排显示 A–Z 和 #，手指按到或滑到哪个字母就高亮它并回调 wordsChange；
 * 列表滚动时用 setTouchIndex 让索引条跟着高亮当前字母。
 */
public class WordsNavigation extends View {

    /**
     * The array's order sets each letter's cell index, from top to bottom.
     */
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedBg = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int mTouchIndex = -1;
    private onWordsChangeListener listener;

    public WordsNavigation(Context context) {
        this(context, null);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordsNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the letters follow the user's font-size setting as well as screen
        // density.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mSelectedBg.setColor(Color.parseColor("#44D1DB"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (24 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // The width is passed on as exact, so the view gets the 24 dp default unless the parent
        // fixes another size; the height follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 540 px height each of the 27 cells is 20 px tall.
        float cellHeight = getHeight() / (float) WORDS.length;
        float cx = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < WORDS.length; i++) {
            float centerY = cellHeight * i + cellHeight / 2f;
            if (i == mTouchIndex) {
                // The circle's radius is the smaller of half the width and half the cell, so it
                // fits the cell both ways.
                canvas.drawCircle(cx, centerY, Math.min(cx, cellHeight / 2f), mSelectedBg);
                mPaint.setColor(Color.WHITE);
            } else {
                mPaint.setColor(Color.parseColor("#666666"));
            }
            // ascent is negative, so subtracting half of ascent plus descent drops the baseline to
            // centre the glyph; with ascent -11 and descent 3 the baseline sits 4 px below the
            // cell centre.
            canvas.drawText(WORDS[i], cx, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // At y 95 in a 540 px view: 95 / 540 × 27 = 4.75, cut to 4, which is E.
                int index = (int) (event.getY() / getHeight() * WORDS.length);
                // Moves continue after the finger leaves the view, so y can be negative or past
                // the height; clamping keeps the index on A or #.
                index = Math.max(0, Math.min(WORDS.length - 1, index));
                // The listener runs only when the cell changes, so sliding within one letter
                // reports it once.
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.wordsChange(WORDS[index]);
                    }
                }
                // Returning true on DOWN claims the gesture, so the following MOVE events arrive
                // here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** 高亮 word 这个字母（列表滚动时调用）；不在索引里的字不高亮任何字母 */
    public void setTouchIndex(String word) {
        // A word not found, including null since String.equals(null) is false, leaves -1 and
        // clears the highlight.
        int index = -1;
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                index = i;
                break;
            }
        }
        if (index != mTouchIndex) {
            mTouchIndex = index;
            invalidate();
        }
    }

    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }

    public interface onWordsChangeListener {
        void wordsChange(String word);
    }
}
