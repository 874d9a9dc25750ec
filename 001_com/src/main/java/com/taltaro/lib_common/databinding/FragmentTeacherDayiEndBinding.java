/*
 * Holds typed references to the views of the fragment_teacher_dayi_end layout, a
 * SkinCompatRecyclerView called body and an included empty-state layout, and offers static ways to
 * get a binding either by inflating that layout or by attaching to a view already inflated from
 * it. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_teacher_dayi_end, and the overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class FragmentTeacherDayiEndBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView body;

  /**
   * This is a nested binding for the included layout_teacher_empty layout, not a View, so the
   * views inside the include are reached through it.
   */
  @NonNull
  public final LayoutTeacherEmptyBinding layoutEmpty;

  protected FragmentTeacherDayiEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatRecyclerView body, LayoutTeacherEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static FragmentTeacherDayiEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root supplies layout params, but the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDayiEndBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherDayiEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned view is detached and has no layout params from a
    // parent.
    return ViewDataBinding.<FragmentTeacherDayiEndBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_end, null, false, component);
  }

  public static FragmentTeacherDayiEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherDayiEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by this layout id, and the cast holds only when the view was inflated
    // from fragment_teacher_dayi_end.
    return (FragmentTeacherDayiEndBinding)bind(component, view, R.layout.fragment_teacher_dayi_end);
  }
}
