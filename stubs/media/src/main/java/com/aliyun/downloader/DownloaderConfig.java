// Stand-in for the Aliyun player SDK's com.aliyun.downloader.DownloaderConfig: download settings,
// kept by the downloader.
package com.aliyun.downloader;

public class DownloaderConfig {
    public String mReferrer;
    public int mConnectTimeoutS = 15;
    public int mNetworkTimeoutMs = 15000;
}
