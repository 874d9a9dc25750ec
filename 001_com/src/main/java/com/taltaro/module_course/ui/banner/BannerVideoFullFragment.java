/*
 * Full-screen video page in BannerVideoDetailActivity that fills a player source from its entry
 * and keeps the cover visible unless the player is in state 3. Taps start playback in states 0, 2,
 * 6 or 7 and otherwise toggle the controls. onResume plays again in states 3 or 4, and onPause
 * pauses unless the host has signalled it is finishing.
 */
package com.taltaro.module_course.ui.banner;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentBannerVideoBinding;
import com.taltaro.video_player.constants.VideoPlayerSource;

public class BannerVideoFullFragment
    extends BaseVMFragment<FragmentBannerVideoBinding, BaseViewModel<BannerVideoFragment>> {

  private BannerVideoEntity data;

  /**
   * Left empty when data is null or not a video.
   */
  private final VideoPlayerSource source = new VideoPlayerSource();

  private boolean isOnFinish = false;


  @Override protected String analyticsName() {
    return getClass().getName();
  }

  @Override public void initParam(Bundle arguments) {
    data = (BannerVideoEntity) arguments.getSerializable("data");
    if (null != data && data.isVideo) {
      source.url = data.videoUrl;
      source.coverUrl = data.url;
      source.coverCompressType = data.compressType;
    }
  }

  @Override public int layoutId(Bundle savedInstanceState) {
    return R.layout.fragment_banner_video;
  }

  @Override public void handleView() {
    FragmentActivity activity = getActivity();
    // Registers this page in the activity's single listener slot, replacing any earlier page.
    if (activity instanceof BannerVideoDetailActivity) {
      ((BannerVideoDetailActivity) activity).setOnActivityFinishListener(() -> isOnFinish = true);
    }
    if (binding.videoView.getPlayerState() != 3) {
      binding.videoView.showOrHideCover(true);
    } else {
      binding.videoView.showOrHideCover(false);
    }
    binding.videoView.initVideo(source);
    binding.videoView.setOnClickListener(view -> {
      int playerState = binding.videoView.getPlayerState();
      // In these states a tap starts playback; otherwise it toggles the controls
      if (playerState == 0 || playerState == 2 || playerState == 6 || playerState == 7) {
        binding.videoView.showOrHideCover(false);
        binding.videoView.start();
      } else {
        binding.videoView.setShowOrHideControlView();
      }
    });
    binding.videoView.setHideControlViewDelay();
  }

  @Override public void onResume() {
    super.onResume();
    isOnFinish = false;
    // Playback restarts only from state 3 or 4; other states stay as they are.
    if (binding.videoView.getPlayerState() == 3 || binding.videoView.getPlayerState() == 4) {
      binding.videoView.play();
    }
    // Unlike the inline banner, this page always passes false to updateView.
    binding.videoView.updateView(false);
  }

  @Override public void onPause() {
    super.onPause();
    // When the activity finishes, its listener sets isOnFinish before this onPause runs, so the
    // player is not paused while closing.
    if (!isOnFinish) {
      binding.videoView.pause();
    }
  }

  /**
   * No view model is used.
   */
  @Nullable @Override protected BaseViewModel<BannerVideoFragment> bindViewModel() {
    return null;
  }
}
