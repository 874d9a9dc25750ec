/*
 * Typed handle for the popup_shop_detail_buy_label layout, exposing its ImageView imgMark and
 * TextView text as final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating. Subclasses pass the resolved views in
 * through the protected constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailBuyLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of watched observable fields
   * from it.
   */
  protected PopupShopDetailBuyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMark,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMark = imgMark;
    this.text = text;
  }

  @NonNull
  public static PopupShopDetailBuyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<PopupShopDetailBuyLabelBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_label, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailBuyLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root's layout_ attributes are not turned into layout
    // parameters until the caller attaches the view.
    return ViewDataBinding.<PopupShopDetailBuyLabelBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_label, null, false, component);
  }

  public static PopupShopDetailBuyLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailBuyLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding belongs to this layout, so pass the root inflated
    // from popup_shop_detail_buy_label.
    return (PopupShopDetailBuyLabelBinding)bind(component, view, R.layout.popup_shop_detail_buy_label);
  }
}
