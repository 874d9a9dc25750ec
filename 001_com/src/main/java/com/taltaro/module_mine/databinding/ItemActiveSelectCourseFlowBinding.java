/*
 * Typed entry point for the item_active_select_course_flow layout, exposing one MediumBoldTextView
 * named text. Static factories either inflate item_active_select_course_flow, with or without a
 * parent, or bind a root that is already inflated. The subclass does the view lookup and passes
 * the text view to the constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_mine.R;

public abstract class ItemActiveSelectCourseFlowBinding extends ViewDataBinding {
  /**
   * Set once from id text. Callers fill in its content, because the binding assigns nothing to it.
   */
  @NonNull
  public final MediumBoldTextView text;

  protected ItemActiveSelectCourseFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemActiveSelectCourseFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveSelectCourseFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveSelectCourseFlowBinding>inflateInternal(inflater, R.layout.item_active_select_course_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveSelectCourseFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveSelectCourseFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveSelectCourseFlowBinding>inflateInternal(inflater, R.layout.item_active_select_course_flow, null, false, component);
  }

  public static ItemActiveSelectCourseFlowBinding bind(@NonNull View view) {
    // The layout id passed below ties the lookup to this layout, so view is expected to be the
    // root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveSelectCourseFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveSelectCourseFlowBinding)bind(component, view, R.layout.item_active_select_course_flow);
  }
}
