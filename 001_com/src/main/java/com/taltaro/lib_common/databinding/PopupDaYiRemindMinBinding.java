/*
 * Gives typed access to the single id-bearing view, btnOpen, in the popup_da_yi_remind_min layout,
 * and offers the usual ways to get a binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a root view that has already
 * been inflated. The concrete subclass supplies the view through the protected constructor, so
 * btnOpen is set once and stays fixed.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

public abstract class PopupDaYiRemindMinBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  /**
   * Only one view argument follows the base values, because the layout exposes only one view with
   * an id.
   */
  protected PopupDaYiRemindMinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
  }

  @NonNull
  public static PopupDaYiRemindMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiRemindMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common end point for all inflate overloads of this layout.
    return ViewDataBinding.<PopupDaYiRemindMinBinding>inflateInternal(inflater, R.layout.popup_da_yi_remind_min, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiRemindMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiRemindMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller must place the returned root itself.
    return ViewDataBinding.<PopupDaYiRemindMinBinding>inflateInternal(inflater, R.layout.popup_da_yi_remind_min, null, false, component);
  }

  public static PopupDaYiRemindMinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiRemindMinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_da_yi_remind_min for this cast to succeed.
    return (PopupDaYiRemindMinBinding)bind(component, view, R.layout.popup_da_yi_remind_min);
  }
}
