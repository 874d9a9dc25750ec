// Stand-in for the OkGo library's response cache store (com.lzy.okgo.db.CacheManager), held in memory by key.
package com.lzy.okgo.db;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {
    private static final CacheManager instance = new CacheManager();
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return instance;
    }

    public Object get(String key) {
        return entries.get(key);
    }

    public void replace(String key, Object entity) {
        entries.put(key, entity);
    }

    public boolean clear() {
        entries.clear();
        return true;
    }
}
