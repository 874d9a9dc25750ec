/*
 * Holds typed, non-null references to the ten id-bearing views of the item_popup_coupon_unable
 * layout. It also offers static factories that inflate that layout or bind a view already inflated
 * from it. The concrete subclass maps the view tree and passes the views into the constructor,
 * after which the final fields never change. The non-deprecated factories supply DataBindingUtil's
 * default component and delegate to the deprecated overloads.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_popup_coupon_unable layout, a coupon that cannot be used; the view fields are fixed at construction.
 */
public abstract class ItemPopupCouponUnableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textThreshold;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order must match the subclass's slot table: ivArrow comes from slot 1 and tvType from
   * slot 10.
   */
  protected ItemPopupCouponUnableBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivOverlay, LinearLayout llDesc, TextView textPrice, TextView textThreshold, TextView textTime, TextView textTitle, TextView tvDesc1, TextView tvDesc2, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivOverlay = ivOverlay;
    this.llDesc = llDesc;
    this.textPrice = textPrice;
    this.textThreshold = textThreshold;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemPopupCouponUnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCouponUnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_popup_coupon_unable; with attachToRoot true the new root is added to
    // root, otherwise root only lends layout params.
    return ViewDataBinding.<ItemPopupCouponUnableBinding>inflateInternal(inflater, R.layout.item_popup_coupon_unable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupCouponUnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCouponUnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root give no layout params and the caller
    // attaches the view.
    return ViewDataBinding.<ItemPopupCouponUnableBinding>inflateInternal(inflater, R.layout.item_popup_coupon_unable, null, false, component);
  }

  public static ItemPopupCouponUnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupCouponUnableBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the result to this type.
    return (ItemPopupCouponUnableBinding)bind(component, view, R.layout.item_popup_coupon_unable);
  }
}
