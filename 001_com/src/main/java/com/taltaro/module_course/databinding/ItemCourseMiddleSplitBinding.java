/*
 * Gives typed factory methods for the item_course_middle_split layout. inflate creates the views
 * and the binding from R.layout.item_course_middle_split, optionally under a parent, and bind
 * wraps a view inflated earlier. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent and delegate. No view fields are declared, so only getRoot()
 * exposes the layout.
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

public abstract class ItemCourseMiddleSplitBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, meaning no observable fields are tracked.
   */
  protected ItemCourseMiddleSplitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCourseMiddleSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMiddleSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, the root's layout params are applied but the view
    // is not added to it.
    return ViewDataBinding.<ItemCourseMiddleSplitBinding>inflateInternal(inflater, R.layout.item_course_middle_split, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseMiddleSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMiddleSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the returned view is standalone.
    return ViewDataBinding.<ItemCourseMiddleSplitBinding>inflateInternal(inflater, R.layout.item_course_middle_split, null, false, component);
  }

  public static ItemCourseMiddleSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMiddleSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_course_middle_split and builds it over the given view; the
    // cast depends on that lookup yielding this type.
    return (ItemCourseMiddleSplitBinding)bind(component, view, R.layout.item_course_middle_split);
  }
}
