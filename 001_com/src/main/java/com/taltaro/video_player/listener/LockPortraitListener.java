package com.taltaro.video_player.listener;

public interface LockPortraitListener {
    /**
     * Values 1 and 2 are passed to onLockScreenMode and must stay distinct.
     */
    int FIX_MODE_SMALL = 0x1;
    int FIX_MODE_FULL = 0x2;

    /**
     * 当前的投屏模式
     * @param mode FIX_MODE_SMALL 小屏播放，FIX_MODE_FULL 全屏播放
     */
    void onLockScreenMode(int mode);
}
