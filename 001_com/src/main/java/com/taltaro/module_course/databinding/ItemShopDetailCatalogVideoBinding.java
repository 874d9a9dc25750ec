/*
 * Exposes the five views of the item_shop_detail_catalog_video layout as public final fields: a
 * status image, the layout_3 container and three text views. Its static factories inflate that
 * layout or wrap an existing root view, each ending in ViewDataBinding.inflateInternal or bind
 * with that layout id. Those calls return ItemShopDetailCatalogVideoBindingImpl. Callers set these
 * views' content directly, because the binding holds no variables.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopDetailCatalogVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textEnter;

  @NonNull
  public final TextView textTime;

  /**
   * Subclasses must pass imgStatus, layout_3, text, textEnter and textTime in exactly this order;
   * a swap of two same-typed text views would compile but point the fields at the wrong views.
   */
  protected ItemShopDetailCatalogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus,
      LinearLayout layout_3,
      TextView text,
      TextView textEnter,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.layout_3 = layout_3;
    this.text = text;
    this.textEnter = textEnter;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemShopDetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through the given component, or the default one when called from the
    // overloads without a component.
    return ViewDataBinding.<ItemShopDetailCatalogVideoBinding>inflateInternal(inflater, R.layout.item_shop_detail_catalog_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCatalogVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailCatalogVideoBinding>inflateInternal(inflater, R.layout.item_shop_detail_catalog_video, null, false, component);
  }

  /**
   * Takes a view already inflated as the root of this layout rather than creating one.
   */
  public static ItemShopDetailCatalogVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailCatalogVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to this class, so view must come from this
    // layout.
    return (ItemShopDetailCatalogVideoBinding)bind(component, view, R.layout.item_shop_detail_catalog_video);
  }
}
