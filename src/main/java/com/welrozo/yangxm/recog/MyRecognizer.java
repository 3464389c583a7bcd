/*
 * Owns one EventManager, created in the constructor with the listener registered there once.
 * loadOfflineEngine and start turn their maps into JSON and send them as commands. stop and cancel
 * send an empty JSON object. release cancels, unloads the offline engine only if a load was sent,
 * and then drops the manager. After that, every method returns at its null check and does nothing.
 */
package com.welrozo.yangxm.recog;

import android.content.Context;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import org.json.JSONObject;

import java.util.Map;

/**
 * 语音识别：包装语音 SDK 的 "asr" 事件管理器，识别过程中的事件交给构造时传入的监听器。
 * 参数都以 JSON 发给 SDK。
 */
public class MyRecognizer {

    private static final String TAG = "MyRecognizer";

    //SDK 的命令名
    public static final String ASR_START = "asr.start";
    public static final String ASR_STOP = "asr.stop";
    public static final String ASR_CANCEL = "asr.cancel";
    public static final String ASR_KWS_LOAD_ENGINE = "asr.kws.load";
    public static final String ASR_KWS_UNLOAD_ENGINE = "asr.kws.unload";

    private EventManager asr;
    /**
     * Set when the load command is sent, which is not the same as the SDK confirming the load.
     * release reads it to decide whether an unload is needed.
     */
    private boolean isOfflineEngineLoaded = false;

    public MyRecognizer(Context context, EventListener listener) {
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(listener);
    }

    /**
     * 加载离线识别资源（离线命令词）。
     */
    public void loadOfflineEngine(Map<String, Object> params) {
        if (asr == null) {
            return;
        }
        // JSONObject(Map) writes Boolean and Integer values as JSON booleans and numbers, not as
        // strings.
        String json = new JSONObject(params).toString();
        MyLogger.info(TAG, "加载离线引擎：" + json);
        asr.send(ASR_KWS_LOAD_ENGINE, json, null, 0, 0);
        isOfflineEngineLoaded = true;
    }

    /**
     * 开始识别，结果通过监听器返回。
     */
    public void start(Map<String, Object> params) {
        if (asr == null) {
            return;
        }
        String json = new JSONObject(params).toString();
        MyLogger.info(TAG, "开始识别：" + json);
        asr.send(ASR_START, json, null, 0, 0);
    }

    /**
     * 停止录音，已录下的音频继续识别出结果。
     */
    public void stop() {
        if (asr == null) {
            return;
        }
        asr.send(ASR_STOP, "{}", null, 0, 0);
    }

    /**
     * 取消本次识别，不再返回结果。
     */
    public void cancel() {
        if (asr == null) {
            return;
        }
        asr.send(ASR_CANCEL, "{}", null, 0, 0);
    }

    /**
     * 取消识别并卸载离线资源，之后这个对象不再可用。
     */
    public void release() {
        if (asr == null) {
            return;
        }
        // Cancels first, so no result from a running recognition arrives after release.
        cancel();
        if (isOfflineEngineLoaded) {
            asr.send(ASR_KWS_UNLOAD_ENGINE, null, null, 0, 0);
            isOfflineEngineLoaded = false;
        }
        // Nulling the manager makes every later call a no-op, including a second release.
        asr = null;
    }
}
