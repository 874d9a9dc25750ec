/*
 * Binding for layout_no_message with no named child views; callers reach the view through
 * getRoot(). Its static inflate and bind factories all delegate to the ViewDataBinding machinery,
 * which returns the concrete binding for that layout id.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class LayoutNoMessageBinding extends ViewDataBinding {
  /**
   * Only the observable field count is forwarded; there are no views to store.
   */
  protected LayoutNoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_no_message and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<LayoutNoMessageBinding>inflateInternal(inflater, R.layout.layout_no_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<LayoutNoMessageBinding>inflateInternal(inflater, R.layout.layout_no_message, null, false, component);
  }

  public static LayoutNoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing layout_no_message view rather than inflating a new one.
    return (LayoutNoMessageBinding)bind(component, view, R.layout.layout_no_message);
  }
}
