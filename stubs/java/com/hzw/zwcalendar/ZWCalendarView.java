// Stand-in for the ZWCalendar library (com.hzw.zwcalendar), which no registry here serves: a
// month calendar that draws the days of one month in a week grid, marks the signed days it is
// given (keys "yyyy-MM-dd"), moves between months, and reports the shown month and a tapped day
// to its SelectListener.
package com.hzw.zwcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The grid has seven rows: the weekday names on top, then up to six weeks starting on Sunday. Day
 * d sits in cell offset + d - 1, counted across the rows, where offset is how many days the 1st
 * falls after Sunday. A tap reverses that mapping: if the 1st is a Saturday (offset 6), day 1 is
 * in row 1, column 6, and a tap there gives (1 - 1) * 7 + 6 - 6 + 1 = 1. mYear and mMonth (1 to
 * 12) hold the shown month, and every move between months redraws and reports it to the listener.
 */
public class ZWCalendarView extends View {

    /** What select() passes as type: a plain day, or one of the signed days. */
    public static final int TYPE_DAY = 0;
    public static final int TYPE_SIGNED = 1;

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 7;

    public interface SelectListener {
        /** The shown month changed; month is 1 to 12. */
        void change(int year, int month);

        /** A day was tapped; month is 1 to 12. */
        void select(int year, int month, int date, int type);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSignPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<String, Boolean> mSigned = new HashMap<>();
    private SelectListener mListener;
    private int mYear;
    private int mMonth;

    public ZWCalendarView(Context context) {
        this(context, null);
    }

    public ZWCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mSignPaint.setColor(Color.parseColor("#ff6570"));
        setToday();
    }

    public void setSignRecords(Map<String, Boolean> signRecords) {
        mSigned.clear();
        if (signRecords != null) {
            mSigned.putAll(signRecords);
        }
        invalidate();
    }

    /** Sets the listener and tells it the month now shown. */
    public void setSelectListener(SelectListener listener) {
        mListener = listener;
        monthChanged();
    }

    public void showPreviousMonth() {
        addMonths(-1);
    }

    public void showNextMonth() {
        addMonths(1);
    }

    public void backToday() {
        setToday();
        monthChanged();
    }

    private void setToday() {
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH) + 1;
    }

    private void addMonths(int months) {
        Calendar c = firstOfMonth();
        c.add(Calendar.MONTH, months);
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        monthChanged();
    }

    private void monthChanged() {
        invalidate();
        if (mListener != null) {
            mListener.change(mYear, mMonth);
        }
    }

    private Calendar firstOfMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return c;
    }

    private boolean isSigned(int day) {
        String key = String.format(Locale.US, "%04d-%02d-%02d", mYear, mMonth, day);
        Boolean signed = mSigned.get(key);
        return signed != null && signed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int cell = Math.max(width / 7, (int) (40 * getResources().getDisplayMetrics().density));
        setMeasuredDimension(width, resolveSize(cell * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, cellH / 2 - textOffset, mTextPaint);
        }
        Calendar c = firstOfMonth();
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float cx = cellW * (index % 7) + cellW / 2;
            float cy = cellH * (index / 7 + 1) + cellH / 2;
            boolean signed = isSigned(day);
            if (signed) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mSignPaint);
            }
            mTextPaint.setColor(signed ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, mTextPaint);
        }
        mTextPaint.setColor(Color.DKGRAY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP || getWidth() == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int column = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / (float) ROWS));
        Calendar c = firstOfMonth();
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int day = (row - 1) * 7 + column - offset + 1;
        if (row >= 1 && column < 7 && day >= 1 && day <= c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            if (mListener != null) {
                mListener.select(mYear, mMonth, day, isSigned(day) ? TYPE_SIGNED : TYPE_DAY);
            }
        }
        return true;
    }
}
