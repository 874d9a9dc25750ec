/*
 * Declares the typed binding for the item_course1_detail_catalog layout, exposing an ImageView, a
 * LinearLayout and a TextView as final fields set once by the constructor. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap a view that is already inflated. Forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the views they located, in the order the
 * constructor lists them.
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

public abstract class ItemCourse1DetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register,
   * and the three views must already be resolved from the layout.
   */
  protected ItemCourse1DetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgExpand,
      LinearLayout layout_3,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExpand = imgExpand;
    this.layout_3 = layout_3;
    this.text = text;
  }

  @NonNull
  public static ItemCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourse1DetailCatalogBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ItemCourse1DetailCatalogBinding>inflateInternal(inflater, R.layout.item_course1_detail_catalog, null, false, component);
  }

  public static ItemCourse1DetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourse1DetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemCourse1DetailCatalogBinding)bind(component, view, R.layout.item_course1_detail_catalog);
  }
}
