package com.taltaro.lib_common.function;

/** Maps a value to a result. */
public interface Function<T, R> {
    /**
     * This may return null; the callers decide what null means.
     */
    R apply(T t);
}
