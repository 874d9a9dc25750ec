package com.taltaro.video_player.listener;

import com.aliyun.player.source.VidSts;

/**
 * Every credential part arrives as a String, including expireTime, so implementers must parse it
 * themselves.
 */
public interface RefreshStsCallback {

    /**
     * 刷新sts；
     * 这是一个同步方法，调用会阻塞当前线程，请不要在当前线程做耗时的UI操作
     * 否则会导致SDK工作异常，进而引起播放等功能异常；
     * @param accessKeyId
     * @param accessKeySecret
     * @param securityToken
     * @param expireTime
     * @param playConfigChange
     * @return VidSts
     */
    VidSts refreshSts(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, boolean playConfigChange);
}
