/*
 * Gives typed access to the views of the shop_head_banner_sub layout: a banner image and a view
 * above it. The inflate methods build a new view tree from that layout, while bind attaches to a
 * view that is already inflated. Both hand off to ViewDataBinding, which creates the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Abstract so that a layout-specific subclass supplies the binding logic; the two view fields are
 * final and set once, in the constructor.
 */
public abstract class ShopHeadBannerSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final View viewBannerTop;

  /**
   * Receives views the subclass has already located and forwards _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ShopHeadBannerSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, View viewBannerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.viewBannerTop = viewBannerTop;
  }

  @NonNull
  public static ShopHeadBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopHeadBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ShopHeadBannerSubBinding>inflateInternal(inflater, R.layout.shop_head_banner_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHeadBannerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopHeadBannerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ShopHeadBannerSubBinding>inflateInternal(inflater, R.layout.shop_head_banner_sub, null, false, component);
  }

  public static ShopHeadBannerSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHeadBannerSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopHeadBannerSubBinding)bind(component, view, R.layout.shop_head_banner_sub);
  }
}
