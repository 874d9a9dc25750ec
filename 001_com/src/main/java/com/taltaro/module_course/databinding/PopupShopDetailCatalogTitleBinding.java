/*
 * Gives typed access to the popup_shop_detail_catalog_title layout, which names a plain View and a
 * TextView. Inflate overloads create the tree, and bind overloads wrap an existing one. The
 * overloads without a component use DataBindingUtil's default, and the deprecated ones pass this
 * layout's id to ViewDataBinding, which returns the concrete subclass.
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

public abstract class PopupShopDetailCatalogTitleBinding extends ViewDataBinding {
  @NonNull
  public final View split;

  @NonNull
  public final TextView text;

  protected PopupShopDetailCatalogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View split,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.split = split;
    this.text = text;
  }

  @NonNull
  public static PopupShopDetailCatalogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is still used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShopDetailCatalogTitleBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_title, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailCatalogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the placement of the returned root to the caller.
    return ViewDataBinding.<PopupShopDetailCatalogTitleBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_title, null, false, component);
  }

  public static PopupShopDetailCatalogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailCatalogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree; the cast relies on the view coming from this layout.
    return (PopupShopDetailCatalogTitleBinding)bind(component, view, R.layout.popup_shop_detail_catalog_title);
  }
}
