/*
 * Resolves an image Uri to a file path for card recognition. Uris with the file scheme or no
 * scheme use their path directly, and content Uris are queried for the media DATA column of the
 * first row. Any other scheme gives null.
 */
package com.welrozo.yangxm.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 名片识别取图片路径用。
 */
public class FileUtil {

    /**
     * Uri 转文件路径：没有 scheme 或 file:// 直接取路径，content:// 查媒体库的 _data 列。
     * 查不到返回 null。
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // No scheme means a bare path such as "/sdcard/a.jpg".
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String data = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex returns -1 when the provider does not expose DATA, leaving the
                // result null.
                if (index > -1) {
                    data = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return data;
    }
}
