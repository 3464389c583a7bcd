package com.welrozo.yangxm;

import com.welrozo.yangxm.Utils.UIUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The card screens keep what they show in UIUtils' static fields, which outlive a test: their tests
 * keep every such field before and put it back after.
 */
public final class KeptUIUtils {

    private final Map<Field, Object> kept = new LinkedHashMap<>();

    /** Keeps the fields; with empty, the lists are emptied for the test. */
    public KeptUIUtils(boolean empty) throws IllegalAccessException {
        for (Field field : UIUtils.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                Object value = field.get(null);
                kept.put(field, value instanceof List ? new ArrayList<Object>((List<?>) value) : value);
                if (empty && value instanceof List) {
                    ((List<?>) value).clear();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void restore() throws IllegalAccessException {
        for (Map.Entry<Field, Object> entry : kept.entrySet()) {
            Object now = entry.getKey().get(null);
            if (now instanceof List && entry.getValue() instanceof List) {
                ((List<Object>) now).clear();
                ((List<Object>) now).addAll((List<Object>) entry.getValue());
            } else {
                entry.getKey().set(null, entry.getValue());
            }
        }
    }
}
