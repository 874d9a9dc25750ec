package com.taltaro.lib_common.utils;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 构建一个 Map
 */

public class MapBuilder<K, V> {
    private Map<K, V> map;

    public MapBuilder() {
        this.map = new HashMap<>();
    }

    /**
     * This wraps the given map without copying, so every put writes into the caller's map.
     */
    public MapBuilder(Map<K, V> map) {
        this.map = map;
    }

    /**
     * 添加
     * @param key 关键
     * @param value 值
     * @param ignoreEmpty 是否忽略空值
     */
    public MapBuilder<K, V> put(K key, V value, boolean ignoreEmpty) {
        try {
            // Empty values are skipped only when ignoreEmpty is set. Exceptions are logged and
            // swallowed so the chain continues.
            if (ignoreEmpty && CommonUtil.isEmpty(value)) {
                // is ignore
            } else {
                map.put(key, value);
            }
        } catch (Exception e) {
            Timber.w(e, "获取值出错");
        }
        return this;
    }

    /**
     * 添加
     * @param key 关键
     * @param value 值
     */
    public MapBuilder<K, V> put(K key, V value) {
        return put(key, value, false);
    }

    public Map<K, V> get() {
        return map;
    }

    /**
     * The cast holds only when the backing map is a HashMap, as with the no-argument constructor.
     */
    public HashMap<K, V> getHashMap() {
        return (HashMap<K, V>) map;
    }
}
