/*
 * Typed handle for the foot_address_manager layout, exposing one LinearLayout, llAddNewAddress, as
 * a final field for callers to reach directly. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.foot_address_manager. Each bind overload attaches
 * to a view that has already been inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class FootAddressManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddNewAddress;

  /**
   * Only the generated subclass calls this, after mapBindings has located the LinearLayout.
   */
  protected FootAddressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAddNewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddNewAddress = llAddNewAddress;
  }

  @NonNull
  public static FootAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and the binding still refers to
    // the inflated view.
    return ViewDataBinding.<FootAddressManagerBinding>inflateInternal(inflater, R.layout.foot_address_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FootAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootAddressManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which suits a header or footer that the caller will attach
    // itself.
    return ViewDataBinding.<FootAddressManagerBinding>inflateInternal(inflater, R.layout.foot_address_manager, null, false, component);
  }

  public static FootAddressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootAddressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binder class, so the view must come from foot_address_manager for
    // the cast to hold.
    return (FootAddressManagerBinding)bind(component, view, R.layout.foot_address_manager);
  }
}
