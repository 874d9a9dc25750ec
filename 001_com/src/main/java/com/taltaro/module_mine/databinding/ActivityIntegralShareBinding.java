/*
 * Declares typed references for the activity_integral_share layout: an included default action
 * bar, two LinearLayouts used as share targets, a title and a description TextView, and a
 * ViewPager. Static inflate and bind methods create the binding. Overloads without a component
 * supply DataBindingUtil's default component and delegate to deprecated overloads that pass
 * R.layout.activity_integral_share to ViewDataBinding. Subclasses hand the six views to the
 * protected constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityIntegralShareBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LinearLayout layoutShareWx;

  @NonNull
  public final LinearLayout layoutShareWxPyq;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The base class receives the root and observed-field count; the six views follow in parameter
   * order and are stored as given.
   */
  protected ActivityIntegralShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout layoutShareWx, LinearLayout layoutShareWxPyq, TextView textDesc, TextView textTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutShareWx = layoutShareWx;
    this.layoutShareWxPyq = layoutShareWxPyq;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntegralShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used to build layout parameters for the new tree.
    return ViewDataBinding.<ActivityIntegralShareBinding>inflateInternal(inflater, R.layout.activity_integral_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityIntegralShareBinding>inflateInternal(inflater, R.layout.activity_integral_share, null, false, component);
  }

  public static ActivityIntegralShareBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_integral_share.
    return (ActivityIntegralShareBinding)bind(component, view, R.layout.activity_integral_share);
  }
}
