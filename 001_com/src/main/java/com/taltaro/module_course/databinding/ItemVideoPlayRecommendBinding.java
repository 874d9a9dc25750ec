/*
 * Declares the typed binding for the item_video_play_recommend layout and exposes its
 * BannerViewPager as bannerView. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap a view that is already inflated. Overloads that
 * take no component pass DataBindingUtil's default one. ItemVideoPlayRecommendBindingImpl finds
 * the views and calls the protected constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zhpan.bannerview.BannerViewPager;
import com.taltaro.module_course.R;

public abstract class ItemVideoPlayRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * subclass passes 0.
   */
  protected ItemVideoPlayRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers can keep the reference for the binding's
    // whole lifetime.
    this.bannerView = bannerView;
  }

  @NonNull
  public static ItemVideoPlayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; a null root leaves it unattached
    // and without parent layout params.
    return ViewDataBinding.<ItemVideoPlayRecommendBinding>inflateInternal(inflater, R.layout.item_video_play_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned binding's root to a
    // container itself.
    return ViewDataBinding.<ItemVideoPlayRecommendBinding>inflateInternal(inflater, R.layout.item_video_play_recommend, null, false, component);
  }

  public static ItemVideoPlayRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_video_play_recommend inflation, because the result is
    // cast to this type.
    return (ItemVideoPlayRecommendBinding)bind(component, view, R.layout.item_video_play_recommend);
  }
}
