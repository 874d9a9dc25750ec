/*
 * Collects items into one ArrayList through chained add calls; get returns that same list, not a
 * copy.
 */
package com.taltaro.lib_common.utils;

import java.util.ArrayList;

/**
 * 构建一个 List
 */

public class ListBuilder<T> {
    private ArrayList<T> list = new ArrayList<>();


    public ArrayList<T> get() {
        return list;
    }

    /**
     * 添加
     * @param e 值
     */
    public ListBuilder<T> add(T e) {
        list.add(e);
        return this;
    }
}
