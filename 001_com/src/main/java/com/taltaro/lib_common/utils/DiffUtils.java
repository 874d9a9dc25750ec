package com.taltaro.lib_common.utils;

import java.util.List;

/** Compares a new list with the old one item by item; subclasses say when items match. */
public abstract class DiffUtils<T> {
    private final List<T> newDatas;
    private final List<T> oldDatas;

    public DiffUtils(List<T> newDatas, List<T> oldDatas) {
        this.newDatas = newDatas;
        this.oldDatas = oldDatas;
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /** True when both lists hold the same items with the same contents in the same order. */
    public boolean isSame() {
        int n = newDatas == null ? 0 : newDatas.size();
        int o = oldDatas == null ? 0 : oldDatas.size();
        if (n != o) return false;
        for (int i = 0; i < n; i++) {
            T a = oldDatas.get(i), b = newDatas.get(i);
            if (!areItemsTheSame(a, b) || !areContentsTheSame(a, b)) return false;
        }
        return true;
    }
}
