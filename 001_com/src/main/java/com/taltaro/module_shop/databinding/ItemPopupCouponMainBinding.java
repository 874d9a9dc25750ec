/*
 * Abstract binding for the item_popup_coupon_main layout, holding eleven of its views as public
 * final fields: three ImageViews, one LinearLayout and seven TextViews. A subclass looks the views
 * up and hands them over once through the protected constructor. The static inflate overloads
 * build R.layout.item_popup_coupon_main through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_popup_coupon_main layout, a coupon that can be chosen; the view fields are fixed at construction.
 */
public abstract class ItemPopupCouponMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBox;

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
   * Each view parameter is assigned to the field of the same name, in declaration order from
   * imageBox to tvType, and none can be replaced afterwards since the fields are final.
   */
  protected ItemPopupCouponMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageBox, ImageView ivArrow, ImageView ivOverlay, LinearLayout llDesc, TextView textPrice, TextView textThreshold, TextView textTime, TextView textTitle, TextView tvDesc1, TextView tvDesc2, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBox = imageBox;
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
  public static ItemPopupCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false, root only provides layout params and the caller
    // adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupCouponMainBinding>inflateInternal(inflater, R.layout.item_popup_coupon_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupCouponMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupCouponMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving layout params to the eventual
    // parent.
    return ViewDataBinding.<ItemPopupCouponMainBinding>inflateInternal(inflater, R.layout.item_popup_coupon_main, null, false, component);
  }

  public static ItemPopupCouponMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupCouponMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an item_popup_coupon_main layout.
    return (ItemPopupCouponMainBinding)bind(component, view, R.layout.item_popup_coupon_main);
  }
}
