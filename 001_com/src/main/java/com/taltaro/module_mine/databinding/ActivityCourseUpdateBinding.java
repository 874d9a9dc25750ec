/*
 * Declares the typed binding for the course update layout. It exposes the included action bar
 * binding and a bindable slot for a CourseUpdateVM. Its static factories either inflate
 * R.layout.activity_course_update or attach to an already inflated view, and every one of them
 * goes through ViewDataBinding with that layout id. Callers normally inflate the binding and then
 * call setVm before the bindings run.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.course_update.CourseUpdateVM;

public abstract class ActivityCourseUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  /**
   * Read by getVm and written by the concrete setVm, which also schedules a rebind, so getVm
   * returns null until a view model has been set.
   */
  @Bindable
  protected CourseUpdateVM mVm;

  protected ActivityCourseUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultMenuBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setVm(@Nullable CourseUpdateVM vm);

  @Nullable
  public CourseUpdateVM getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component, so a custom component only takes effect through
   * the deprecated four-argument overload, which does the actual inflation.
   */
  @NonNull
  public static ActivityCourseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseUpdateBinding>inflateInternal(inflater, R.layout.activity_course_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseUpdateBinding>inflateInternal(inflater, R.layout.activity_course_update, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_course_update, and the cast assumes that
   * layout.
   */
  public static ActivityCourseUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseUpdateBinding)bind(component, view, R.layout.activity_course_update);
  }
}
