/*
 * Sets up the statics shared by the whole process once, in onCreate, before any activity starts.
 * Until then splogin and the static getters return null.
 */
package com.welrozo.yangxm;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：保存登录信息 splogin、全局上下文与主线程 Handler，并初始化图片加载。
 */
public class BaseApplication extends Application {
    //登录信息（unionid、手机号等）
    public static SharedPreferences splogin;
    private static Context context;
    private static Handler mainHandler;
    private static int mainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // A Handler built without a Looper binds to the current thread's Looper, here the main
        // one, so anything posted to it runs on the UI thread.
        mainHandler = new Handler();
        // onCreate runs on the main thread, so this is the main thread's id.
        mainThreadId = android.os.Process.myTid();
        splogin = getSharedPreferences("splogin", MODE_PRIVATE);
        // Must run before any ImageLoader.displayImage call, such as those in the adapters.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getMainHander() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }
}
