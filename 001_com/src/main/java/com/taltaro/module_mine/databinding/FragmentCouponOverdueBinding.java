/*
 * Typed handle for the fragment_coupon_overdue layout. Its single bindable variable, vm, is a
 * CouponOverdueVM, and the layout exposes no view fields. The value is kept in mVm: the generated
 * subclass assigns it in setVm, and getVm reads it back. The inflate and bind factories delegate
 * to ViewDataBinding with R.layout.fragment_coupon_overdue. The variants without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.coupon.CouponOverdueVM;

public abstract class FragmentCouponOverdueBinding extends ViewDataBinding {
  @Bindable
  protected CouponOverdueVM mVm;

  protected FragmentCouponOverdueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks the vm bit dirty, notifies observers and requests a
   * rebind. Passing null is allowed.
   */
  public abstract void setVm(@Nullable CouponOverdueVM vm);

  @Nullable
  public CouponOverdueVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponOverdueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponOverdueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal, so the concrete FragmentCouponOverdueBindingImpl is created
    // for this layout id.
    return ViewDataBinding.<FragmentCouponOverdueBinding>inflateInternal(inflater, R.layout.fragment_coupon_overdue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponOverdueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponOverdueBinding>inflateInternal(inflater, R.layout.fragment_coupon_overdue, null, false, component);
  }

  public static FragmentCouponOverdueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponOverdueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder, so the view must be the root of fragment_coupon_overdue.
    return (FragmentCouponOverdueBinding)bind(component, view, R.layout.fragment_coupon_overdue);
  }
}
