/*
 * Shows one banner image from a list passed in the arguments and, on a tap, opens the full-screen
 * banner detail screen on the whole list at this item's index. When that screen finishes with
 * RESULT_OK and an Integer page index, the index is passed to the hosting ShopDetailActivity's
 * pager. initParam must run before handleView, because handleView reads currentData.
 */
package com.taltaro.module_course.ui.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentBannerImageBinding;
import com.taltaro.module_course.ui.shop.ShopDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BannerImageFragment
    extends BaseVMFragment<FragmentBannerImageBinding, BaseViewModel<BannerVideoFragment>> {

  /**
   * The full list is kept so the detail screen can page through every entry, not just this one.
   */
  private List<BannerVideoEntity> data;

  /**
   * Set only through the getElement callback; if it stays null, the load in handleView throws
   * inside the try and is only logged.
   */
  private BannerVideoEntity currentData;

  private int position;

  @Override protected String analyticsName() {
    return getClass().getName();
  }

  @Override public void initParam(Bundle arguments) {
    this.position = arguments.getInt("position", 0);
    this.data = (List<BannerVideoEntity>) arguments.getSerializable("data");
    ListUtil.getElement(data, position, bannerVideoEntity -> currentData = bannerVideoEntity);
  }

  @Override public int layoutId(Bundle savedInstanceState) {
    return R.layout.fragment_banner_image;
  }

  @Override public void handleView() {
    try {
      // The URL is built from the entry's url and compressType plus a size suffix, and the default
      // cover shows while the image loads.
      Glide.with(this).load(CommonUtil.getImageUrl(currentData.url, currentData.compressType, "/cq100w80")).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)).into(binding.image);
    } catch (Exception e) {
      Timber.e(e);
    }

    binding.image.setOnClickListener(new View500OnClickListener() {
      @Override public void onMultiClick(View v) {
        // The cast needs the deserialized list to be an ArrayList; the callback receives whatever
        // BannerVideoDetailActivity passes to Routerfit.setResult in its finish.
        Routerfit.register(RouterApi.class).launchBannerVideoDetailActivity((ArrayList<BannerVideoEntity>) data, position, new ActivityCallback() {
          @Override public void onActivityResult(int resultCode, Object result) {
            if (resultCode == Activity.RESULT_OK) {
              try {
                // A result that is not an Integer throws ClassCastException here, which the catch
                // below only logs.
                Integer position = (Integer) result;
                FragmentActivity activity = getActivity();
                // Only a ShopDetailActivity host has its pager moved; other hosts ignore the
                // returned index.
                if (activity instanceof ShopDetailActivity) {
                  ((ShopDetailActivity) activity).setViewPagePosition(position);
                }
              } catch (Exception e) {
                Timber.e(e);
              }
            }
          }
        });
      }
    });
  }

  /**
   * No view model is used.
   */
  @Nullable @Override protected BaseViewModel<BannerVideoFragment> bindViewModel() {
    return null;
  }
}
