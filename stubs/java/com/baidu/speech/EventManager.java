// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry here serves: takes
// commands such as "wp.start" and "wp.stop" and reports to its listeners.
package com.baidu.speech;

public interface EventManager {

    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
