package com.taltaro.module_update.interfaces;

/**
 * 下载监听
 */

public interface AppDownloadListener {

    /**
     * 开始下载任务
     */
    void downloadStart();

    /**
     * 下载进度
     */
    void downloading(int progress);

    /**
     * 下载失败
     */
    void downloadFail(String msg);

    /**
     * 正在重新下载
     */
    void reDownload();

    /**
     * @param path apk路径
     *             下载完成
     */
    void downloadComplete(String path);

    /**
     * 暂停下载
     */
    void pause();
}
