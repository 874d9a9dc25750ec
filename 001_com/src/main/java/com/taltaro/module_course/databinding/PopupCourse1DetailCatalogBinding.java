/*
 * Declares the typed binding for the popup_course1_detail_catalog layout and exposes an ImageView
 * imgClose, a RecyclerView recyclerView and a TextView textBtn. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default one.
 * PopupCourse1DetailCatalogBindingImpl finds the views and calls the protected constructor.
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

public abstract class PopupCourse1DetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  /**
   * The subclass must pass the views in this parameter order, and the three final fields are set
   * only here.
   */
  protected PopupCourse1DetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      RecyclerView recyclerView,
      TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
  }

  @NonNull
  public static PopupCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root gives a detached view.
    return ViewDataBinding.<PopupCourse1DetailCatalogBinding>inflateInternal(inflater, R.layout.popup_course1_detail_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent, so the caller adds its root where it is needed.
    return ViewDataBinding.<PopupCourse1DetailCatalogBinding>inflateInternal(inflater, R.layout.popup_course1_detail_catalog, null, false, component);
  }

  public static PopupCourse1DetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourse1DetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_course1_detail_catalog inflation for the cast to hold.
    return (PopupCourse1DetailCatalogBinding)bind(component, view, R.layout.popup_course1_detail_catalog);
  }
}
