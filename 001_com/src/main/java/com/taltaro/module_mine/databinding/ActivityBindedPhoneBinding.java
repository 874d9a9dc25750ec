/*
 * Abstract binding for the bound-phone activity layout, holding the included action bar and the
 * bindable view model. Its static factories inflate or bind that layout. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to its deprecated twin,
 * which does the work.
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
import com.taltaro.module_mine.ui.bind_phone.BindedPhoneVM;

public abstract class ActivityBindedPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @Bindable
  protected BindedPhoneVM mVm;

  protected ActivityBindedPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setVm(@Nullable BindedPhoneVM vm);

  @Nullable
  public BindedPhoneVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBindedPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindedPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_binded_phone under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBindedPhoneBinding>inflateInternal(inflater, R.layout.activity_binded_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindedPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindedPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityBindedPhoneBinding>inflateInternal(inflater, R.layout.activity_binded_phone, null, false, component);
  }

  public static ActivityBindedPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindedPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, looked up by this layout's id, and casts the result to this
    // type.
    return (ActivityBindedPhoneBinding)bind(component, view, R.layout.activity_binded_phone);
  }
}
