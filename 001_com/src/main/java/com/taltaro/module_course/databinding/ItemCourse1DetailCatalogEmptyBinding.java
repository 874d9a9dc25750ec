/*
 * Declares the typed binding for the item_course1_detail_catalog_empty layout, whose only exposed
 * member is layoutEmpty, the nested binding of the included view_list_empty_view layout. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout id. They either use
 * the caller's parent and attach flag, or use no parent and no attachment. The bind overloads wrap
 * an existing view, and forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velnofen.view.databinding.ViewListEmptyViewBinding;
import com.taltaro.module_course.R;

public abstract class ItemCourse1DetailCatalogEmptyBinding extends ViewDataBinding {
  /**
   * This member is a binding rather than a view, so callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final ViewListEmptyViewBinding layoutEmpty;

  /**
   * The included binding must be created before this constructor runs, since it is stored as
   * given.
   */
  protected ItemCourse1DetailCatalogEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewListEmptyViewBinding layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
  }

  @NonNull
  public static ItemCourse1DetailCatalogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse1DetailCatalogEmptyBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourse1DetailCatalogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse1DetailCatalogEmptyBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog_empty, null, false, component);
  }

  public static ItemCourse1DetailCatalogEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourse1DetailCatalogEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourse1DetailCatalogEmptyBinding)bind(component, view, R.layout.item_course1_detail_catalog_empty);
  }
}
