package com.taltaro.lib_common.utils;

import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;

/**
 * 缓存
 */
public class MyCache {

    public static void put(String key, String value) {
        KVUtils.put(key, value);
    }

    public static String getString(String key) {
        // 先从 KV 存储读取
        Object value = KVUtils.get(key, "");
        // A non-empty String from KV is returned; otherwise the disk cache is consulted.
        if (value instanceof String && CommonUtil.isNotEmptyStr((String) value)) {
            return (String) value;
        }
        // 再从磁盘缓存读取
        String spValue = CacheDiskUtils.getInstance().getString(key);
        // An empty disk value is reported as "", the same as when nothing is found.
        if (CommonUtil.isNotEmptyStr(spValue)) {
            return spValue;
        }
        return "";
    }

    public static void remove(String key) {
        KVUtils.remove(key);
    }
}
