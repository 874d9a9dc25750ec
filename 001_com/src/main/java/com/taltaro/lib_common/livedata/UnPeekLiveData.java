/*
 * Counts every setValue in version and wraps each observer so that it runs only after the count
 * has moved past the value it had when the observer subscribed. This swallows LiveData's replay of
 * the current value on first activation. Forever observers are stored with their wrappers, so
 * removeObserver can be given the original observer.
 */
package com.taltaro.lib_common.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LiveData for events: an observer gets only values set after it started observing, never the
 * value that was already there (so a screen opened later does not replay an old push).
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger(0);
    private final Map<Observer<? super T>, Observer<T>> foreverWrappers = new ConcurrentHashMap<>();

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrap(observer);
        foreverWrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = foreverWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            super.removeObserver(observer);
        }
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int start = version.get();
        return t -> {
            // Example: after two sets, version is 2. A new observer stores 2, LiveData hands it
            // the current value, and 2 > 2 fails; only the third set (3 > 2) reaches it.
            if (version.get() > start) observer.onChanged(t);
        };
    }
}
