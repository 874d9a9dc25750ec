/*
 * Exposes a FrameLayout named flContaniner and an included LayoutSmallActivityBinding as public
 * final fields, and gives static factories to inflate or bind R.layout.activity_study_main. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those hand off to ViewDataBinding.inflateInternal or the base bind.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.FrameLayout;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;

/**
 * Holds the views of activity_study_main.
 */
public abstract class ActivityStudyMainBinding extends ViewDataBinding {
  /**
   * Container view found by id in the layout.
   */
  @NonNull
  public final FrameLayout flContaniner;

  /**
   * Nested binding of the included layout_small_activity.
   */
  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  /**
   * The parameter order is container first, then the included binding; the subclass must pass them
   * in that order.
   */
  protected ActivityStudyMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContaniner, LayoutSmallActivityBinding smallActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContaniner = flContaniner;
    this.smallActivity = smallActivity;
  }

  @NonNull
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged.
    return ViewDataBinding.<ActivityStudyMainBinding>inflateInternal(inflater, R.layout.activity_study_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<ActivityStudyMainBinding>inflateInternal(inflater, R.layout.activity_study_main, null, false, component);
  }

  public static ActivityStudyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for view under this layout id.
    return (ActivityStudyMainBinding)bind(component, view, R.layout.activity_study_main);
  }
}
