/*
 * Enum of the two screen modes the player can be in: small and full.
 */
package com.taltaro.video_player.widget;

/**
 * 播放器屏幕模式：小屏、全屏
 */
public enum AliyunScreenMode {
    Small, Full
}
