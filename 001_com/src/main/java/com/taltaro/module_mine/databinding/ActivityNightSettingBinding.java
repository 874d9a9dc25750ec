/*
 * Declares the typed binding for the activity_night_setting layout, exposing the included action
 * bar binding and an ImageView, and holding a NightSettingVM variable that the concrete subclass
 * sets through setVm. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_night_setting. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.setting.NightSettingVM;

public abstract class ActivityNightSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgTip;

  /**
   * Written only by the subclass's setVm; getVm returns null until a view model has been set.
   */
  @Bindable
  protected NightSettingVM mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass reserves; the views arrive
   * already resolved from the inflated tree.
   */
  protected ActivityNightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, ImageView imgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgTip = imgTip;
  }

  public abstract void setVm(@Nullable NightSettingVM vm);

  @Nullable
  public NightSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the binding uses whatever component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNightSettingBinding>inflateInternal(inflater, R.layout.activity_night_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityNightSettingBinding>inflateInternal(inflater, R.layout.activity_night_setting, null, false, component);
  }

  public static ActivityNightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_night_setting layout for the cast to hold.
    return (ActivityNightSettingBinding)bind(component, view, R.layout.activity_night_setting);
  }
}
