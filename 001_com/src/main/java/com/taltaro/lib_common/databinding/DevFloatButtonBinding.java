/*
 * Gives typed access to the two text views of the dev_float_button layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dev_float_button.
 * The library then picks the concrete binding object for that layout, so callers only ever see
 * this abstract type.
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

public abstract class DevFloatButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textDebug;

  /**
   * Receives views that a subclass has already located, and passes the observed-field count to
   * ViewDataBinding unchanged.
   */
  protected DevFloatButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textClose,
      TextView textDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textClose = textClose;
    this.textDebug = textDebug;
  }

  @NonNull
  public static DevFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the overloads without it pass DataBindingUtil.getDefaultComponent()
    // instead.
    return ViewDataBinding.<DevFloatButtonBinding>inflateInternal(inflater, R.layout.dev_float_button, root, attachToRoot, component);
  }

  @NonNull
  public static DevFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. Layout_ attributes
    // on the layout's root are ignored, because there is no parent to build LayoutParams from.
    return ViewDataBinding.<DevFloatButtonBinding>inflateInternal(inflater, R.layout.dev_float_button, null, false, component);
  }

  public static DevFloatButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevFloatButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dev_float_button layout.
    return (DevFloatButtonBinding)bind(component, view, R.layout.dev_float_button);
  }
}
