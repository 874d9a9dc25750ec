/*
 * Static wrapper around one private SharedPreferences file; init must run before put or get, since
 * sp is null until then. put picks the typed setter from the value's runtime class and saves with
 * apply, which updates memory at once and writes to disk in the background. get reads the raw map
 * and converts numbers to the type of defaultValue.
 */
package com.taltaro.lib_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 键值存储，基于 SharedPreferences；值按放入时的类型保存，读出时仍是该类型
 */
public class KVUtils {
    private static final String NAME = "kv_default";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 支持 Integer、Long、Float、Double、Boolean、String、Set&lt;String&gt;，其它类型存为 toString()；null 即删除
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            // Doubles are narrowed to float, so a value like 0.1 comes back as the nearest float.
            editor.putFloat(key, ((Double) value).floatValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            // The cast is unchecked; the set's elements must be Strings.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 取出 key 的值；没有时返回 defaultValue。数字按 defaultValue 的数字类型返回
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        // Example: a stored Float 3.7 read with default 0 returns Integer 3; a stored Long read
        // with default 0L skips this block.
        if (defaultValue instanceof Number && value instanceof Number && defaultValue.getClass() != value.getClass()) {
            Number n = (Number) value;
            if (defaultValue instanceof Integer) return (T) Integer.valueOf(n.intValue());
            if (defaultValue instanceof Long) return (T) Long.valueOf(n.longValue());
            if (defaultValue instanceof Float) return (T) Float.valueOf(n.floatValue());
            if (defaultValue instanceof Double) return (T) Double.valueOf(n.doubleValue());
        }
        // The cast is unchecked, so a stored type that does not match T surfaces only where the
        // caller uses the result.
        return (T) value;
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void removeValue(String key) {
        remove(key);
    }
}
