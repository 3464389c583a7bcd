/*
 * Keeps one shared AMap location client for single-fix requests. Callers queue a listener and
 * start a fix. The client's callback then stops locating, hands a successful fix to every queued
 * listener and empties the queue. The client and the listener list are static state guarded by the
 * class lock. init builds the client once, getCurrentLocation builds it lazily from the
 * application context when needed, and destroy tears it down so that a later call builds a new
 * one. A failed or null fix drops the queued listeners without calling them, so callers get no
 * failure signal.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welrozo.yangxm.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德单次定位：首页 init，需要位置的地方 getCurrentLocation，首页销毁时 destroy。
 * 一次定位成功后回调此前登记的所有监听，然后停止定位；定位失败只记日志，不回调。
 */
public class AMapLocationUtil {

    private static final String TAG = "AMapLocationUtil";

    /**
     * Null until init succeeds and again after destroy; every method checks it before use.
     */
    private static AMapLocationClient locationClient;
    /**
     * Listeners waiting for the next fix; several requests made before a fix arrives are all
     * answered by that one fix.
     */
    private static final List<MyLocationListener> listeners = new ArrayList<>();

    /**
     * 定位成功的回调。
     */
    public interface MyLocationListener {
        void result(AMapLocation location);
    }

    public static synchronized void init(Context context) {
        // A repeated init is a no-op, so the first client and its listener are kept.
        if (locationClient != null) {
            return;
        }
        try {
            locationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            Log.e(TAG, "定位初始化失败", e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        // HTTP timeout in milliseconds, 20 s.
        option.setHttpTimeOut(20000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                onLocation(location);
            }
        });
    }

    /**
     * 开始一次定位，成功后回调 listener。没有 init 过时用应用的 Context 初始化。
     */
    public static synchronized void getCurrentLocation(MyLocationListener listener) {
        if (locationClient == null) {
            Context context = BaseApplication.getContext();
            if (context == null) {
                return;
            }
            init(context);
            // init may have failed and left the client null.
            if (locationClient == null) {
                return;
            }
        }
        if (listener != null) {
            listeners.add(listener);
        }
        // Starts a fix even when listener is null; any listeners already queued are still served
        // by it.
        locationClient.startLocation();
    }

    public static synchronized void destroy() {
        listeners.clear();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Reached only from the SDK listener, so it takes the class lock itself rather than being
     * synchronized by its callers.
     */
    private static void onLocation(AMapLocation location) {
        List<MyLocationListener> toCall;
        synchronized (AMapLocationUtil.class) {
            if (locationClient != null) {
                // Stopped first, so locating ends whether or not the fix succeeded.
                locationClient.stopLocation();
            }
            if (location == null || location.getErrorCode() != 0) {
                Log.e(TAG, "定位失败: " + (location == null ? "null" : location.getErrorCode() + " " + location.getErrorInfo()));
                listeners.clear();
                return;
            }
            // The list is copied and cleared under the lock and the listeners are called outside
            // it. A listener that calls getCurrentLocation again is queued for the next fix
            // instead of changing the list being looped over.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (MyLocationListener listener : toCall) {
            listener.result(location);
        }
    }
}
