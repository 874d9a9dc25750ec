/*
 * Declares the typed binding for the item_course1_detail_catalog_offline layout, with two
 * ImageViews, a LinearLayout and a TextView as final fields assigned once in the constructor.
 * Static inflate overloads route to ViewDataBinding.inflateInternal with this layout id, taking
 * either the caller's parent and attach flag or neither. The bind overloads cast the base result
 * for a view that already exists. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCourse1DetailCatalogOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  /**
   * imgExpand and ivDelete share the ImageView type, so a subclass that swaps them still compiles.
   * Argument order must match this list.
   */
  protected ItemCourse1DetailCatalogOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgExpand,
      ImageView ivDelete,
      LinearLayout layout_3,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpand = imgExpand;
    this.ivDelete = ivDelete;
    this.layout_3 = layout_3;
    this.text = text;
  }

  @NonNull
  public static ItemCourse1DetailCatalogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse1DetailCatalogOfflineBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourse1DetailCatalogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root itself.
    return ViewDataBinding.<ItemCourse1DetailCatalogOfflineBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_offline, null, false, component);
  }

  public static ItemCourse1DetailCatalogOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourse1DetailCatalogOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ItemCourse1DetailCatalogOfflineBinding)bind(component, view, R.layout.item_course1_detail_catalog_offline);
  }
}
