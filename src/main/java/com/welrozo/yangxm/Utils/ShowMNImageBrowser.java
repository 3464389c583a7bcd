/*
 * Opens a full-screen image viewer over a list of image URLs or paths, starting at a clamped
 * index; only the context, the list, the index and the image engine reach the library call.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.view.View;

import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.List;

/**
 * 点开聊天、朋友圈里的图片：打开大图浏览，从第 position 张开始，可左右滑动。
 */
public class ShowMNImageBrowser {

    /**
     * view 是被点的图片，isFulScreenMode、isCustomShade、isCustomProgress、isOpenPullDown、动画、
     * 切换效果、指示器、屏幕方向是浏览器的显示选项；这里的浏览器只有一种样式（数字指示器、默认切换、
     * 跟随屏幕方向），这些选项不改变它。图片为空时不打开。
     */
    public static void show(Context context, int position, List<String> images, View view,
                            boolean isFulScreenMode, boolean isCustomShade, boolean isCustomProgress,
                            boolean isOpenPullDown, int openAnim, int exitAnim,
                            ImageBrowserConfig.TransformType transformType,
                            ImageBrowserConfig.IndicatorType indicatorType,
                            ImageBrowserConfig.ScreenOrientationType screenOrientationType,
                            ImageEngine imageEngine) {
        if (context == null || images == null || images.isEmpty()) {
            return;
        }
        // Clamps the start index into the list: with 3 images, position 5 becomes 2 and -1 becomes
        // 0, so a stale index never points past the end.
        int current = Math.max(0, Math.min(position, images.size() - 1));
        MNImageBrowser.show(context, images, current, imageEngine);
    }
}
