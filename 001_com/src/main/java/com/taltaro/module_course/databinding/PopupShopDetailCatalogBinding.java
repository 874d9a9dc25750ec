/*
 * Typed handle for the popup_shop_detail_catalog layout, holding imgClose, the RecyclerView
 * recyclerView and the TextView textBtn. The protected constructor stores each once. Every inflate
 * and bind overload reaches ViewDataBinding with R.layout.popup_shop_detail_catalog. Overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  /**
   * The argument order is imgClose, recyclerView, textBtn, and the subclass must supply views in
   * exactly this order.
   */
  protected PopupShopDetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      RecyclerView recyclerView,
      TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
  }

  @NonNull
  public static PopupShopDetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root. In both cases root supplies the
    // layout parameters.
    return ViewDataBinding.<PopupShopDetailCatalogBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the inflated root carries no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<PopupShopDetailCatalogBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog, null, false, component);
  }

  public static PopupShopDetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a popup_shop_detail_catalog tree for this cast to
    // hold.
    return (PopupShopDetailCatalogBinding)bind(component, view, R.layout.popup_shop_detail_catalog);
  }
}
