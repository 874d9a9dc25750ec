/*
 * Holds typed references to an action-bar binding and two RecyclerViews, one left and one right,
 * from one layout, with static factories to inflate it or bind an existing view. The plain inflate
 * and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding with the fixed layout id and cast or type the result, so
 * every factory returns a binding for that single layout.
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
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityExamMonthHistoryDateBinding extends ViewDataBinding {
  /**
   * Included action bar; its lifecycle and rebinds are driven from this binding's subclass rather
   * than managed separately.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * The superclass sizes its observed-field table from _localFieldCount before the three view
   * references are stored.
   */
  protected ActivityExamMonthHistoryDateBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @NonNull
  public static ActivityExamMonthHistoryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the common case needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthHistoryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters; with true, the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityExamMonthHistoryDateBinding>inflateInternal(inflater, R.layout.activity_exam_month_history_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamMonthHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthHistoryDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent leaves the new view detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ActivityExamMonthHistoryDateBinding>inflateInternal(inflater, R.layout.activity_exam_month_history_date, null, false, component);
  }

  @NonNull
  public static ActivityExamMonthHistoryDateBinding bind(@NonNull View view) {
    // Fills in the default component; the view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthHistoryDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view under this layout id, and the cast fails if view
    // belongs to another layout.
    return (ActivityExamMonthHistoryDateBinding)bind(component, view, R.layout.activity_exam_month_history_date);
  }
}
