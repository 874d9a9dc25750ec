/*
 * Exposes the SwitchButton and the TextView of the item_chat_setting layout and gives static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.TextView;
import com.taltaro.lib_common.view.SwitchButton;

/**
 * Holds the views of item_chat_setting.
 */
public abstract class ItemChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView text;

  /**
   * The argument order, switchButton before text, must match the order in which the subclass
   * passes its array slots.
   */
  protected ItemChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton switchButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.text = text;
  }

  @NonNull
  public static ItemChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // result.
    return ViewDataBinding.<ItemChatSettingBinding>inflateInternal(inflater, R.layout.item_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSettingBinding>inflateInternal(inflater, R.layout.item_chat_setting, null, false, component);
  }

  /**
   * Wraps an existing view from this layout without inflating.
   */
  public static ItemChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSettingBinding)bind(component, view, R.layout.item_chat_setting);
  }
}
