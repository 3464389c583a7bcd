/*
 * Loads each browser image with Glide, scaling the whole picture to fit the ImageView while
 * keeping its aspect ratio.
 */
package com.welrozo.yangxm.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * 图片浏览器（MNImageBrowser）加载大图用的 Glide 实现：原图按比例完整显示，缓存原图。
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }
}
