/*
 * Contract for starting playback of a source, with a callback for when a permission is refused.
 */
package com.taltaro.video_player.widget;

import com.taltaro.video_player.constants.VideoPlayerSource;

/**
 * 视频播放接口类
 */
public interface VideoPlayerInterface {

    void play(VideoPlayerSource videoPlayerSource, PermissionNoCallback permissionNoCallback);
}
