/*
 * Holds typed references to the views of the activity_exam_day_date_select layout: a nested
 * action-bar binding and a CalendarView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component, and a subclass passes the concrete
 * views to the protected constructor.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_question.R;

public abstract class ActivityExamDayDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Both fields are final and set only here.
   */
  protected ActivityExamDayDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.calendarView = calendarView;
  }

  @NonNull
  public static ActivityExamDayDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamDayDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamDayDateSelectBinding>inflateInternal(inflater, R.layout.activity_exam_day_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamDayDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamDayDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamDayDateSelectBinding>inflateInternal(inflater, R.layout.activity_exam_day_date_select, null, false, component);
  }

  @NonNull
  public static ActivityExamDayDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamDayDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExamDayDateSelectBinding)bind(component, view, R.layout.activity_exam_day_date_select);
  }
}
