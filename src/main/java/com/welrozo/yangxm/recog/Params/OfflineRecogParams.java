/*
 * Supplies two maps for offline command-word recognition. One is the superclass's per-recognition
 * map with decoder forced to offline-first. The other is a separate static map, used to load the
 * offline engine, that names the grammar asset. AutoCheck checks the same GRAMMAR_FILE when
 * offline is enabled.
 */
package com.welrozo.yangxm.recog.Params;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 离线命令词识别的参数：先用离线引擎（decoder 2），离线资源在 assets 里。
 */
public class OfflineRecogParams extends CommonRecogParams {

    //离线识别优先，网络好时也可用在线结果
    public static final int DECODER_OFFLINE_FIRST = 2;
    public static final String GRAMMAR_FILE = "assets:///baidu_speech_grammar.bsg";

    /**
     * 在通用参数之上固定 decoder 为离线优先（设置里的 decoder 不起作用）。
     */
    @Override
    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = super.fetch(sp);
        // Put in after super.fetch, so it overwrites any decoder read from the preferences.
        map.put("decoder", DECODER_OFFLINE_FIRST);
        return map;
    }

    /**
     * 加载离线引擎用的参数：离线优先和语法文件。
     */
    public static Map<String, Object> fetchOfflineParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("decoder", DECODER_OFFLINE_FIRST);
        map.put("grammar", GRAMMAR_FILE);
        return map;
    }
}
