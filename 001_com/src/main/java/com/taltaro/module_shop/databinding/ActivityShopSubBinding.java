/*
 * Exposes typed handles for the activity_shop_sub layout: two ImageViews (back and imgMenu), a
 * MediumBoldTextView title, a SkinSlidingTabLayout and a ViewPager. The layout includes no nested
 * bindings, so every field is a plain view. The static inflate and bind overloads resolve
 * R.layout.activity_shop_sub through ViewDataBinding helpers. Those helpers build the concrete
 * subclass, which supplies the views to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_shop.R;

public abstract class ActivityShopSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is final and assigned once. The subclass passes 0 for _localFieldCount because
   * nothing here is observed.
   */
  protected ActivityShopSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView imgMenu, SkinSlidingTabLayout tabLayout,
      MediumBoldTextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgMenu = imgMenu;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies the layout params for the inflated root.
    return ViewDataBinding.<ActivityShopSubBinding>inflateInternal(inflater, R.layout.activity_shop_sub, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<ActivityShopSubBinding>inflateInternal(inflater, R.layout.activity_shop_sub, null, false, component);
  }

  public static ActivityShopSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_shop_sub layout, because the helper
    // picks the binding class by that layout id.
    return (ActivityShopSubBinding)bind(component, view, R.layout.activity_shop_sub);
  }
}
