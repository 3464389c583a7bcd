/*
 * A WebView that installs its own long-click listener in the constructor and passes the hit-test
 * result to an optional callback. The long press is consumed only when an image URL was handed
 * over. Night mode is a flag: when it is set, dispatchDraw paints a translucent layer over the
 * drawn content. setDay invalidates only when the flag actually changes.
 */
package com.welrozo.yangxm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

/**
 * 文章、网页展示用的 WebView：长按网页里的图片时把图片地址交给 LongClickCallBack（保存、识别二维码）；
 * setDay(true) 为夜间模式，页面整体调暗。
 */
public class CustomWebView extends WebView {

    /** 夜间模式盖在页面上的半透明黑色 */
    private static final int NIGHT_MASK = 0x80000000;

    private LongClickCallBack mCallBack;
    private boolean mNight;

    public CustomWebView(Context context) {
        // Passing null attrs keeps the long-click setup in the one constructor that does it.
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLongClick();
    }

    private void initLongClick() {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return onLongClickPage(getHitTestResult());
            }
        });
    }

    /** 长按处是图片时回调图片地址；不是图片时交回网页自己处理（选文字等） */
    private boolean onLongClickPage(HitTestResult result) {
        if (result == null || mCallBack == null) {
            // Without a callback the press is not consumed, so the page's own long-press handling
            // still runs.
            return false;
        }
        int type = result.getType();
        // Both a plain image and an image inside a link count. The URL comes from getExtra, and a
        // null or empty one falls through to false.
        if (type == HitTestResult.IMAGE_TYPE || type == HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String imgUrl = result.getExtra();
            if (imgUrl != null && imgUrl.length() > 0) {
                mCallBack.onLongClickCallBack(imgUrl);
                return true;
            }
        }
        return false;
    }

    public void setmCallBack(LongClickCallBack callBack) {
        mCallBack = callBack;
    }

    /** isNight：true 为夜间模式（页面调暗），false 为日间 */
    public void setDay(boolean isNight) {
        if (mNight != isNight) {
            mNight = isNight;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The mask is drawn after the children, so it lies over the page content instead of behind
        // it.
        super.dispatchDraw(canvas);
        if (mNight) {
            canvas.drawColor(NIGHT_MASK);
        }
    }

    public interface LongClickCallBack {
        /** imgUrl：长按的图片地址 */
        void onLongClickCallBack(String imgUrl);
    }
}
