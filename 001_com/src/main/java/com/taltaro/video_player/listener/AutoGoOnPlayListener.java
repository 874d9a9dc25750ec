package com.taltaro.video_player.listener;

/**
 * Single callback; its return value decides whether playback advances after finishing.
 */
public interface AutoGoOnPlayListener {
    /**
     * 是否继续播放
     * return true 播放完后会继续播放下一个
     * return false 播放完后将停留在该页不进行下一个播放
     * @return
     */
    boolean goOnPlay();
}
