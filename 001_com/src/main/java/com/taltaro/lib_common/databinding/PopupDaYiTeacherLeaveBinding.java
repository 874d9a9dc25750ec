/*
 * Holds typed references to three views of the popup_da_yi_teacher_leave layout: a btnOpen text, a
 * DarkImageView avatar and a MediumBoldTextView name. Callers get a binding either by inflating
 * the layout, through overloads that all finish in ViewDataBinding.inflateInternal with this
 * layout id, or by binding an inflated root. A concrete subclass finds the views and hands them to
 * the protected constructor, so each field is assigned exactly once.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class PopupDaYiTeacherLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final DarkImageView teacherAvatar;

  @NonNull
  public final MediumBoldTextView teacherName;

  /**
   * The views arrive already located. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected PopupDaYiTeacherLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOpen, DarkImageView teacherAvatar,
      MediumBoldTextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  @NonNull
  public static PopupDaYiTeacherLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiTeacherLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single end point shared by every inflate overload here.
    return ViewDataBinding.<PopupDaYiTeacherLeaveBinding>inflateInternal(inflater, R.layout.popup_da_yi_teacher_leave, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiTeacherLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiTeacherLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attach is false, so the returned root is not in any hierarchy yet.
    return ViewDataBinding.<PopupDaYiTeacherLeaveBinding>inflateInternal(inflater, R.layout.popup_da_yi_teacher_leave, null, false, component);
  }

  public static PopupDaYiTeacherLeaveBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiTeacherLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of popup_da_yi_teacher_leave.
    return (PopupDaYiTeacherLeaveBinding)bind(component, view, R.layout.popup_da_yi_teacher_leave);
  }
}
