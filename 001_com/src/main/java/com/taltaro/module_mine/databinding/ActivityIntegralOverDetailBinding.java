/*
 * Declares typed references for the activity_integral_over_detail layout: an included default
 * action bar binding and a load-more recycler view. It also provides the static entry points that
 * create a binding for that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_mine.R;

public abstract class ActivityIntegralOverDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  /**
   * The local field count tells the base class how many observed objects the subclass tracks; both
   * views are stored exactly as passed.
   */
  protected ActivityIntegralOverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityIntegralOverDetailBinding>inflateInternal(inflater, R.layout.activity_integral_over_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityIntegralOverDetailBinding>inflateInternal(inflater, R.layout.activity_integral_over_detail, null, false, component);
  }

  public static ActivityIntegralOverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralOverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is activity_integral_over_detail.
    return (ActivityIntegralOverDetailBinding)bind(component, view, R.layout.activity_integral_over_detail);
  }
}
