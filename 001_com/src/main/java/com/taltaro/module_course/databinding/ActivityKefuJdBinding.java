/*
 * Declares typed fields for the activity_kefu_jd layout, which are an action bar include, a
 * DarkImageView and three TextViews, and the static factories that produce the binding. Each
 * inflate overload ends in inflateInternal with R.layout.activity_kefu_jd. Each bind overload
 * casts the binding attached to an existing view. Overloads without a component pass
 * DataBindingUtil's default.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.module_course.R;

public abstract class ActivityKefuJdBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final DarkImageView imgQrCode;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTip;

  /**
   * A subclass passes in views it has already found, in this order, and they are only stored.
   * _localFieldCount tells the parent how many watched fields the subclass tracks.
   */
  protected ActivityKefuJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, DarkImageView imgQrCode, TextView textBtn,
      TextView textDesc, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgQrCode = imgQrCode;
    this.textBtn = textBtn;
    this.textDesc = textDesc;
    this.textTip = textTip;
  }

  @NonNull
  public static ActivityKefuJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so this form never needs a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityKefuJdBinding>inflateInternal(inflater, R.layout.activity_kefu_jd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefuJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityKefuJdBinding>inflateInternal(inflater, R.layout.activity_kefu_jd, null, false, component);
  }

  public static ActivityKefuJdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuJdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_kefu_jd.
    return (ActivityKefuJdBinding)bind(component, view, R.layout.activity_kefu_jd);
  }
}
