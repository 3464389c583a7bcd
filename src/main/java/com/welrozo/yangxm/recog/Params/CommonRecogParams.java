/*
 * Builds the parameter map for one recognition from SharedPreferences, using three fixed key
 * lists, one for each value type. A key goes in only when the preferences contain it, except
 * accept-audio-volume, which is always present. Subclasses override fetch to pin values after this
 * map is built.
 */
package com.welrozo.yangxm.recog.Params;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线识别参数：从设置（SharedPreferences）读出用户改过的项，没改过的用默认值。
 * 设置里的数字项按字符串保存（如 ListPreference），读出时转成 int。
 */
public class CommonRecogParams {

    //布尔项
    protected final List<String> boolParams = Arrays.asList(
            "accept-audio-volume", "accept-audio-data", "disable-punctuation", "enable.long.speech");
    //整数项
    protected final List<String> intParams = Arrays.asList(
            "pid", "vad.endpoint-timeout", "sample", "decoder");
    //字符串项
    protected final List<String> stringParams = Arrays.asList(
            "vad", "outfile", "infile");

    /**
     * 本次识别的参数。不回调音量（accept-audio-volume 为 false），其余项只有设置里有才加入。
     * 整数项的值不是数字时忽略。
     */
    public Map<String, Object> fetch(SharedPreferences sp) {
        Map<String, Object> map = new HashMap<>();
        // Put in before the loops, so a stored accept-audio-volume setting overwrites this
        // default.
        map.put("accept-audio-volume", false);
        for (String key : boolParams) {
            if (sp.contains(key)) {
                map.put(key, sp.getBoolean(key, false));
            }
        }
        for (String key : intParams) {
            if (sp.contains(key)) {
                Integer value = readInt(sp, key);
                if (value != null) {
                    map.put(key, value);
                }
            }
        }
        for (String key : stringParams) {
            if (sp.contains(key)) {
                // An empty string is dropped, so clearing a text setting behaves like never
                // setting it.
                String value = sp.getString(key, "");
                if (!value.isEmpty()) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    private static Integer readInt(SharedPreferences sp, String key) {
        // Read through getAll instead of getInt because the stored type varies. An Integer is
        // taken directly, a string such as " 3000 " is trimmed and parsed to 3000, and "abc" or
        // any other type gives null.
        Object value = sp.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
