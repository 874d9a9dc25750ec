package com.taltaro.video_player.listener;

/**
 * Playback position and length of the current video, as the player reports them.
 */
public interface VideoChangeListener {
    /**
     * AliyunVodPlayerView passes milliseconds, cast from long to int.
     */
    void currentPosition(int time);

    void totalDuration(int max);
}
