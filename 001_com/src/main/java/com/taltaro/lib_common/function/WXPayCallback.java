package com.taltaro.lib_common.function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Result of a WeChat payment. Waiting callers add themselves to callbackList; the WeChat result
 * screen removes each one while iterating and calls it once, so the list allows removal during
 * iteration.
 */
public interface WXPayCallback {
    /**
     * As an interface field this list is static and shared app-wide. Each entry stays until the
     * result screen removes it.
     */
    List<WXPayCallback> callbackList = new CopyOnWriteArrayList<>();

    void done(int errCode, String message);
}
