/*
 * Counts down in a TextView. start fixes an end moment on the SystemClock.elapsedRealtime clock
 * and runs the tick at once. The tick writes the remaining time through format and reposts itself
 * until nothing is left, then writes zero and calls the end listener. mEndTime and mRunning are
 * shared with the attach and detach hooks, so a view shown again picks up from the same end
 * moment, and the time spent off screen still counts.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时：start(毫秒) 后每秒刷新剩余时间，显示为 “d天 HH:mm:ss”（不足一天时为 “HH:mm:ss”）；
 * 到 0 时停在 00:00:00 并回调 OnCountdownEndListener。给的时间不大于 0 时直接显示结束。
 */
public class CountdownView extends TextView {

    private long mEndTime;
    private boolean mRunning;
    private OnCountdownEndListener mOnCountdownEndListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mRunning = false;
                setText(format(0));
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            setText(format(left));
            // Next tick when the shown second changes.
            long delay = left % 1000;
            // Example: left 3400 ms shows 00:00:04, and the next tick comes 400 ms later at
            // exactly 3000 ms; an even 3000 waits a full 1000.
            postDelayed(this, delay == 0 ? 1000 : delay);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 从 millis 毫秒开始倒数；再次调用会重新开始 */
    public void start(long millis) {
        // Clearing any queued tick first keeps a restart from running two tick chains.
        removeCallbacks(mTick);
        mEndTime = SystemClock.elapsedRealtime() + millis;
        mRunning = true;
        mTick.run();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mTick);
            mTick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ticks stop while off screen; the end time is kept, so it goes on when attached again.
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    /** 把剩余毫秒数排成显示的文字，不足一秒的部分进到整秒 */
    public static String format(long millis) {
        // Rounds up to whole seconds: 1 ms shows 00:00:01, and 90061000 ms shows 1天 01:01:01.
        long totalSeconds = (millis + 999) / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (days > 0) {
            return String.format(Locale.CHINA, "%d天 %02d:%02d:%02d", days, hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
