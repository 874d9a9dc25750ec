/*
 * Wraps the dialog_buy_pact_success layout, whose binding exposes no named views: callers reach
 * its content only through getRoot(). Inflate and bind overloads resolve through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_buy_pact_success.
 * The library then returns the concrete subclass for that layout.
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

public abstract class DialogBuyPactSuccessBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no view in the layout is exposed as a field.
   */
  protected DialogBuyPactSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBuyPactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyPactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted; the shorter overloads pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<DialogBuyPactSuccessBinding>inflateInternal(inflater, R.layout.dialog_buy_pact_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyPactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyPactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached and its layout_
    // attributes are not applied.
    return ViewDataBinding.<DialogBuyPactSuccessBinding>inflateInternal(inflater, R.layout.dialog_buy_pact_success, null, false, component);
  }

  public static DialogBuyPactSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyPactSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of dialog_buy_pact_success.
    return (DialogBuyPactSuccessBinding)bind(component, view, R.layout.dialog_buy_pact_success);
  }
}
