/*
 * Gives typed access to the popup_shop_detail_catalog_flow layout, whose one named view is a
 * FlowLayout. The inflate methods build a new tree from that layout, and the bind methods wrap a
 * tree already built. Each overload without a component argument forwards to its deprecated
 * sibling with DataBindingUtil's default component, and ViewDataBinding does the actual work.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailCatalogFlowBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree, so it stays non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final FlowLayout flowLayout;

  protected PopupShopDetailCatalogFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static PopupShopDetailCatalogFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShopDetailCatalogFlowBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_flow, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailCatalogFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupShopDetailCatalogFlowBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_flow, null, false, component);
  }

  public static PopupShopDetailCatalogFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailCatalogFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the cast holds only for a view inflated
    // from this layout.
    return (PopupShopDetailCatalogFlowBinding)bind(component, view, R.layout.popup_shop_detail_catalog_flow);
  }
}
