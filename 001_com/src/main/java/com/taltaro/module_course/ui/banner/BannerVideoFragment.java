/*
 * Inline video banner for a ShopDetailActivity pager that builds a player source from one list
 * entry. The first tap starts playback; a later tap while the player is in state 3 opens the
 * full-screen detail screen on the whole list and moves the host pager to the returned index.
 * Three flags steer the lifecycle: isLaunchNext leaves the player untouched while the detail
 * screen opens, isLaunchNextVideoOnPlaying records a pause taken mid-playback so onResume can
 * resume, and isOnFinish, set through the host's finish listener, decides whether onDestroy
 * releases the player.
 */
package com.taltaro.module_course.ui.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentBannerVideoBinding;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;
import com.taltaro.video_player.constants.VideoPlayerSource;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BannerVideoFragment
    extends BaseVMFragment<FragmentBannerVideoBinding, BaseViewModel<BannerVideoFragment>> {

  private List<BannerVideoEntity> data;

  private int position;

  private BannerVideoEntity currentData;

  /**
   * Defaults to true and is passed to updateView on every resume.
   */
  private boolean isReLayoutSeekBar;

  VideoPlayerSource source = new VideoPlayerSource();

  /**
   * Set just before opening the detail screen so onPause skips pausing; cleared in onResume.
   */
  private boolean isLaunchNext = false;

  private boolean isOnFinish = false;

  /**
   * True only when onPause paused a video that was playing; cleared in onResume after use.
   */
  private boolean isLaunchNextVideoOnPlaying;


  @Override protected String analyticsName() {
    return getClass().getName();
  }

  @Override public void initParam(Bundle arguments) {
    this.position = arguments.getInt("position", 0);
    this.data = (List<BannerVideoEntity>) arguments.getSerializable("data");
    this.isReLayoutSeekBar = arguments.getBoolean("isReLayoutSeekBar", true);
    // If getElement does not call back, currentData stays null and the source stays empty.
    ListUtil.getElement(data, position, bannerVideoEntity -> {
      currentData = bannerVideoEntity;
      source.url = currentData.videoUrl;
      source.coverUrl = currentData.url;
      source.coverCompressType = currentData.compressType;
    });
  }

  @Override public int layoutId(Bundle savedInstanceState) {
    return R.layout.fragment_banner_video;
  }

  @Override public void handleView() {
    FragmentActivity activity = getActivity();
    // Only a ShopDetailActivity host can tell this page it is finishing.
    if (activity instanceof ShopDetailActivity) {
      ((ShopDetailActivity) activity).setOnActivityFinishListener(() -> isOnFinish = true);
    }
    binding.videoView.initVideo(source);
    binding.videoView.setSeekBarAlwaysShow(true);
    binding.videoView.setOnClickListener(new View500OnClickListener() {
      @Override public void onMultiClick(View v) {
        int playerState = binding.videoView.getPlayerState();
        // From the initial state a tap only starts playback.
        if (binding.videoView.isInitPlayerState()) {
          binding.videoView.start();
        } else {
          // Only in player state 3 does a tap open the detail screen; taps in any other state are
          // ignored.
          if (playerState == 3) {
            isLaunchNext = true;
            Routerfit.register(RouterApi.class).launchBannerVideoDetailActivity((ArrayList<BannerVideoEntity>) data, position, (resultCode, result) -> {
              if (resultCode == Activity.RESULT_OK) {
                try {
                  Integer position = (Integer) result;
                  FragmentActivity activity = getActivity();
                  if (activity instanceof ShopDetailActivity) {
                    ((ShopDetailActivity) activity).setViewPagePosition(position);
                  }
                } catch (Exception e) {
                  Timber.e(e);
                }
              }
            });
          }
        }
      }
    });
  }

  /**
   * Builds an analytics map with fixed subject and key labels plus the product's major, subject
   * and name. The major is the name of the profession looked up from mSubjectId, and each value is
   * read through DataUtil.getStrValue.
   */
  public MapBuilder<String, Object> getDefaultKeyClick(int mSubjectId, String subjectName, String productName) {
    return new MapBuilder<String, Object>()
        .put("subject", "商品详情")
        .put("product_major", DataUtil.getStrValue(() -> ProfessionUtils.getProfessionIdBySubjectId(mSubjectId).getName()))
        .put("product_subject", DataUtil.getStrValue(() -> subjectName))
        .put("product_name", DataUtil.getStrValue(() -> productName))
        .put("key_name", "宣传视频")
        .put("key_content", "宣传视频");
  }


  @Override public void onStart() {
    super.onStart();
    Timber.d("生命周期：onStart");
  }

  @Override public void onResume() {
    super.onResume();
    // Reset so that onDestroy releases the player only if the finish listener fires again after
    // this resume.
    isOnFinish = false;
    Timber.d("生命周期：onResume");
    // For example, if the app is backgrounded mid-playback, onPause sets the flag and pauses, and
    // onResume plays again. After opening the detail screen, isLaunchNext skips both steps, and
    // both flags are then cleared.
    if (!isLaunchNext && isLaunchNextVideoOnPlaying) {
      binding.videoView.play();
    }
    binding.videoView.updateView(isReLayoutSeekBar);
    isLaunchNext = false;
    isLaunchNextVideoOnPlaying = false;
  }

  @Override public void onPause() {
    super.onPause();
    Timber.d("生命周期：onPause");
    // While the detail screen is launching, the player is left as it is.
    if (!isLaunchNext) {
      if (binding.videoView.isPlaying()) {
        isLaunchNextVideoOnPlaying = true;
      }
      binding.videoView.pause();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    Timber.d("生命周期：onDestroyView");
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    Timber.d("生命周期：onAttach");
  }

  @Override public void onDetach() {
    super.onDetach();
    Timber.d("生命周期：onDetach");
  }

  @Override public void onDestroy() {
    super.onDestroy();
    Timber.d("生命周期：onDestroy");
    // Releases the player only when the host signalled it is finishing after the last resume.
    if (isOnFinish) {
      binding.videoView.onDestroy();
    }
  }

  /**
   * Both bindViewModel overloads return null, so no view model is bound.
   */
  @Nullable @Override protected BaseViewModel bindViewModel() {
    return null;
  }

  @Nullable @Override public BaseViewModel bindViewModel(FragmentBannerVideoBinding binding) {
    return null;
  }
}
