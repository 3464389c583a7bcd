// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry here serves: the
// service is not available here, so every "<name>.start" command is answered, on the main
// thread, with a "<name>.error" event whose params say so; other commands are ignored.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class EventManagerFactory {

    /** The errorCode of the event that says the service is not available. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new UnavailableEventManager(name);
    }

    private static final class UnavailableEventManager implements EventManager {

        private final String mName;
        private final List<EventListener> mListeners = new ArrayList<>();
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        UnavailableEventManager(String name) {
            mName = name;
        }

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if (name == null || !name.endsWith(".start")) {
                return;
            }
            final String event = name.substring(0, name.length() - ".start".length()) + ".error";
            final String answer = "{\"errorCode\":" + ERROR_NOT_AVAILABLE
                    + ",\"desc\":\"speech service (" + mName + ") not available\"}";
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
