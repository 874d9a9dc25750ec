/*
 * Declares the typed binding for the activity_app_sign layout. It holds the included cross-style
 * action bar binding and the sign and cancel text views as final fields, which a concrete subclass
 * fills in. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id.
 * bind returns the binding for a view that has already been inflated from that layout.
 */
package com.taltaro.module_app_sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarCrossBinding;
import com.taltaro.module_app_sign.R;

public abstract class ActivityAppSignBinding extends ViewDataBinding {

  @NonNull
  public final ActionbarCrossBinding actionBar;

  @NonNull
  public final TextView tvCancelSign;

  @NonNull
  public final TextView tvSign;

  protected ActivityAppSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCrossBinding actionBar, TextView tvCancelSign, TextView tvSign) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvCancelSign = tvCancelSign;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityAppSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSignBinding>inflateInternal(inflater, R.layout.activity_app_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached anywhere, and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityAppSignBinding>inflateInternal(inflater, R.layout.activity_app_sign, null, false, component);
  }

  public static ActivityAppSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_app_sign, because the lookup is
    // keyed by that layout id.
    return (ActivityAppSignBinding)bind(component, view, R.layout.activity_app_sign);
  }
}
