/*
 * Produces video thumbnails for ImageViews and formats durations. Each load call queues a task on
 * one shared background thread. The task checks a soft-reference map, then an LruCache, and only
 * if both miss does it decode a thumbnail through ImageUtils and store it in both caches. The
 * bitmap is then posted to the main thread for display; loadW also resizes the view to full width,
 * with a height that keeps the bitmap's aspect ratio. getText turns a millisecond duration into an
 * mm:ss string.
 */
package com.welrozo.yangxm.Holder;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrozo.yangxm.Utils.ImageUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoLoadManager {
    /**
     * One thread runs the load tasks in order, and every cache read and write happens inside those
     * tasks, so the HashMap is only touched from that thread.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so results reach the ImageView on the UI thread.
     */
    static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Soft references let the garbage collector clear bitmaps under memory pressure; a cleared
     * entry still keeps its key in the map.
     */
    static Map<String, SoftReference<Bitmap>> mMapImageCache = new HashMap<String, SoftReference<Bitmap>>();
    static Map<String, String> mMapTextCache = new HashMap<String, String>();
    /**
     * LruCache's default sizeOf counts each entry as 1, so this limit is a count of 10485760
     * entries, not bytes.
     */
    static LruCache<String, SoftReference<Bitmap>> mLruCacheImageCache = new LruCache<String, SoftReference<Bitmap>>(1024 * 1024 * 10);

    public static void load(final String url, final ImageView imageView) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SoftReference<Bitmap> bitmapSoftReference = mMapImageCache.get(url);
                // The LruCache is consulted only when the map has no entry for the URL. If the
                // map's entry exists but its bitmap was cleared or recycled, the code goes
                // straight to decoding a new thumbnail.
                if (bitmapSoftReference != null) {
                    final Bitmap cacheBitmap = bitmapSoftReference.get();
                    if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(cacheBitmap);
                            }
                        });
                        // Stopping here means a cache hit never triggers a fresh decode below.
                        return;
                    }
                } else {
                    SoftReference<Bitmap> lrubitmapSoftReference = mLruCacheImageCache.get(url);
                    if (lrubitmapSoftReference != null) {
                        final Bitmap lrucacheBitmap = lrubitmapSoftReference.get();
                        if (lrucacheBitmap != null && !lrucacheBitmap.isRecycled()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(lrucacheBitmap);
                                }
                            });
                            return;
                        }
                    }
                }
                // MINI_KIND asks for the smaller thumbnail size. Unlike loadW, there is no null
                // check, so a null result is cached and posted as well.
                final Bitmap bitmap = ImageUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);
                mMapImageCache.put(url, new SoftReference<Bitmap>(bitmap));
                mLruCacheImageCache.put(url, new SoftReference<Bitmap>(bitmap));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });

    }

    public static void loadW(final String url, final ImageView imageView) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SoftReference<Bitmap> bitmapSoftReference = mMapImageCache.get(url);
                if (bitmapSoftReference != null) {
                    final Bitmap cacheBitmap = bitmapSoftReference.get();
                    if (cacheBitmap != null && !cacheBitmap.isRecycled()) {//recycle ---bitmap可用
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(cacheBitmap);
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                // Scales the height to the view's current width: a 1080 px wide
                                // view showing a 320 by 240 bitmap gets 1080 * 240 / 320 = 810 px.
                                // Multiplying before dividing keeps integer precision. If the view
                                // has not been laid out yet, getWidth() is 0 and the height
                                // becomes 0.
                                layoutParams.height = imageView.getWidth() * cacheBitmap.getHeight() / cacheBitmap.getWidth();
                                imageView.setLayoutParams(layoutParams);
                            }
                        });
                        return;
                    }
                } else {
                    SoftReference<Bitmap> lrubitmapSoftReference = mLruCacheImageCache.get(url);
                    if (lrubitmapSoftReference != null) {
                        final Bitmap lrucacheBitmap = lrubitmapSoftReference.get();
                        if (lrucacheBitmap != null && !lrucacheBitmap.isRecycled()) {//recycle ---bitmap可用
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(lrucacheBitmap);
                                    //计算高度
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    layoutParams.height = imageView.getWidth() * lrucacheBitmap.getHeight() / lrucacheBitmap.getWidth();
                                    imageView.setLayoutParams(layoutParams);
                                }
                            });
                            return;
                        }
                    }
                }

                final Bitmap bitmap = ImageUtils.createVideoThumbnail(url);
                // A failed decode leaves the caches and the view untouched.
                if (bitmap == null) {
                    return;
                }
                mMapImageCache.put(url, new SoftReference<Bitmap>(bitmap));
                mLruCacheImageCache.put(url, new SoftReference<Bitmap>(bitmap));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                        //获取高度
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = imageView.getWidth() * bitmap.getHeight() / bitmap.getWidth();
                        imageView.setLayoutParams(layoutParams);
                    }
                });
            }
        });
    }

    public static String getText(String duration) {
        // Throws NumberFormatException when the text is not a whole number; otherwise it defers to
        // the long overload.
        long l = Long.parseLong(duration);
        return getText(l);
    }

    public static String getText(long duration) {
        //格式化时长--00:00
        long second = duration / 1000;//获取秒
        // Counts whole minutes; hours are not split out, so 6000000 ms gives 100 minutes and
        // prints as "100:00".
        long i = second / 60;

        StringBuilder builder = new StringBuilder();
        // 大于1分钟
        if (i > 0) {
            // Minutes below 10 are zero-padded to two digits.
            if (i > 9) {
                builder.append(i);
            } else {
                builder.append("0" + i);
            }
            //取余 - 秒钟
            long i1 = second % 60;
            builder.append(":");
            if (i1 > 9) {
                builder.append(i1);
            } else {
                builder.append("0" + i1);
            }
        } else {
            // Under a minute the minute part is always "00", so 45000 ms becomes "00:45".
            builder.append("00");
            builder.append(":");
            if (second > 9) {
                builder.append(second);
            } else {
                builder.append("0" + second);
            }
        }
        String result = builder.toString();
        return result;
    }
}
