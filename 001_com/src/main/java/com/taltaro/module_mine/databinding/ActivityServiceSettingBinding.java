/*
 * Abstract binding for the activity_service_setting layout. It exposes the included action bar and
 * holds a ServiceSettingVM as its one bindable variable. getVm returns the stored model, and setVm
 * is left to the subclass to store it, mark it dirty and schedule a rebind. Every static inflate
 * and bind overload uses this layout's resource id. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.taltaro.module_mine.ui.setting.ServiceSettingVM;

public abstract class ActivityServiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * Set only through the subclass's setVm. It can be null, and it is read by getVm and by the
   * binding pass.
   */
  @Bindable
  protected ServiceSettingVM mVm;

  /**
   * The subclass passes 1 for _localFieldCount, for the observed action bar.
   */
  protected ActivityServiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  /**
   * The views reflect a new model only after the rebind that implementations request here.
   */
  public abstract void setVm(@Nullable ServiceSettingVM vm);

  @Nullable
  public ServiceSettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingBinding>inflateInternal(inflater, R.layout.activity_service_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceSettingBinding>inflateInternal(inflater, R.layout.activity_service_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_service_setting, using the default component.
   */
  public static ActivityServiceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to this layout.
    return (ActivityServiceSettingBinding)bind(component, view, R.layout.activity_service_setting);
  }
}
