/*
 * Exposes the three views of the popup_da_yi_teacher_enter layout: its main RelativeLayout, a
 * DarkImageView avatar and a MediumBoldTextView submit text. Static factories build the binding
 * either by inflating the layout, with every overload ending in ViewDataBinding.inflateInternal
 * for this layout id, or by wrapping an inflated root with bind. The concrete subclass supplies
 * the views through the protected constructor, and the fields stay fixed afterward.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class PopupDaYiTeacherEnterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final DarkImageView teacherAvatar;

  @NonNull
  public final MediumBoldTextView tvSubmit;

  /**
   * layoutMain is also the layout's root view, as the subclass passes slot 0 here.
   */
  protected PopupDaYiTeacherEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMain, DarkImageView teacherAvatar, MediumBoldTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.teacherAvatar = teacherAvatar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopupDaYiTeacherEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if DataBindingUtil.setDefaultComponent was never
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiTeacherEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant of this class reaches this call with the same layout id.
    return ViewDataBinding.<PopupDaYiTeacherEnterBinding>inflateInternal(inflater, R.layout.popup_da_yi_teacher_enter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiTeacherEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiTeacherEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return ViewDataBinding.<PopupDaYiTeacherEnterBinding>inflateInternal(inflater, R.layout.popup_da_yi_teacher_enter, null, false, component);
  }

  public static PopupDaYiTeacherEnterBinding bind(@NonNull View view) {
    // Same default component as the inflate shortcut.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiTeacherEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of popup_da_yi_teacher_enter.
    return (PopupDaYiTeacherEnterBinding)bind(component, view, R.layout.popup_da_yi_teacher_enter);
  }
}
