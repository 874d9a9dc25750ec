/*
 * Binds the exam-month test-center layout, which holds an included default action bar and one
 * HtmlView, and supplies the static factories for it. The inflate overloads end in inflateInternal
 * with R.layout.activity_exam_month_test_center, and bind wraps an existing root view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() before delegating. The protected
 * constructor stores both references in public final fields.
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
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_question.R;

public abstract class ActivityExamMonthTestCenterBinding extends ViewDataBinding {
  /**
   * A binding for the included action bar layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final HtmlView html;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the argument
   * order must match the caller.
   */
  protected ActivityExamMonthTestCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, HtmlView html) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.html = html;
  }

  @NonNull
  public static ActivityExamMonthTestCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthTestCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamMonthTestCenterBinding>inflateInternal(inflater, R.layout.activity_exam_month_test_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamMonthTestCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamMonthTestCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag means the returned root is attached nowhere and the
    // caller must add it.
    return ViewDataBinding.<ActivityExamMonthTestCenterBinding>inflateInternal(inflater, R.layout.activity_exam_month_test_center, null, false, component);
  }

  public static ActivityExamMonthTestCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamMonthTestCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the base class returns for this layout id.
    return (ActivityExamMonthTestCenterBinding)bind(component, view, R.layout.activity_exam_month_test_center);
  }
}
