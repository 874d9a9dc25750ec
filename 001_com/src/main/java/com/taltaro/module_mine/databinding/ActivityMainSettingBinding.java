/*
 * Declares typed references for the activity_main_setting layout, an included default action bar
 * and a login TextView, plus a bindable view-model field of type MainSettingVM. setVm is left
 * abstract so the subclass can mark the view model dirty and schedule a rebind; getVm only reads
 * the stored field. Static inflate and bind overloads without a component supply DataBindingUtil's
 * default component, and the deprecated overloads pass R.layout.activity_main_setting to
 * ViewDataBinding.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.setting.MainSettingVM;

public abstract class ActivityMainSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final TextView textLogin;

  @Bindable
  protected MainSettingVM mVm;

  /**
   * The view model is not a constructor argument; it starts null until setVm is called.
   */
  protected ActivityMainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, TextView textLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.textLogin = textLogin;
  }

  /**
   * The subclass implements this to store the view model and schedule a rebind.
   */
  public abstract void setVm(@Nullable MainSettingVM vm);

  @Nullable
  public MainSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityMainSettingBinding>inflateInternal(inflater, R.layout.activity_main_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMainSettingBinding>inflateInternal(inflater, R.layout.activity_main_setting, null, false, component);
  }

  public static ActivityMainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is activity_main_setting.
    return (ActivityMainSettingBinding)bind(component, view, R.layout.activity_main_setting);
  }
}
