/*
 * Offers typed handles to the two text views of the item_shop_detail_catalog_course layout through
 * public final fields. Its static factories inflate that layout or bind an existing root view, and
 * each routes through ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * ItemShopDetailCatalogCourseBindingImpl comes back from those calls. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemShopDetailCatalogCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCourse;

  /**
   * Subclasses pass textBtn first, then textCourse, and the fields are set in that order.
   */
  protected ItemShopDetailCatalogCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBtn,
      TextView textCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBtn = textBtn;
    this.textCourse = textCourse;
  }

  @NonNull
  public static ItemShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailCatalogCourseBinding>inflateInternal(inflater, R.layout.item_shop_detail_catalog_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopDetailCatalogCourseBinding>inflateInternal(inflater, R.layout.item_shop_detail_catalog_course, null, false, component);
  }

  /**
   * For a view already inflated from item_shop_detail_catalog_course; no new view is created.
   */
  public static ItemShopDetailCatalogCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailCatalogCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it, so view must belong to this layout.
    return (ItemShopDetailCatalogCourseBinding)bind(component, view, R.layout.item_shop_detail_catalog_course);
  }
}
