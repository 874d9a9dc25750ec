package com.taltaro.module_update.interfaces;

/**
 * App是否是最新的监听器
 */

public interface AppUpdateInfoListener {
    /**
     * 是否是最新APP的回调
     */
    void isLatestVersion(boolean isLatest);
}
