/*
 * Receives every SDK callback through onEvent, picks a branch by event name, and sends at most one
 * Handler message per event. Names that match nothing and do not end in ".error" are dropped.
 * Finish and error payloads are parsed leniently, so a missing or malformed payload becomes null
 * instead of an exception. send records the last state-changing code in status; notices leave it
 * unchanged, and status is used only in the log line.
 */
package com.welrozo.yangxm.recog.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.welrozo.yangxm.recog.IStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把语音 SDK 的识别事件翻译成 Message 发给页面的 Handler：what 是 IStatus 的状态码，obj 是提示文字。
 * 页面按文字判断的几种：
 * “引擎就绪，可以开始说话”、“识别错误”（此后不会再有结果），最终结果的文字带“原始json：”加上 SDK 给的 JSON
 * （含 results_recognition），JSON 前面不会出现 '{'。
 */
public class MessageStatusRecogListener implements EventListener, IStatus {

    private static final String TAG = "MessageStatusRecog";

    //SDK 的事件名
    public static final String CALLBACK_EVENT_ASR_READY = "asr.ready";
    public static final String CALLBACK_EVENT_ASR_BEGIN = "asr.begin";
    public static final String CALLBACK_EVENT_ASR_END = "asr.end";
    public static final String CALLBACK_EVENT_ASR_PARTIAL = "asr.partial";
    public static final String CALLBACK_EVENT_ASR_FINISH = "asr.finish";
    public static final String CALLBACK_EVENT_ASR_EXIT = "asr.exit";
    public static final String CALLBACK_EVENT_ASR_LOADED = "asr.loaded";
    public static final String CALLBACK_EVENT_ASR_UNLOADED = "asr.unloaded";

    private final Handler handler;
    /**
     * Last state code passed to send. It starts idle and changes only in send.
     */
    private int status = STATUS_NONE;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // A null name returns at once, so the equals and endsWith checks below never see null.
        if (name == null) {
            return;
        }
        if (CALLBACK_EVENT_ASR_READY.equals(name)) {
            send(STATUS_READY, "引擎就绪，可以开始说话。");
        } else if (CALLBACK_EVENT_ASR_BEGIN.equals(name)) {
            send(STATUS_SPEAKING, "检测到用户说话，开始录音");
        } else if (CALLBACK_EVENT_ASR_END.equals(name)) {
            send(STATUS_NONE, "检测到用户说话结束");
        } else if (CALLBACK_EVENT_ASR_PARTIAL.equals(name)) {
            onPartial(params);
        } else if (CALLBACK_EVENT_ASR_FINISH.equals(name)) {
            JSONObject json = parse(params);
            // A finish event with no payload, or one that will not parse, counts as a success with
            // error 0.
            int error = json == null ? 0 : json.optInt("error", 0);
            if (error != 0) {
                // desc is preferred, then sub_error, then an empty string. optString turns a
                // numeric sub_error into its text.
                sendError(error, json.optString("desc", json.optString("sub_error", "")));
            } else {
                send(STATUS_NONE, "识别一段话结束");
            }
        } else if (CALLBACK_EVENT_ASR_EXIT.equals(name)) {
            send(STATUS_NONE, "识别引擎结束并空闲中");
        } else if (CALLBACK_EVENT_ASR_LOADED.equals(name)) {
            send(WHAT_MESSAGE_STATUS, "离线资源加载成功");
        } else if (CALLBACK_EVENT_ASR_UNLOADED.equals(name)) {
            send(WHAT_MESSAGE_STATUS, "离线资源卸载成功");
        } else if (name.endsWith(".error")) {
            // 服务不可用等错误，参数如 {"errorCode":-1,"desc":"..."}
            JSONObject json = parse(params);
            // errorCode is tried first, then error, then -1. For example, {"error":7} gives 7, and
            // a missing payload gives -1 with an empty description.
            int error = json == null ? -1 : json.optInt("errorCode", json.optInt("error", -1));
            sendError(error, json == null ? "" : json.optString("desc", ""));
        }
    }

    //临时结果和最终结果都在 asr.partial 里，result_type 区分
    private void onPartial(String params) {
        JSONObject json = parse(params);
        if (json == null) {
            return;
        }
        String text = firstResult(json);
        // Any result_type other than "final_result", including a missing one, is treated as
        // interim. The raw params string is appended unchanged, so the page can parse the SDK's
        // own JSON after the marker.
        if ("final_result".equals(json.optString("result_type"))) {
            send(STATUS_FINISHED, "识别结束，结果是“" + text + "”；原始json：" + params);
        } else {
            send(STATUS_RECOGNITION, "临时识别结果：" + text);
        }
    }

    private void sendError(int error, String desc) {
        send(STATUS_NONE, "识别错误，错误码：" + error + " ，描述：" + desc);
    }

    private void send(int what, String text) {
        // Notices such as resource loaded or unloaded are not states, so status keeps the previous
        // code.
        if (what != WHAT_MESSAGE_STATUS) {
            status = what;
        }
        Log.i(TAG, "status " + status + " : " + text);
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, text));
        }
    }

    //results_recognition 的第一条，文字中的 '{' 去掉，保证最终结果的 JSON 是文字里的第一个 '{'
    private static String firstResult(JSONObject json) {
        JSONArray results = json.optJSONArray("results_recognition");
        // A missing or empty results_recognition array gives an empty string instead of null. For
        // example, a first entry "a{b" becomes "ab".
        String text = results == null || results.length() == 0 ? "" : results.optString(0);
        return text.replace("{", "");
    }

    private static JSONObject parse(String params) {
        // Null and empty input are treated like invalid JSON, so callers test only for null.
        if (params == null || params.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(params);
        } catch (JSONException e) {
            return null;
        }
    }
}
