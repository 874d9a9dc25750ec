/*
 * Typed access to the activity_main_course layout. It exposes the flContaniner FrameLayout and the
 * included LayoutSmallActivityBinding as final fields filled by the subclass constructor. The
 * static inflate and bind methods create or attach a binding for that layout id. The overloads
 * without a component pass DataBindingUtil's default component to the versions marked deprecated.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.module_course.R;

public abstract class ActivityMainCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContaniner;

  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  /**
   * The concrete subclass resolves the views and passes them in, along with its count of observed
   * local fields.
   */
  protected ActivityMainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContaniner,
      LayoutSmallActivityBinding smallActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContaniner = flContaniner;
    this.smallActivity = smallActivity;
  }

  @NonNull
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used; the call is routed to the overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main_course and returns the binding cast to this type;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityMainCourseBinding>inflateInternal(inflater, R.layout.activity_main_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMainCourseBinding>inflateInternal(inflater, R.layout.activity_main_course, null, false, component);
  }

  public static ActivityMainCourseBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to create for the given view.
    return (ActivityMainCourseBinding)bind(component, view, R.layout.activity_main_course);
  }
}
