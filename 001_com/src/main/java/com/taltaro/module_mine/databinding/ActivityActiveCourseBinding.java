/*
 * Declares the typed binding for activity_active_course, holding the included action bar and a
 * bindable ActiveCourseVM that layout expressions read. Instances come from the inflate overloads,
 * which route to ViewDataBinding.inflateInternal with this layout id, or from bind on an existing
 * root view. setVm is abstract: the concrete subclass stores the model, marks it dirty and
 * schedules a rebind. getVm simply returns whatever model was last stored.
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

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.active_course.ActiveCourseVM;

public abstract class ActivityActiveCourseBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @Bindable
  protected ActiveCourseVM mVm;

  protected ActivityActiveCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  /**
   * Implementations must store vm in mVm and request a rebind; null is allowed and clears the
   * model.
   */
  public abstract void setVm(@Nullable ActiveCourseVM vm);

  @Nullable
  public ActiveCourseVM getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityActiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveCourseBinding>inflateInternal(inflater, R.layout.activity_active_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityActiveCourseBinding>inflateInternal(inflater, R.layout.activity_active_course, null, false, component);
  }

  public static ActivityActiveCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_active_course hierarchy for this cast to hold.
    return (ActivityActiveCourseBinding)bind(component, view, R.layout.activity_active_course);
  }
}
