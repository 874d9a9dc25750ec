/*
 * Keeps a bounded, thread-shared history of the most recently opened pages, oldest first. add
 * appends each non-null PageData after dropping the oldest entry once the list is full, getTop
 * returns the newest entry and getLast the one opened before it.
 */
package com.taltaro.lib_sensors.page;

import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * 页面堆栈，记录最近打开页面的PageData，方便的去获取上一个打开的页面
 */
public class PageStack {

    public static final int MAX = 10;

    private static final CopyOnWriteArrayList<PageData> stackList = new CopyOnWriteArrayList<>();

    public static void add(PageData pageData) {
        if(pageData == null) {
            return;
        }
        try {
            // At MAX entries the entry at index 0 is dropped first, so eleven adds leave pages two
            // through eleven.
            if (stackList.size() >= MAX) {
                stackList.remove(0);
            }
            if (stackList.size() < MAX) {
                stackList.add(pageData);
            } else {
                PageStack.add(pageData);
            }
        } catch (Exception e) {
            Timber.e(e, "PageStack add");
        }
    }

    public static PageData getTop() {
        try {
            if (!stackList.isEmpty()) {
                return stackList.get(stackList.size() - 1);
            }
        } catch (Exception e) {
            Timber.e(e, "PageStack getTop");
        }
        return null;
    }

    public static PageData getLast() {
        try {
            if (stackList.size() > 1) {
                // Second-newest entry; returns null while fewer than two pages are recorded.
                return stackList.get(stackList.size() - 2);
            }
        } catch (Exception e) {
            Timber.e(e, "PageStack getLast");
        }

        return null;
    }

}
