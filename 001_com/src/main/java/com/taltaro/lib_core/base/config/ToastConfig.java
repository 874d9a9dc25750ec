/*
 * Hook that receives the Application and the T instance passed as toast.
 */
package com.taltaro.lib_core.base.config;

import android.app.Application;

import com.taltaro.lib_core.toast.T;

/**
 * 自定义 Toast 的样式
 */
public interface ToastConfig {
    void toast(Application application, T toast);
}
