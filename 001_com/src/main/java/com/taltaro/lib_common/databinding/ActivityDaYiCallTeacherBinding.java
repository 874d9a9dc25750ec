/*
 * Holds typed references to four views of the activity_da_yi_call_teacher layout: two ImageViews,
 * a TextView and a MediumBoldTextView. It creates bindings for that layout either by inflating it
 * or by wrapping an existing view. Every factory overload reaches a ViewDataBinding call keyed by
 * R.layout.activity_da_yi_call_teacher. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActivityDaYiCallTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMin;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * Parameters follow alphabetical field order, and the subclass picks the matching slot from its
   * mapped array for each one.
   */
  protected ActivityDaYiCallTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, ImageView imgMin, TextView textTip,
      MediumBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgMin = imgMin;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityDaYiCallTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiCallTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaYiCallTeacherBinding>inflateInternal(inflater, R.layout.activity_da_yi_call_teacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaYiCallTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiCallTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityDaYiCallTeacherBinding>inflateInternal(inflater, R.layout.activity_da_yi_call_teacher, null, false, component);
  }

  /**
   * Uses the default component and requires the view to be the root of this layout.
   */
  public static ActivityDaYiCallTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaYiCallTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so a view from another layout does not yield a
    // usable binding here.
    return (ActivityDaYiCallTeacherBinding)bind(component, view, R.layout.activity_da_yi_call_teacher);
  }
}
