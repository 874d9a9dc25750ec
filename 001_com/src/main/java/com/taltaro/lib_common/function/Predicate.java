package com.taltaro.lib_common.function;

/** Tests one value. */
public interface Predicate<T> {
    /**
     * Returns true when t passes; t may be null unless the caller rules it out.
     */
    boolean test(T t);
}
