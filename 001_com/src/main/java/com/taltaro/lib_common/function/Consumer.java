package com.taltaro.lib_common.function;

/** Accepts one value. */
public interface Consumer<T> {
    /**
     * Any exception thrown here passes straight to the caller.
     */
    void accept(T t);
}
