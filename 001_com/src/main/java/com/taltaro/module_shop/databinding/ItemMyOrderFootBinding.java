/*
 * Abstract binding for the item_my_order_foot layout; it holds two LinearLayouts and one TextView
 * as public final fields, set once by the subclass through the protected constructor. The static
 * inflate overloads build R.layout.item_my_order_foot via ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing view of that layout. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_my_order_foot layout, the footer of an order: totals and action buttons; the view fields are fixed at construction.
 */
public abstract class ItemMyOrderFootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutExtraLeft;

  @NonNull
  public final TextView text;

  /**
   * The constructor takes the views in the order layoutExtra, layoutExtraLeft, text, matching the
   * subclass's slots 1 to 3.
   */
  protected ItemMyOrderFootBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutExtra, LinearLayout layoutExtraLeft, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExtra = layoutExtra;
    this.layoutExtraLeft = layoutExtraLeft;
    this.text = text;
  }

  @NonNull
  public static ItemMyOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view joins root; otherwise root may be null and only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderFootBinding>inflateInternal(inflater, R.layout.item_my_order_foot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderFootBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so its layout params come from whoever adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderFootBinding>inflateInternal(inflater, R.layout.item_my_order_foot, null, false, component);
  }

  public static ItemMyOrderFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view inflated from item_my_order_foot.
    return (ItemMyOrderFootBinding)bind(component, view, R.layout.item_my_order_foot);
  }
}
