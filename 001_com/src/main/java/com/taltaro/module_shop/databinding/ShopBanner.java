/*
 * Gives typed access to the single BannerViewPager in the shop_head_banner layout. Callers either
 * inflate the layout through an inflate overload or wrap an existing root with bind. In both cases
 * the data binding library picks the concrete subclass by layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the shop_head_banner layout, the banner header of the shop lists; the view fields are fixed at construction.
 */
public abstract class ShopBanner extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Only the generated subclass calls this. It passes the pager it found by id, with zero observed
   * fields.
   */
  protected ShopBanner(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static ShopBanner inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload so that every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopBanner inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopBanner>inflateInternal(inflater, R.layout.shop_head_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ShopBanner inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopBanner inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ShopBanner>inflateInternal(inflater, R.layout.shop_head_banner, null, false, component);
  }

  public static ShopBanner bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopBanner bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of shop_head_banner, because the binding is resolved by that
    // layout id.
    return (ShopBanner)bind(component, view, R.layout.shop_head_banner);
  }
}
