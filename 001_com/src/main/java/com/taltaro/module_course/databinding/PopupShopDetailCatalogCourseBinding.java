/*
 * Typed handle for the popup_shop_detail_catalog_course layout, exposing the plain View split and
 * the TextView text. The protected constructor assigns both fields once. inflate and bind
 * overloads all pass R.layout.popup_shop_detail_catalog_course to ViewDataBinding. The short forms
 * fill in DataBindingUtil.getDefaultComponent().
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

public abstract class PopupShopDetailCatalogCourseBinding extends ViewDataBinding {
  @NonNull
  public final View split;

  @NonNull
  public final TextView text;

  /**
   * Order matters: split comes before text, and the subclass passes its views in that order.
   */
  protected PopupShopDetailCatalogCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View split,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.split = split;
    this.text = text;
  }

  @NonNull
  public static PopupShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when attachToRoot is true. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<PopupShopDetailCatalogCourseBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_course, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCatalogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root's layout_ attributes produce no layout parameters yet.
    return ViewDataBinding.<PopupShopDetailCatalogCourseBinding>inflateInternal(inflater, R.layout.popup_shop_detail_catalog_course, null, false, component);
  }

  public static PopupShopDetailCatalogCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailCatalogCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so view must come from popup_shop_detail_catalog_course.
    return (PopupShopDetailCatalogCourseBinding)bind(component, view, R.layout.popup_shop_detail_catalog_course);
  }
}
