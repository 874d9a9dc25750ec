package com.taltaro.lib_common.function;

/** Accepts two values. */
public interface DoubleConsumer<A, B> {
    /**
     * Both values arrive in one call; neither is checked for null.
     */
    void accept(A a, B b);
}
