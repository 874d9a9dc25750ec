/*
 * Provides the TV-cast control for one video. The cast entry is shown only when
 * `CommonUtil.isNotEmptyStr` accepts the video's HLS address. A click first pauses the player and
 * leaves full screen if it is active. It then opens the TV connect screen with that address,
 * inside the activity's `liveActivity` wrapper.
 */
package com.taltaro.module_course.ui.video_play;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.module_course.databinding.ActivityVideoPlayBinding;
import com.taltaro.module_course.http.course.VideoShowRep;
import com.taltaro.video_player.listener.TVThrowStateListener;

class VideoPlayActivity$22 implements TVThrowStateListener {
    final VideoPlayActivity activity;

    final VideoShowRep.Video video;

    VideoPlayActivity$22(VideoPlayActivity activity, VideoShowRep.Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public boolean isShow() {
        return CommonUtil.isNotEmptyStr(video.getHls());
    }

    @Override
    public void click() {
        ((ActivityVideoPlayBinding) this.activity.binding).playerView.pause();
        if (((ActivityVideoPlayBinding) this.activity.binding).playerView.isFull()) {
            ((ActivityVideoPlayBinding) this.activity.binding).playerView.exitFull();
        }
        // The pause and the full-screen exit run before this call, outside the wrapped navigation.
        this.activity.liveActivity(() -> {
            Routerfit.register(RouterApi.class).skipTVConnectMainActivity(video.getHls());
        });
    }
}
