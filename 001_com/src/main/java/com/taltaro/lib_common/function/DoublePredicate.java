package com.taltaro.lib_common.function;

/** Tests two values. */
public interface DoublePredicate<A, B> {
    /**
     * Neither argument is checked for null by this interface.
     */
    boolean test(A a, B b);
}
