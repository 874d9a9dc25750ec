/*
 * Declares the view field and factory methods for the weixin binding layout: an included default
 * action bar and a bindable BindedWeixinVM slot, with setVm left to the concrete binding. Every
 * inflate and bind overload resolves to activity_binded_weixin, using DataBindingUtil's default
 * component when none is given.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.bind_weixin.BindedWeixinVM;

public abstract class ActivityBindedWeixinBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * Written by the subclass's setVm and read by getVm; it stays null until a vm is set.
   */
  @Bindable
  protected BindedWeixinVM mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks and is passed straight to
   * ViewDataBinding.
   */
  protected ActivityBindedWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setVm(@Nullable BindedWeixinVM vm);

  @Nullable
  public BindedWeixinVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBindedWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindedWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindedWeixinBinding>inflateInternal(inflater, R.layout.activity_binded_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindedWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityBindedWeixinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindedWeixinBinding>inflateInternal(inflater, R.layout.activity_binded_weixin, null, false, component);
  }

  public static ActivityBindedWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, treating it as the activity_binded_weixin layout.
   */
  @Deprecated
  public static ActivityBindedWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindedWeixinBinding)bind(component, view, R.layout.activity_binded_weixin);
  }
}
