/*
 * Static registry of live activities so the app can close them all at once; every method holds the
 * class lock, and contains() keeps one entry per activity.
 */
package com.welrozo.yangxm.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的页面，退出应用时一起关闭。
 * 页面在 onCreate 里 addActivity、onDestroy 里 removeActivity。
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有登记的页面（首页连按两次返回键时）。
     */
    public static synchronized void finishAll() {
        // Loops over a copy so that changes to the list during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied even for activities that were already finishing, so the registry starts fresh.
        activities.clear();
    }
}
