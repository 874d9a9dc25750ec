/*
 * Holds typed references to a menu-style action-bar binding and a RecyclerView from one layout,
 * plus static factories to inflate that layout or bind an existing view. The non-deprecated
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those reach ViewDataBinding with the fixed layout id, so every path yields the
 * binding tied to that single layout.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_question.R;

public abstract class ActivityExamMonthHistoryBinding extends ViewDataBinding {
  /**
   * An included binding rather than a plain view, so its own pending work and lifecycle are
   * managed through this object's subclass.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the observed-field count up before storing the views; the subclass supplies 1 here for
   * the included action bar.
   */
  protected ActivityExamMonthHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityExamMonthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom binding component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout; with attachToRoot true the inflated view is also
    // added to root.
    return ViewDataBinding.<ActivityExamMonthHistoryBinding>inflateInternal(inflater, R.layout.activity_exam_month_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamMonthHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityExamMonthHistoryBinding>inflateInternal(inflater, R.layout.activity_exam_month_history, null, false, component);
  }

  @NonNull
  public static ActivityExamMonthHistoryBinding bind(@NonNull View view) {
    // Forwards with the default component; the view must come from this layout for the later cast
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout; a view from another
    // layout breaks it.
    return (ActivityExamMonthHistoryBinding)bind(component, view, R.layout.activity_exam_month_history);
  }
}
