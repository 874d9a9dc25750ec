/*
 * Plays one video from the URL and title passed in the intent, using the custom player view from
 * the video_player module. handleView sets up the action bar and attaches the player to the main
 * layout. It also switches the status bar to transparent in full screen and back to the normal
 * color on exit. It then starts playback with a callback that shows a dialog when a storage
 * permission is missing. onDestroy pauses the player and then releases it.
 */
package com.taltaro.module_question.ui;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityVideoPlayBinding;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.ViewStateListener;

import timber.log.Timber;

public class VideoPlayActivity extends BaseVMActivity<ActivityVideoPlayBinding, BaseViewModel<VideoPlayActivity>> {
    /**
     * Both fields come from intent extras and are null if the caller omits them.
     */
    String title;
    String url;

    @Override
    public boolean getIsShowRemindPopup() {
        return false;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText(title);
        binding.actionBar.back.setOnClickListener(v -> finish());
        // The player is bound to this activity and the root layout before its listener is set and
        // playback starts.
        binding.viewVideo.init(this, binding.layoutMain);
        binding.viewVideo.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                // Full screen resets ImmersionBar and makes the status bar transparent;
                // exitFullScreen restores the normal color through setStatusBarColor.
                ImmersionBar.with(VideoPlayActivity.this).reset().transparentStatusBar().init();
            }

            @Override
            public void exitFullScreen() {
                setStatusBarColor();
            }
        });
        VideoPlayerSource videoPlayerSource = new VideoPlayerSource();
        videoPlayerSource.url = url;
        videoPlayerSource.title = title;
        Timber.d("视频播放地址 %s", videoPlayerSource.url);
        // The player calls this lambda with a context, the missing permission and a success
        // callback, and it forwards them to NoPermissionDialog along with the storage message.
        binding.viewVideo.play(videoPlayerSource, (context, permission, onSuccess) ->
                NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", permission, onSuccess));
    }


    @Override
    public BaseViewModel<VideoPlayActivity> bindViewModel(ActivityVideoPlayBinding binding) {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is paused before the player's onDestroy runs.
        binding.viewVideo.pause();
        binding.viewVideo.onDestroy();
    }
}
