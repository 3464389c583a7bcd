/*
 * Sizes a TextureView to the video's aspect ratio inside the space its parent offers. setVideoSize
 * stores the frame size and requests a layout only when it changed. onMeasure starts from the
 * parent's size and shortens one side.
 */
package com.welrozo.yangxm.View;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 播放视频的 TextureView：知道视频尺寸（setVideoSize）后，按视频宽高比在给定空间内最大地显示，不拉伸。
 */
public class ResizeTextureView extends TextureView {

    private int mVideoWidth;
    private int mVideoHeight;

    public ResizeTextureView(Context context) {
        super(context);
    }

    public ResizeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** size.x：视频宽，size.y：视频高（像素） */
    public void setVideoSize(Point size) {
        if (size == null) {
            return;
        }
        if (size.x != mVideoWidth || size.y != mVideoHeight) {
            mVideoWidth = size.x;
            mVideoHeight = size.y;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a video size is known both are 0, so the default size is kept with no ratio fix.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Fit inside the space: the side that would overflow is shortened.
            if ((long) mVideoWidth * height > (long) width * mVideoHeight) {
                height = (int) ((long) width * mVideoHeight / mVideoWidth);
            } else {
                width = (int) ((long) height * mVideoWidth / mVideoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }
}
