/*
 * Holds the views of the QR code confirmation layout as public final fields: an included default
 * action bar, an icon and three TextViews. No bindable variable is declared. The static inflate
 * and bind methods resolve to activity_confirm_qrcode, using DataBindingUtil's default component
 * when none is passed.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

/**
 * Callers reach the views through these fields; no variable is declared here to feed them, so
 * their content is set from outside the binding.
 */
public abstract class ActivityConfirmQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTip;

  /**
   * Views arrive already cast by the subclass. The parameter order follows the field names, not
   * their slot order in the layout.
   */
  protected ActivityConfirmQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, ImageView imgIcon, TextView textCancel, TextView textConfirm, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgIcon = imgIcon;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTip = textTip;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmQrcodeBinding>inflateInternal(inflater, R.layout.activity_confirm_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmQrcodeBinding>inflateInternal(inflater, R.layout.activity_confirm_qrcode, null, false, component);
  }

  /**
   * Binds an existing view as activity_confirm_qrcode, using the default component.
   */
  public static ActivityConfirmQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmQrcodeBinding)bind(component, view, R.layout.activity_confirm_qrcode);
  }
}
