/*
 * Holds typed references to the views of the fragment_teacher_dayi_now layout, a
 * SkinCompatRecyclerView called body and an included empty-state layout, and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_teacher_dayi_now, and the
 * overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentTeacherDayiNowBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView body;

  /**
   * This is a binding for the included layout_teacher_empty layout, not a View, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutTeacherEmptyBinding layoutEmpty;

  protected FragmentTeacherDayiNowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkinCompatRecyclerView body, LayoutTeacherEmptyBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static FragmentTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root gives layout params without adopting
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDayiNowBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_now, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view has no parent layout params and is not
    // attached.
    return ViewDataBinding.<FragmentTeacherDayiNowBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_now, null, false, component);
  }

  public static FragmentTeacherDayiNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherDayiNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, and the cast holds only for views inflated from
    // fragment_teacher_dayi_now.
    return (FragmentTeacherDayiNowBinding)bind(component, view, R.layout.fragment_teacher_dayi_now);
  }
}
