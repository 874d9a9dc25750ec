/*
 * Abstract binding for the item_my_order_child layout that holds four of its views as public final
 * fields. The static inflate methods build the layout through ViewDataBinding.inflateInternal, and
 * the bind methods attach to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass looks the views up and hands them to the
 * protected constructor.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_my_order_child layout, a course card under an ordered product; the view fields are fixed at construction.
 */
public abstract class ItemMyOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewSplitTop;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ItemMyOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, TextView textBtn, TextView textTitle, View viewSplitTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.textBtn = textBtn;
    this.textTitle = textTitle;
    this.viewSplitTop = viewSplitTop;
  }

  @NonNull
  public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; when attachToRoot is false, root only supplies layout params and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderChildBinding>inflateInternal(inflater, R.layout.item_my_order_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderChildBinding>inflateInternal(inflater, R.layout.item_my_order_child, null, false, component);
  }

  public static ItemMyOrderChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_my_order_child layout.
    return (ItemMyOrderChildBinding)bind(component, view, R.layout.item_my_order_child);
  }
}
