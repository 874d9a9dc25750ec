/*
 * Full-screen pager over a list of banner entries that builds one video page or image page per
 * entry, chosen by isVideo. An "n/total" indicator tracks the selected page, and the pager opens
 * at the requested index. On finish, the activity first notifies a listener registered by a video
 * page, then hands the last selected index back through Routerfit as RESULT_OK.
 */
package com.taltaro.module_course.ui.banner;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.BannerVideoEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityBannerVideoDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class BannerVideoDetailActivity
    extends BaseVMActivity<ActivityBannerVideoDetailBinding, BaseViewModel<BannerVideoDetailActivity>> {

  /**
   * Read from the "datas" extra; it may be null, and then no pages are built.
   */
  private List<BannerVideoEntity> datas;

  private int position;

  /**
   * Updated only by onPageSelected and returned as the result on finish.
   */
  private int currentPosition;

  /**
   * Cached so the indicator text does not have to recheck datas for null.
   */
  private int dataSize;

  /**
   * A single slot, so each registration replaces the previous one and only the last video page to
   * run handleView is notified.
   */
  private OnActivityFinishListener finishListener;

  @Override public void initParam(Intent intent, Bundle savedInstanceState) {
    datas = (List<BannerVideoEntity>) intent.getSerializableExtra("datas");
    dataSize = null == datas ? 0 : datas.size();
    position = intent.getIntExtra("position", 0);
  }

  @Override public int layoutId(Bundle savedInstanceState) {
    return R.layout.activity_banner_video_detail;
  }

  @Override public void setStatusBarColor() {
    // Black status bar with light icons, without fitting the action bar.
    ImmersionBar.with(this).statusBarColorInt(Color.parseColor("#000000")).statusBarDarkFont(false).supportActionBar(false).fitsSystemWindows(true).keyboardEnable(false).init();
  }

  @Override public void handleView() {
    binding.ivBack.setOnClickListener(v -> finish());
    List<Fragment> fragmentList = new ArrayList<>();
    // Pages are added in list order, so pager index equals list index; each page gets only its own
    // entry under "data".
    ListUtil.forEach(datas, bannerVideoEntity -> {
      if (bannerVideoEntity.isVideo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bannerVideoEntity);
        BannerVideoFullFragment bannerVideoFragment = new BannerVideoFullFragment();
        bannerVideoFragment.setArguments(bundle);
        fragmentList.add(bannerVideoFragment);
      } else {
        BannerImageFullFragment bannerImageFragment = new BannerImageFullFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bannerVideoEntity);
        bannerImageFragment.setArguments(bundle);
        fragmentList.add(bannerImageFragment);
      }
    });
    binding.viewpage.setAdapter(new BannerViewPagerAdapter(getSupportFragmentManager(), fragmentList));

    // For example, position 2 in a list of 5 shows "3/5".
    binding.tvIndicator.setText(String.format("%s/%s", position + 1, dataSize));

    binding.viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int positionT, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int positionT) {
        currentPosition = positionT;
        binding.tvIndicator.setText(String.format("%s/%s", positionT + 1, dataSize));
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    // The listener is attached first so that a start index other than 0 fires onPageSelected and
    // sets currentPosition; for index 0 no event fires, but the default 0 already matches.
    binding.viewpage.setCurrentItem(position);
  }

  /**
   * The listener runs before super.finish, so a video page sees its finishing flag before its own
   * onPause.
   */
  @Override public void finish() {
    if (null != finishListener) {
      finishListener.onFinish();
    }
    // The result is set before super.finish so the caller's ActivityCallback receives the last
    // selected index.
    Routerfit.setResult(RESULT_OK, currentPosition);
    super.finish();
  }

  /**
   * Overwrites any earlier listener.
   */
  public void setOnActivityFinishListener(OnActivityFinishListener finishListener) {
    this.finishListener = finishListener;
  }

  /**
   * No view model is used.
   */
  @Nullable @Override public BaseViewModel<BannerVideoDetailActivity> bindViewModel(ActivityBannerVideoDetailBinding binding) {
    return null;
  }
}
