/*
 * Full-screen page in the banner detail pager that shows one banner image and closes the hosting
 * activity on a tap.
 */
package com.taltaro.module_course.ui.banner;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentBannerImageFullBinding;

public class BannerImageFullFragment
    extends BaseVMFragment<FragmentBannerImageFullBinding, BaseViewModel<BannerVideoFragment>> {
  /**
   * A single entry, stored by BannerVideoDetailActivity under "data".
   */
  private BannerVideoEntity data;

  @Override protected String analyticsName() {
    return getClass().getName();
  }

  @Override public void initParam(Bundle arguments) {
    data = (BannerVideoEntity) arguments.getSerializable("data");
  }

  @Override public int layoutId(Bundle savedInstanceState) {
    return R.layout.fragment_banner_image_full;
  }

  @Override public void handleView() {
    // A tap finishes the activity, which in BannerVideoDetailActivity also returns the current
    // page index to the caller.
    binding.image.setOnViewTapListener((view, x, y) -> {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
    });
    // The detail activity builds a video page for video entries, so only images are loaded here;
    // data must not be null.
    if (!data.isVideo) {
      // Unlike the small banner, no compress type or size suffix is passed to getImageUrl.
      Glide.with(binding.image.getContext()).load(CommonUtil.getImageUrl(data.url)).into(binding.image);
    }
  }

  @Nullable @Override protected BaseViewModel<BannerVideoFragment> bindViewModel() {
    return null;
  }
}
