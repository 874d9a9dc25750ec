/*
 * Supplies inflate and bind factories for layout_teacher_empty, a layout with no views exposed as
 * fields. Factories without a component pass DataBindingUtil's default to their component-taking
 * twins. Those either inflate through inflateInternal or wrap an existing tree through bind.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class LayoutTeacherEmptyBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to store.
   */
  protected LayoutTeacherEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is built with root's layout parameters but is not added to
    // it.
    return ViewDataBinding.<LayoutTeacherEmptyBinding>inflateInternal(inflater, R.layout.layout_teacher_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeacherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With neither a parent nor attach, the caller receives a free-standing tree.
    return ViewDataBinding.<LayoutTeacherEmptyBinding>inflateInternal(inflater, R.layout.layout_teacher_empty, null, false, component);
  }

  public static LayoutTeacherEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeacherEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, which requires a tree inflated from
    // layout_teacher_empty.
    return (LayoutTeacherEmptyBinding)bind(component, view, R.layout.layout_teacher_empty);
  }
}
