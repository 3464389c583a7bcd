/*
 * Helpers for picked images and videos: getPath maps a picker Uri to a file path, imageToBase64
 * reads a file into one line of Base64, and verifyPermissions checks a permission result array.
 * getPath first handles document-provider Uris by their authority, turning the document id into
 * either a direct path or a MediaStore lookup through getDataColumn. Plain content Uris also go
 * through getDataColumn, and file or scheme-less Uris return their path.
 */
package com.welrozo.yangxm.Utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 选图、选视频后的文件处理：Uri 转路径、图片转 Base64、检查权限申请结果。
 */
public class FileUtils {

    /**
     * 相册、文件管理器、拍照返回的 Uri 转成文件路径。
     * 支持 file://、content://（媒体库、外部存储文档、下载文档、媒体文档），查不到返回 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris exist from API 19; older devices go straight to the scheme checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // "primary:DCIM/a.jpg" -> /sdcard/DCIM/a.jpg
                String[] split = docId.split(":");
                // Only the primary volume is mapped; any other volume id returns null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id starting with "raw:" carries the path itself, and substring(4) drops that
                // prefix.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // "image:12" -> 媒体库 images 表 _id = 12
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Any other media type, or an id with nothing after the colon, gives null.
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                // The _id is bound in the selection, so "video:8" queries the video table for _id
                // 8.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Non-document content Uris are queried directly.
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // The scheme comparison ignores case, and a Uri without a scheme is taken as a plain path.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        return null;
    }

    //查 uri 对应记录的 _data 列
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // moveToFirst is false for an empty result, which leads to null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index > -1) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // finally also runs after the early return above, so the cursor is closed on every
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 把图片文件的全部字节编码成 Base64（不换行），用于上传识别。
     * 路径为空或文件读不出来返回 null。
     */
    public static String imageToBase64(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Sized up front to the file length; the buffer still grows if the file is longer when
            // read.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP keeps the whole encoding on one line, with none of the line breaks that
            // DEFAULT inserts.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 权限申请结果是否全部同意；没有结果（申请被打断）算不同意。
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty array counts as denied, as for an interrupted request.
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        // A single result that is not granted makes the answer false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
