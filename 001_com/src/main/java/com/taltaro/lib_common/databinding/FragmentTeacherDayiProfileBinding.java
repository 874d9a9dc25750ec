/*
 * Holds typed references to the two views of the fragment_teacher_dayi_profile layout, a
 * SmartRefreshLayout called srl and a SkinCompatRecyclerView called body. It also provides static
 * factories that inflate that layout or attach to a view already inflated from it. Every overload
 * reaches ViewDataBinding with R.layout.fragment_teacher_dayi_profile, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class FragmentTeacherDayiProfileBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatRecyclerView body;

  /**
   * This is the layout's root view; the concrete binding passes slot 0 here.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  protected FragmentTeacherDayiProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkinCompatRecyclerView body, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.srl = srl;
  }

  @NonNull
  public static FragmentTeacherDayiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root supplies layout params, but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeacherDayiProfileBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherDayiProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherDayiProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller receives a free-standing view.
    return ViewDataBinding.<FragmentTeacherDayiProfileBinding>inflateInternal(inflater, R.layout.fragment_teacher_dayi_profile, null, false, component);
  }

  public static FragmentTeacherDayiProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherDayiProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by this layout id, and the cast holds only for views inflated from
    // fragment_teacher_dayi_profile.
    return (FragmentTeacherDayiProfileBinding)bind(component, view, R.layout.fragment_teacher_dayi_profile);
  }
}
