/*
 * Holds typed references to an action-bar binding, a RecyclerView and a TextView from one layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call into ViewDataBinding with the fixed layout id
 * and return whatever binding it builds for that layout.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

public abstract class ActivityExamMonthAddBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textApply;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the view references are stored only after that call.
   */
  protected ActivityExamMonthAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, RecyclerView recyclerView, TextView textApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.textApply = textApply;
  }

  @NonNull
  public static ActivityExamMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityExamMonthAddBinding>inflateInternal(inflater, R.layout.activity_exam_month_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamMonthAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityExamMonthAddBinding>inflateInternal(inflater, R.layout.activity_exam_month_add, null, false, component);
  }

  @NonNull
  public static ActivityExamMonthAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for view under this layout id; the cast assumes
    // view was inflated from this layout.
    return (ActivityExamMonthAddBinding)bind(component, view, R.layout.activity_exam_month_add);
  }
}
