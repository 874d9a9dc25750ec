/*
 * Gives typed access to the views of the activity_banner_video_detail layout: a back ImageView, a
 * MediumBoldTextView indicator and a FixViewPager. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. Those without a component use
 * DataBindingUtil's default one, and those without a parent inflate detached, with a null root and
 * attachToRoot false. bind wraps a view inflated earlier, casting the base class result to this
 * type. The constructor just stores the views passed in, so the subclass has to find them
 * beforehand.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.FixViewPager;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_course.R;

public abstract class ActivityBannerVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MediumBoldTextView tvIndicator;

  @NonNull
  public final FixViewPager viewpage;

  protected ActivityBannerVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, MediumBoldTextView tvIndicator,
      FixViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvIndicator = tvIndicator;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityBannerVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityBannerVideoDetailBinding>inflateInternal(inflater, R.layout.activity_banner_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBannerVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerVideoDetailBinding>inflateInternal(inflater, R.layout.activity_banner_video_detail, null, false, component);
  }

  public static ActivityBannerVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBannerVideoDetailBinding)bind(component, view, R.layout.activity_banner_video_detail);
  }
}
