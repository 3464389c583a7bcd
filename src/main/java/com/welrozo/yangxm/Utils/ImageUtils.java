/*
 * Grabs a video frame as a Bitmap with MediaMetadataRetriever, from a local path or an http(s)
 * URL, and can shrink it to match the system thumbnail kinds. The one-argument method always
 * releases its retriever and turns runtime failures into null. The two-argument method builds on
 * it, and when it scales, it recycles the full frame so that only the returned bitmap remains.
 * Network sources make this slow.
 */
package com.welrozo.yangxm.Utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.util.HashMap;

/**
 * 视频封面：取视频的一帧做缩略图，本地路径和 http(s) 地址都可以。在子线程里调用。
 */
public class ImageUtils {

    //MINI_KIND 的长边、MICRO_KIND 的边长，与系统缩略图一致
    private static final int MINI_MAX_SIDE = 512;
    private static final int MICRO_SIDE = 96;

    /**
     * 原尺寸的一帧，取不到返回 null。
     */
    public static Bitmap createVideoThumbnail(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Remote URLs use the overload that takes a header map, here empty; local paths
                // use the single-String overload.
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            // With no time given, the retriever chooses the frame, and it returns null if none can
            // be decoded.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // 地址打不开、格式不支持
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按 kind 缩小：MediaStore.Video.Thumbnails.MINI_KIND 长边不超过 512，MICRO_KIND 裁成 96x96。
     * 取不到返回 null。
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = createVideoThumbnail(url);
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Video.Thumbnails.MICRO_KIND) {
            // extractThumbnail center-crops to 96x96, and OPTIONS_RECYCLE_INPUT lets it recycle
            // the full frame.
            return ThumbnailUtils.extractThumbnail(bitmap, MICRO_SIDE, MICRO_SIDE,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        if (kind == MediaStore.Video.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > MINI_MAX_SIDE) {
                // Example: 1920x1080 gives a scale of 512/1920, about 0.2667, so the result is
                // 512x288.
                float scale = MINI_MAX_SIDE / (float) max;
                // Math.max with 1 stops an extreme aspect ratio from rounding a side to 0, which
                // createScaledBitmap rejects.
                int w = Math.max(1, Math.round(scale * width));
                int h = Math.max(1, Math.round(scale * height));
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
                // createScaledBitmap can return the same object, which must not be recycled.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                return scaled;
            }
        }
        // Frames already within 512 on their long side, and any kind other than MINI or MICRO,
        // come back unscaled.
        return bitmap;
    }
}
