/*
 * Declares the binding type for the popup_shop_detail_buy_flow_label layout, exposing its single
 * TextView as the final field text. All inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout's id, and all bind overloads reach ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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

public abstract class PopupShopDetailBuyFlowLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The text view is resolved by the concrete subclass and stored once.
   */
  protected PopupShopDetailBuyFlowLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static PopupShopDetailBuyFlowLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyFlowLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShopDetailBuyFlowLabelBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_flow_label, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailBuyFlowLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyFlowLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<PopupShopDetailBuyFlowLabelBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_flow_label, null, false, component);
  }

  public static PopupShopDetailBuyFlowLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailBuyFlowLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, and the result is cast to this type.
    return (PopupShopDetailBuyFlowLabelBinding)bind(component, view, R.layout.popup_shop_detail_buy_flow_label);
  }
}
