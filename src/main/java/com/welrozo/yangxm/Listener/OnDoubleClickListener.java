/*
 * Detects double taps from ACTION_DOWN timestamps. The first press is stored in mLastDownTime. A
 * second press within DOUBLE_TIME ms fires the callback and clears the stored time.
 */
package com.welrozo.yangxm.Listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 双击监听：两次按下相隔不超过 DOUBLE_TIME 毫秒时回调 onDoubleClick()。
 * 触摸事件不消费，所以同一个控件的单击监听照常工作。
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    /** 两次按下之间的最长间隔（毫秒） */
    public static final int DOUBLE_TIME = 300;

    private final DoubleClickCallback mCallback;
    private long mLastDownTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long downTime = event.getEventTime();
            // Example: presses at 1000 and 1250 ms differ by 250, which is ≤ 300, so the callback
            // fires. Presses at 1000 and 1400 ms differ by 400, so 1400 becomes the new first
            // press. Zero means no first press is waiting.
            if (mLastDownTime != 0 && downTime - mLastDownTime <= DOUBLE_TIME) {
                // A third tap right after starts a new pair instead of firing again.
                mLastDownTime = 0;
                if (mCallback != null) {
                    mCallback.onDoubleClick();
                }
            } else {
                mLastDownTime = downTime;
            }
        }
        return false;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
