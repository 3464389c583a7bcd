// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry here serves. It takes the
// place of the microphone and the recogniser: what the user says is the system property
// "speech.said" (the wake word "speech.wakeword"), set by a run. With a phrase set, "wp.start" is
// answered with a wake-up ("wp.data", errorCode 0, with the wake word) and "asr.start" with
// asr.ready, asr.begin, asr.end, the final result (asr.partial, result_type final_result, the
// phrase as results_recognition), asr.finish and asr.exit; a phrase is said once, so "asr.start"
// clears the property. "wp.stop" and "asr.cancel" drop the events not yet reported. With no phrase
// set, the service is not available: every "<name>.start" is answered with a "<name>.error" event
// whose params say so. Other commands are ignored. Events are posted to the main thread, never
// reported inside send().
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class EventManagerFactory {

    /** The errorCode of the event that says the service is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new StandInEventManager(name);
    }

    private static final class StandInEventManager implements EventManager {

        private final String mName;
        private final List<EventListener> mListeners = new ArrayList<>();
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        StandInEventManager(String name) {
            mName = name;
        }

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            mListeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("wp.stop".equals(name) || "asr.cancel".equals(name)) {
                mHandler.removeCallbacksAndMessages(null);
                return;
            }
            if (name == null || !name.endsWith(".start")) {
                return;
            }
            String kind = name.substring(0, name.length() - ".start".length());
            String said = System.getProperty("speech.said", "");
            if (said.isEmpty()) {
                report(kind + ".error", "{\"errorCode\":" + ERROR_NOT_AVAILABLE
                        + ",\"desc\":\"speech service (" + mName + ") not available\"}");
            } else if ("wp".equals(kind)) {
                report("wp.data", "{\"errorCode\":0,\"word\":"
                        + JSONObject.quote(System.getProperty("speech.wakeword", "小秘小秘")) + "}");
            } else if ("asr".equals(kind)) {
                System.clearProperty("speech.said");
                report("asr.ready", "{}");
                report("asr.begin", "{}");
                report("asr.end", "{}");
                report("asr.partial", "{\"result_type\":\"final_result\",\"results_recognition\":["
                        + JSONObject.quote(said) + "]}");
                report("asr.finish", "{\"error\":0}");
                report("asr.exit", "{}");
            }
        }

        private void report(final String event, final String answer) {
            final List<EventListener> listeners = new ArrayList<>(mListeners);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (EventListener listener : listeners) {
                        listener.onEvent(event, answer, null, 0, 0);
                    }
                }
            });
        }
    }
}
