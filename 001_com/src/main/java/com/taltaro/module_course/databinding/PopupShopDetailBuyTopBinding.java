/*
 * Typed handle for the popup_shop_detail_buy_top layout, exposing imgCover plus the TextViews
 * textPrice, textPricePrevious and textTitle. The protected constructor assigns all four once.
 * inflate and bind overloads pass R.layout.popup_shop_detail_buy_top to ViewDataBinding. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one.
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

public abstract class PopupShopDetailBuyTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPricePrevious;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow alphabetical field order, not the order the views appear in the layout.
   * Subclasses must match it.
   */
  protected PopupShopDetailBuyTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover,
      TextView textPrice,
      TextView textPricePrevious,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.textPrice = textPrice;
    this.textPricePrevious = textPricePrevious;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupShopDetailBuyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<PopupShopDetailBuyTopBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_top, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailBuyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so layout parameters on the root are left unset until the caller
    // adds the view somewhere.
    return ViewDataBinding.<PopupShopDetailBuyTopBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_top, null, false, component);
  }

  public static PopupShopDetailBuyTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailBuyTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_shop_detail_buy_top.
    return (PopupShopDetailBuyTopBinding)bind(component, view, R.layout.popup_shop_detail_buy_top);
  }
}
