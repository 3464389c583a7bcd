/*
 * Measures and clears the app's internal cache directory, plus the external cache directory when
 * external storage is mounted. Both public methods walk the same two directories. getFolderSize
 * sums file lengths recursively, and getFormatSize turns the total into display text.
 * deleteContents removes children depth-first, so each directory is empty before its own delete.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 设置页的“清除缓存”：统计并清空应用的内部缓存目录和外部缓存目录（SD 卡可用时）。
 */
public class CacheDataManager {

    /**
     * 缓存总大小的显示文字，如 "0B"、"512B"、"1.50KB"、"2.25MB"。
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            // getExternalCacheDir can return null, which getFolderSize counts as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 删除内部和外部缓存目录里的所有文件和子目录，缓存目录本身保留。
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    //目录下所有文件的字节数之和，目录不存在为 0
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //删掉目录里的内容，返回是否全部删掉
    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Children are removed first, since File.delete fails on a non-empty
                    // directory.
                    ok &= deleteContents(child);
                }
                // &= keeps deleting after a failure so that as much as possible goes;
                // clearAllCache ignores the returned flag.
                ok &= child.delete();
            }
        }
        return ok;
    }

    /**
     * 字节数转显示文字：不到 1KB 显示整数字节，往上保留两位小数（四舍五入）。
     */
    static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        BigDecimal value = new BigDecimal(size);
        BigDecimal k = new BigDecimal(1024);
        // Starts at -1 because size >= 1024 forces at least one division, so unit ends at 0 or
        // above.
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. Dividing an
        // integer by a power of two always terminates, so divide() without a scale cannot throw
        // here. Example: 1536 gives 1.5 with unit 0, printed "1.50KB"; 2359296 divides twice to
        // 2.25, printed "2.25MB".
        while (value.compareTo(k) >= 0 && unit < units.length - 1) {
            value = value.divide(k);
            unit++;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
