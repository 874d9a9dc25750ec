/*
 * Declares the single hook through which a component receives an AliyunVodPlayerView theme.
 */
package com.taltaro.video_player.theme;

import com.taltaro.video_player.widget.AliyunVodPlayerView;

/**
 * 主题
 */
public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);
}
