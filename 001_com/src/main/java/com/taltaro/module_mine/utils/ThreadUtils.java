package com.taltaro.module_mine.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared thread pools of the module.
 */
public final class ThreadUtils {

    private static ExecutorService cachedPool;

    private ThreadUtils() {
    }

    /**
     * One cached pool for the whole process; its threads end after a minute idle.
     */
    public static synchronized ExecutorService getCachedPool() {
        if (cachedPool == null) {
            cachedPool = Executors.newCachedThreadPool();
        }
        return cachedPool;
    }
}
