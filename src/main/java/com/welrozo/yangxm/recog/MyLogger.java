/*
 * Static logging for the recognition code: each info or error call writes to Logcat under the
 * given tag and also forwards the text through send. Forwarded text always carries this class's
 * own tag, whatever tag was passed in.
 */
package com.welrozo.yangxm.recog;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * 语音识别的日志：写 Logcat，设置了 Handler 时也发给页面（what 为 WHAT_MESSAGE_STATUS）。
 */
public class MyLogger {

    private static final String TAG = "MyLogger";

    private static Handler handler;

    public static void setHandler(Handler handler) {
        MyLogger.handler = handler;
    }

    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
        send(message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
        send(message);
    }

    private static void send(String message) {
        // The handler is read into a local once, so a concurrent setHandler(null) cannot clear it
        // between the null check and the send.
        Handler h = handler;
        if (h != null) {
            Message msg = Message.obtain(h, IStatus.WHAT_MESSAGE_STATUS, "[" + TAG + "] " + message);
            h.sendMessage(msg);
        }
    }
}
