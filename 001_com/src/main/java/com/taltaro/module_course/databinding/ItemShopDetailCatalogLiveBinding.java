/*
 * Holds the layout_3 container and the text view of the item_shop_detail_catalog_live layout as
 * public final fields. Its static factories inflate that layout or wrap an existing root view
 * through ViewDataBinding.inflateInternal or bind with that layout id. Those calls return
 * ItemShopDetailCatalogLiveBindingImpl. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopDetailCatalogLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  /**
   * Subclasses pass layout_3 before text, and this parameter order fixes which view each field
   * gets.
   */
  protected ItemShopDetailCatalogLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_3,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_3 = layout_3;
    this.text = text;
  }

  @NonNull
  public static ItemShopDetailCatalogLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCatalogLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailCatalogLiveBinding>inflateInternal(inflater, R.layout.item_shop_detail_catalog_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailCatalogLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCatalogLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailCatalogLiveBinding>inflateInternal(inflater, R.layout.item_shop_detail_catalog_live, null, false, component);
  }

  /**
   * Wraps a view that is already the root of item_shop_detail_catalog_live.
   */
  public static ItemShopDetailCatalogLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailCatalogLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this layout id to be of this class.
    return (ItemShopDetailCatalogLiveBinding)bind(component, view, R.layout.item_shop_detail_catalog_live);
  }
}
