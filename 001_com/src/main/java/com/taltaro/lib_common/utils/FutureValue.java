package com.taltaro.lib_common.utils;

import com.taltaro.lib_common.function.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that may arrive later: get() gives it or null; get(consumer) runs now when it is set,
 * otherwise once it is set. clear() forgets it (waiting consumers stay queued).
 */
public class FutureValue<T> {
    private T value;
    private boolean isSet;
    private final List<Consumer<T>> waiting = new ArrayList<>();

    public synchronized T get() {
        return value;
    }

    public void get(Consumer<T> consumer) {
        T v;
        synchronized (this) {
            if (!isSet) {
                waiting.add(consumer);
                return;
            }
            v = value;
        }
        consumer.accept(v);
    }

    public void set(T value) {
        List<Consumer<T>> run;
        synchronized (this) {
            this.value = value;
            this.isSet = true;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Consumer<T> c : run) c.accept(value);
    }

    /** Drops the consumers still waiting for the value. */
    public synchronized void clearCallback() {
        waiting.clear();
    }

    public synchronized void clear() {
        value = null;
        isSet = false;
    }
}
