package com.taltaro.video_player.listener;

/**
 * State of a video cast to a TV: started or ended, paused, playing, and the TV's position and
 * length (seconds).
 */
public interface IOnTvThrowStateListener {
    /**
     * isStart is true when casting begins and false when it ends.
     */
    void tvThrowState(boolean isStart);

    void tvIsPause();

    void tvIsPlay();

    void currentPosition(int pos);

    void totalDuration(int duration);
}
