/*
 * Holds the one TextView of the item_popup_coupon_text layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each non-deprecated
 * factory fills in DataBindingUtil's default component and calls a deprecated overload, which does
 * the work through inflateInternal or bind.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_popup_coupon_text layout, a section title in the coupon sheet; the view fields are fixed at construction.
 */
public abstract class ItemPopupCouponTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Called by the concrete subclass after it has mapped the layout; the count of observed fields
   * goes straight to ViewDataBinding.
   */
  protected ItemPopupCouponTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemPopupCouponTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCouponTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is also added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemPopupCouponTextBinding>inflateInternal(inflater, R.layout.item_popup_coupon_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupCouponTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCouponTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes yield no layout params, and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemPopupCouponTextBinding>inflateInternal(inflater, R.layout.item_popup_coupon_text, null, false, component);
  }

  public static ItemPopupCouponTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupCouponTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_popup_coupon_text layout; the result is cast
    // to this type.
    return (ItemPopupCouponTextBinding)bind(component, view, R.layout.item_popup_coupon_text);
  }
}
