package com.taltaro.lib_common.function;

/** Supplies a value; may throw, callers that need safety wrap it (see DataUtil.getValue). */
public interface Supplier<T> {
    /**
     * This is called each time a value is needed; nothing here caches the result.
     */
    T get();
}
