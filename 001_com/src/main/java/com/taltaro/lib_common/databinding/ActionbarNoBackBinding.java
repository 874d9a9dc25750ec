/*
 * Gives typed access to the title TextView of the actionbar_no_back layout and creates bindings
 * for that layout, either by inflating it or by wrapping a view that already holds it. Every
 * inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.actionbar_no_back, so
 * callers receive the concrete subclass matched to that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActionbarNoBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the title view it has already looked up, and _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActionbarNoBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActionbarNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarNoBackBinding>inflateInternal(inflater, R.layout.actionbar_no_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarNoBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own, so the caller must add
    // the returned root view to a parent.
    return ViewDataBinding.<ActionbarNoBackBinding>inflateInternal(inflater, R.layout.actionbar_no_back, null, false, component);
  }

  public static ActionbarNoBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarNoBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated actionbar_no_back layout, because the base result
    // is cast to this type.
    return (ActionbarNoBackBinding)bind(component, view, R.layout.actionbar_no_back);
  }
}
