/*
 * Abstract binding for the activity_screenshots_setting layout. It exposes the included action
 * bar, a SwitchButton and a title TextView as final, non-null fields. Every static inflate and
 * bind overload ends in inflateInternal or bind with this layout's resource id. The overloads that
 * take no component fall back to DataBindingUtil.getDefaultComponent(). A subclass fills the
 * fields through the protected constructor, and these fields are what callers use to reach the
 * views.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SwitchButton;
import com.taltaro.module_mine.R;

public abstract class ActivityScreenshotsSettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final SwitchButton sbDefaultAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed child fields the subclass will track. The three
   * views are stored once and never reassigned.
   */
  protected ActivityScreenshotsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, SwitchButton sbDefaultAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.sbDefaultAddress = sbDefaultAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. root only supplies layout parameters unless attachToRoot
   * is true, in which case the new view is added to it.
   */
  @NonNull
  public static ActivityScreenshotsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenshotsSettingBinding>inflateInternal(inflater, R.layout.activity_screenshots_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and uses no parent layout parameters.
   */
  @NonNull
  public static ActivityScreenshotsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotsSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, matching the single-argument inflate.
    return ViewDataBinding.<ActivityScreenshotsSettingBinding>inflateInternal(inflater, R.layout.activity_screenshots_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_screenshots_setting, using the default
   * component.
   */
  public static ActivityScreenshotsSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenshotsSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (ActivityScreenshotsSettingBinding)bind(component, view, R.layout.activity_screenshots_setting);
  }
}
