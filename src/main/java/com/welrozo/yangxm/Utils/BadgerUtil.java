/*
 * Clears the app icon's badge count and chooses the mechanism by device manufacturer. Huawei and
 * Honor get a call to the launcher's content provider, Sony gets its own broadcast, and every
 * other maker gets a generic badge broadcast. Each path needs the class name of the app's launch
 * activity, so nothing happens when the package has no launch intent. Any exception thrown by a
 * launcher that lacks the mechanism is logged and swallowed.
 */
package com.welrozo.yangxm.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

/**
 * 桌面图标角标。回到首页时清掉未读角标。
 * 华为 / 荣耀桌面通过其 launcher 的 ContentProvider 设置，其他桌面（三星、LG、索尼等）用广播。
 */
public class BadgerUtil {

    private static final String TAG = "BadgerUtil";

    /**
     * 清除角标（数字设为 0）。
     */
    public static void setBadger(Context context) {
        setBadgeCount(context, 0);
    }

    /**
     * The only caller passes 0, so the Sony SHOW_MESSAGE flag is false and the badge is hidden.
     */
    private static void setBadgeCount(Context context, int count) {
        ComponentName launcher = getLauncherComponent(context);
        if (launcher == null) {
            return;
        }
        // Lower-cased so the matching ignores case, and a null maker becomes "" so that contains()
        // cannot throw.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        try {
            if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcher.getClassName());
                extra.putInt("badgenumber", count);
                // ContentResolver.call throws if the provider is absent, and that lands in the
                // catch below.
                context.getContentResolver().call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (manufacturer.contains("sony")) {
                Intent intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcher.getClassName());
                // The badge is shown only for a positive count.
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
                intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", count);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", launcher.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // 桌面不支持角标
            Log.w(TAG, "设置角标失败: " + e.getMessage());
        }
    }

    //应用的启动页
    private static ComponentName getLauncherComponent(Context context) {
        // Null when the package declares no launcher activity; setBadgeCount then does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent == null ? null : intent.getComponent();
    }
}
