/*
 * Holds handles for the activity_shop_main layout: a FrameLayout named flContaniner and an
 * included LayoutSmallActivityBinding. The inflate and bind overloads resolve
 * R.layout.activity_shop_main through ViewDataBinding helpers. Those helpers construct the
 * concrete subclass, which passes both handles into the protected constructor.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.module_shop.R;

public abstract class ActivityShopMainBinding extends ViewDataBinding {
  /**
   * This view is located by id only, so this binding pushes no values into it.
   */
  @NonNull
  public final FrameLayout flContaniner;

  /**
   * A nested binding, so the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  /**
   * Each field is final and set once. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContaniner, LayoutSmallActivityBinding smallActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContaniner = flContaniner;
    this.smallActivity = smallActivity;
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies the layout params for the inflated root.
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<ActivityShopMainBinding>inflateInternal(inflater, R.layout.activity_shop_main, null, false, component);
  }

  public static ActivityShopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_shop_main layout, because the helper picks the binding
    // class from that layout id.
    return (ActivityShopMainBinding)bind(component, view, R.layout.activity_shop_main);
  }
}
