/*
 * Holds typed handles to the views of the activity_my_order_1 layout: an included default action
 * bar binding, a SkinSlidingTabLayout and a ViewPager. Every static inflate and bind overload ends
 * in a ViewDataBinding helper keyed by R.layout.activity_my_order_1. That helper builds the
 * concrete subclass, which passes the located views into the protected constructor.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_shop.R;

public abstract class ActivityMyOrder1Binding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the concrete subclass calls this, after it has located each view. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityMyOrder1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, SkinSlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component from DataBindingUtil. That value is null unless one was registered
   * with setDefaultComponent.
   */
  @NonNull
  public static ActivityMyOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent still supplies the layout params for the inflated root
    // but does not adopt it.
    return ViewDataBinding.<ActivityMyOrder1Binding>inflateInternal(inflater, R.layout.activity_my_order_1, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMyOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes get no LayoutParams until the view
    // is added to a container.
    return ViewDataBinding.<ActivityMyOrder1Binding>inflateInternal(inflater, R.layout.activity_my_order_1, null, false, component);
  }

  public static ActivityMyOrder1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrder1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_my_order_1 layout, because the helper
    // selects the binding class from that layout id.
    return (ActivityMyOrder1Binding)bind(component, view, R.layout.activity_my_order_1);
  }
}
