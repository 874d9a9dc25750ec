/*
 * Holds typed references to the four id-bearing views of the popup_coupon layout, among them a
 * RecyclerView. It offers static factories that inflate the layout or bind a view already inflated
 * from it. The non-deprecated factories supply DataBindingUtil's default component and call
 * deprecated overloads that work through inflateInternal or bind.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the popup_coupon layout, the coupon bottom sheet; the view fields are fixed at construction.
 */
public abstract class PopupCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponTips;

  /**
   * Argument order follows the subclass's slots: btnSubmit is slot 1 and tvCouponTips is slot 4.
   */
  protected PopupCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, ImageView ivClose, RecyclerView recyclerView, TextView tvCouponTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCouponTips = tvCouponTips;
  }

  @NonNull
  public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<PopupCouponBinding>inflateInternal(inflater, R.layout.popup_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no layout params, and the caller
    // attaches the view.
    return ViewDataBinding.<PopupCouponBinding>inflateInternal(inflater, R.layout.popup_coupon, null, false, component);
  }

  public static PopupCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a popup_coupon layout; the result is cast to this type.
    return (PopupCouponBinding)bind(component, view, R.layout.popup_coupon);
  }
}
