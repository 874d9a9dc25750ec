/*
 * Gives typed entry points for the item_course_image layout. Each inflate overload without a
 * component fetches the default component and forwards to its deprecated twin, which calls
 * inflateInternal with R.layout.item_course_image. The bind overloads attach a binding to a view
 * that is already inflated. The class declares no view fields, so callers reach the layout's views
 * through getRoot().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemCourseImageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemCourseImageBindingImpl passes 0.
   */
  protected ItemCourseImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When root is null, attachToRoot
    // has no effect and no parent layout params are applied.
    return ViewDataBinding.<ItemCourseImageBinding>inflateInternal(inflater, R.layout.item_course_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<ItemCourseImageBinding>inflateInternal(inflater, R.layout.item_course_image, null, false, component);
  }

  public static ItemCourseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_course_image and builds it over the existing views;
    // the cast relies on that registered binding being of this type.
    return (ItemCourseImageBinding)bind(component, view, R.layout.item_course_image);
  }
}
