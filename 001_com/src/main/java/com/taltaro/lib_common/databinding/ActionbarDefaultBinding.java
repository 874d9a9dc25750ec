/*
 * Holds the back ImageView and the MediumBoldTextView title of the actionbar_default layout for
 * data binding. Inflate overloads end in ViewDataBinding.inflateInternal with that layout id. Bind
 * overloads end in ViewDataBinding.bind on a view that was already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class ActionbarDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * The views arrive already resolved from the layout and are kept in final fields. The title is
   * the custom MediumBoldTextView, not a plain TextView.
   */
  protected ActionbarDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarDefaultBinding>inflateInternal(inflater, R.layout.actionbar_default, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<ActionbarDefaultBinding>inflateInternal(inflater, R.layout.actionbar_default, null, false, component);
  }

  public static ActionbarDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from actionbar_default, since the lookup is keyed by
    // that layout id.
    return (ActionbarDefaultBinding)bind(component, view, R.layout.actionbar_default);
  }
}
