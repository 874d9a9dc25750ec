/*
 * Holds typed references to the three id-bearing views of the fragment_course_sub layout (an
 * ImageView, a RecyclerView and a SmartRefreshLayout), along with the CourseSubVM the layout is
 * bound to. The static inflate and bind methods create or attach a binding for that layout. Each
 * overload without a component argument fills in the default binding component. The concrete
 * subclass supplies the views and implements setVm, which is how the view model's adapter reaches
 * the list.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.module_course.ui.couse_homepage.CourseSubVM;
import com.taltaro.module_course.R;

public abstract class FragmentCourseSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The last view model passed to setVm. It is null until then, and the subclass reads it each
   * time it rebinds the list's adapter.
   */
  @Bindable
  protected CourseSubVM mVm;

  protected FragmentCourseSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePlaceholder,
      RecyclerView list,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaceholder = imagePlaceholder;
    this.list = list;
    this.srl = srl;
  }

  /**
   * Implemented by the subclass so that storing the view model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable CourseSubVM vm);

  /**
   * Returns null before the first setVm call, or after setVm(null).
   */
  @Nullable
  public CourseSubVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentCourseSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSubBinding>inflateInternal(inflater, R.layout.fragment_course_sub, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached to a parent nor given a parent's
   * layout parameters.
   */
  @NonNull
  public static FragmentCourseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSubBinding>inflateInternal(inflater, R.layout.fragment_course_sub, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentCourseSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseSubBinding)bind(component, view, R.layout.fragment_course_sub);
  }
}
