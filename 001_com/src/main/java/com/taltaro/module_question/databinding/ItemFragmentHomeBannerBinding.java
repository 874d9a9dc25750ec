package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.taltaro.module_question.R;

/**
 * Binding for the item_fragment_home_banner layout; the concrete work is done by
 * ItemFragmentHomeBannerBindingImpl, which the data binding runtime selects for this layout.
 */
public abstract class ItemFragmentHomeBannerBinding extends ViewDataBinding {

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * The view arguments arrive already resolved from the inflated tree, so each field is fixed for
   * the life of the binding.
   */
  protected ItemFragmentHomeBannerBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static ItemFragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to item_fragment_home_banner; inflating any other
    // layout through this path would not yield this type.
    return ViewDataBinding.<ItemFragmentHomeBannerBinding>inflateInternal(inflater, R.layout.item_fragment_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemFragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentHomeBannerBinding>inflateInternal(inflater, R.layout.item_fragment_home_banner, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_fragment_home_banner layout, otherwise the cast
   * in the overload below fails.
   */
  public static ItemFragmentHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemFragmentHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view bound to a different layout raises a
    // ClassCastException here.
    return (ItemFragmentHomeBannerBinding)bind(component, view, R.layout.item_fragment_home_banner);
  }
}
