/*
 * Abstract binding for the item_my_order_child_text layout, holding three TextViews as public
 * final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_my_order_child_text, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The forms without a component supply DataBindingUtil.getDefaultComponent(). The fields
 * are set once, by the subclass through the protected constructor.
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
 * Binding for the item_my_order_child_text layout, a labelled course line under an ordered product; the view fields are fixed at construction.
 */
public abstract class ItemMyOrderChildTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActive;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textTitle;

  /**
   * Fields follow the parameter order btnActive, textLabel, textTitle; the subclass passes them
   * from its slots 1, 2 and 3.
   */
  protected ItemMyOrderChildTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnActive, TextView textLabel, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.textLabel = textLabel;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemMyOrderChildTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root, which may be null,
    // only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderChildTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderChildTextBinding>inflateInternal(inflater, R.layout.item_my_order_child_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderChildTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderChildTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMyOrderChildTextBinding>inflateInternal(inflater, R.layout.item_my_order_child_text, null, false, component);
  }

  public static ItemMyOrderChildTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderChildTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of this layout; the cast relies on that.
    return (ItemMyOrderChildTextBinding)bind(component, view, R.layout.item_my_order_child_text);
  }
}
