/*
 * Callbacks reporting whether a downloaded file passed or failed its MD5 check.
 */
package com.taltaro.module_update.interfaces;

/**
 * MD5校验码监听
 */

public interface MD5CheckListener {
    void fileMd5CheckSuccess();

    void fileMd5CheckFail(String apkPath, String downloadFile);
}
