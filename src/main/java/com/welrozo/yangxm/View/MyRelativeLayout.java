/*
 * Lets the user drag the text views laid on this layout, and reports vertical swipes on blank
 * space. onInterceptTouchEvent takes a press that lands on a visible TextView, so the gesture
 * comes to onTouchEvent here instead of to the child. A press that no child takes also reaches
 * onTouchEvent. From ACTION_DOWN to ACTION_UP or ACTION_CANCEL, mMovingView holds the touched text
 * view, which is moved by translation while the optional callback is notified.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 可在上面拖动文字的底图（海报、贺卡编辑）：按住其中的 TextView 拖动会移动它，
 * 拖动中回调 onTextViewMoving，松手回调 onTextViewMovingDone；在空白处竖向滑动回调 touchMoveCallBack(滑动的像素，向上为正)。
 */
public class MyRelativeLayout extends RelativeLayout {

    private MyRelativeTouchCallBack mCallBack;
    /**
     * Text view dragged in the current gesture. It is null during a blank-area swipe and between
     * gestures.
     */
    private TextView mMovingView;
    /**
     * Position of the previous event, so each ACTION_MOVE adds only the step since then.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Fixed at ACTION_DOWN; the swipe value is always measured from here.
     */
    private float mDownY;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyRelativeTouchCallBack(MyRelativeTouchCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A press on a text view is taken here, so the text moves instead of handling the touch
        // itself; other children keep their touches.
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && findTextViewAt(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMovingView = findTextViewAt(x, y);
                mLastX = x;
                mLastY = y;
                mDownY = y;
                // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mMovingView != null) {
                    // Translation moves the drawn view but leaves its left and top as they are.
                    // For example, translationX 30 with the finger going from x 100 to 112 gives
                    // translationX 42.
                    mMovingView.setTranslationX(mMovingView.getTranslationX() + x - mLastX);
                    mMovingView.setTranslationY(mMovingView.getTranslationY() + y - mLastY);
                    if (mCallBack != null) {
                        mCallBack.onTextViewMoving(mMovingView);
                    }
                } else if (mCallBack != null) {
                    // The total since the press, not a step: down at y 500 and now at y 420 gives
                    // 80.
                    mCallBack.touchMoveCallBack((int) (mDownY - y));
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMovingView != null && mCallBack != null) {
                    mCallBack.onTextViewMovingDone();
                }
                mMovingView = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** 手指下最上层的可见 TextView */
    private TextView findTextViewAt(float x, float y) {
        // Children are walked from the last added, which is drawn on top, so of two overlapping
        // texts the upper one is taken.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (!(child instanceof TextView) || child.getVisibility() != VISIBLE) {
                continue;
            }
            // The laid-out box is shifted by the translation, so a text that was already dragged
            // is hit where it is drawn.
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return (TextView) child;
            }
        }
        return null;
    }

    public interface MyRelativeTouchCallBack {
        /** 空白处竖向滑动，value：从按下处算起滑过的像素，向上为正 */
        void touchMoveCallBack(int value);

        /** 正在拖动 textView */
        void onTextViewMoving(TextView textView);

        /** 拖动结束 */
        void onTextViewMovingDone();
    }
}
