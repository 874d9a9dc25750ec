/*
 * Typed handle for the popup_shop_detail_buy_number layout, exposing three TextViews: textAdd,
 * textNumber and textReduce. The protected constructor stores them once. The four inflate
 * overloads and two bind overloads all reach ViewDataBinding with
 * R.layout.popup_shop_detail_buy_number, and the short forms supply
 * DataBindingUtil.getDefaultComponent() for the component. Callers use inflate for a fresh tree or
 * bind for a view tree that is already inflated.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailBuyNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textReduce;

  /**
   * The parameter order is alphabetical by field name, and the subclass must pass its views in
   * this same order.
   */
  protected PopupShopDetailBuyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAdd,
      TextView textNumber,
      TextView textReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAdd = textAdd;
    this.textNumber = textNumber;
    this.textReduce = textReduce;
  }

  @NonNull
  public static PopupShopDetailBuyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false leaves it detached but sizes its
    // layout parameters against root.
    return ViewDataBinding.<PopupShopDetailBuyNumberBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_number, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailBuyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload passes a null parent and false, so the returned root has no layout parameters
    // yet.
    return ViewDataBinding.<PopupShopDetailBuyNumberBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_number, null, false, component);
  }

  public static PopupShopDetailBuyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailBuyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated view of this layout and casts it, so the view must come
    // from popup_shop_detail_buy_number.
    return (PopupShopDetailBuyNumberBinding)bind(component, view, R.layout.popup_shop_detail_buy_number);
  }
}
