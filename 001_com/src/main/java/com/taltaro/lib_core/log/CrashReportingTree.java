/*
 * A Timber tree that drops messages below INFO and writes the rest to logcat at their own
 * priority.
 */
package com.taltaro.lib_core.log;

import android.util.Log;

import timber.log.Timber;

/**
 * 日志树：只输出 INFO 及以上级别，错误连同异常一起输出
 */
public class CrashReportingTree extends Timber.Tree {
    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Uses "App" as the tag when none is given.
        Log.println(priority, tag == null ? "App" : tag, message);
    }
}
