/*
 * Single no-argument callback, exit(), for leaving a forced-update dialog.
 */
package com.taltaro.module_update.interfaces;

public interface ForceExitCallBack {
    /**
     * App强制更新Dialog 退出监听器
     */
    void exit();
}
