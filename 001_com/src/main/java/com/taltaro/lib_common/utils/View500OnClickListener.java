/*
 * Debounces clicks. onClick forwards to onMultiClick only when at least 500 ms have passed since
 * the last accepted click, and it logs any exception that call throws.
 */
package com.taltaro.lib_common.utils;

import android.view.View;

import timber.log.Timber;

/**
 * 点击事件处理
 */
public abstract class View500OnClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔不能少于此值
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * 最后一次点击的时间
     */
    private long lastClickTime;

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            try {
                onMultiClick(view);
            } catch (Exception e) {
                Timber.e(e, "点击事件");
            }
        }
    }

    /**
     * 多次点击
     */
    public abstract void onMultiClick(View v);
}
