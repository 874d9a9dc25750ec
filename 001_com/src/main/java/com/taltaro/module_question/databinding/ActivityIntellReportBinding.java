/*
 * Gives typed handles to the views of the activity_intell_report layout: an included action bar
 * binding and a recycler view, both final fields set once by the constructor. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

public abstract class ActivityIntellReportBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  protected ActivityIntellReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, SkinCompatRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityIntellReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntellReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntellReportBinding>inflateInternal(inflater, R.layout.activity_intell_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntellReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntellReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityIntellReportBinding>inflateInternal(inflater, R.layout.activity_intell_report, null, false, component);
  }

  public static ActivityIntellReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntellReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_intell_report layout, and the base bind result is
    // cast to this type.
    return (ActivityIntellReportBinding)bind(component, view, R.layout.activity_intell_report);
  }
}
