/*
 * Holds the single RecyclerView of fragment_dayi_course_sub and the static factories that produce
 * a binding for that layout. The inflate overloads build a new view tree, and the bind overloads
 * wrap a view already inflated from fragment_dayi_course_sub. The shorter overloads supply
 * DataBindingUtil's default component, which is null unless one was set. All overloads resolve to
 * the same layout id.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.R;

public abstract class FragmentDayiCourseSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentDayiCourseSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDayiCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayiCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentDayiCourseSubBinding>inflateInternal(inflater, R.layout.fragment_dayi_course_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayiCourseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayiCourseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views are returned unattached.
    return ViewDataBinding.<FragmentDayiCourseSubBinding>inflateInternal(inflater, R.layout.fragment_dayi_course_sub, null, false, component);
  }

  public static FragmentDayiCourseSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayiCourseSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_dayi_course_sub to this type.
    return (FragmentDayiCourseSubBinding)bind(component, view, R.layout.fragment_dayi_course_sub);
  }
}
