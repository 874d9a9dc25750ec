/*
 * Typed binding for activity_bind_weixin. It holds the included cross action bar binding and the
 * description TextView as final fields, plus a bindable BindWeixinVM variable whose setter the
 * subclass must supply. The static inflate and bind factories resolve the layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarCrossBinding;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.ui.bind_weixin.BindWeixinVM;

public abstract class ActivityBindWeixinBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ActionbarCrossBinding actionBar;

  @NonNull
  public final TextView textDesc;

  // variables
  @Bindable
  protected BindWeixinVM mVm;

  /**
   * The views arrive already resolved and are only stored here, so the subclass must pass them in
   * this parameter order.
   */
  protected ActivityBindWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCrossBinding actionBar, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.textDesc = textDesc;
  }

  /**
   * Abstract so the implementation can mark the vm bit dirty and request a rebind as well as store
   * the field.
   */
  public abstract void setVm(@Nullable BindWeixinVM vm);

  @Nullable
  public BindWeixinVM getVm() {
    // Returns the last value passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityBindWeixinBinding>inflateInternal(inflater, R.layout.activity_bind_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityBindWeixinBinding>inflateInternal(inflater, R.layout.activity_bind_weixin, null, false, component);
  }

  public static ActivityBindWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_bind_weixin layout.
    return (ActivityBindWeixinBinding)bind(component, view, R.layout.activity_bind_weixin);
  }
}
