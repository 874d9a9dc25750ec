/*
 * Abstract binding for the item_my_order_header layout, holding two TextViews, textPno and
 * textStatus, as public final fields set once by the subclass. The static inflate methods inflate
 * R.layout.item_my_order_header through ViewDataBinding.inflateInternal, and the bind methods
 * attach to a view of that layout. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_my_order_header layout, the header of an order: number and status; the view fields are fixed at construction.
 */
public abstract class ItemMyOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPno;

  @NonNull
  public final TextView textStatus;

  /**
   * textPno and textStatus arrive from the subclass's slots 1 and 2.
   */
  protected ItemMyOrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textPno, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPno = textPno;
    this.textStatus = textStatus;
  }

  @NonNull
  public static ItemMyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; unless attachToRoot is true, root only supplies layout params and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderHeaderBinding>inflateInternal(inflater, R.layout.item_my_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to passing a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMyOrderHeaderBinding>inflateInternal(inflater, R.layout.item_my_order_header, null, false, component);
  }

  public static ItemMyOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_my_order_header layout for the cast to hold.
    return (ItemMyOrderHeaderBinding)bind(component, view, R.layout.item_my_order_header);
  }
}
