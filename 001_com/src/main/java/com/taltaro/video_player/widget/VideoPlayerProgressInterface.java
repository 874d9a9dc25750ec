/*
 * Contract for reading the playback position and pause state, and for adding or removing listeners
 * that are told when playback completes. VideoPlayerView implements it by keeping the listeners in
 * a list.
 */
package com.taltaro.video_player.widget;

import com.taltaro.video_player.listener.OnCompletionListener;

/**
 * 视频播放进度接口类
 */
public interface VideoPlayerProgressInterface {

    /**
     * 获取播放进度
     * @return 播放进度
     */
    public int getPlayProgress();

    /**
     * 是否暂停
     * @return true暂停 false不暂停
     */
    public boolean isPaused();

     void addOnCompletionListener(OnCompletionListener onCompletionListener);

    void removeCompletionListener(OnCompletionListener onCompletionListener);
}
