/*
 * Gives typed access to the RecyclerView of the fragment_course1_detail_catalog layout and creates
 * bindings for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id and each bind overload in the base bind helper, so the caller gets the list already found.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless one has been set.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class FragmentCourse1DetailCatalogBinding extends ViewDataBinding {
  /**
   * List under R.id.recycler_view, filled by the subclass from slot 1 of the mapped views array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCourse1DetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // The subclass passes 0 for the local field count, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentCourse1DetailCatalogBinding>inflateInternal(inflater, R.layout.fragment_course1_detail_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourse1DetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the root is created detached, without parent layout parameters.
    return ViewDataBinding.<FragmentCourse1DetailCatalogBinding>inflateInternal(inflater, R.layout.fragment_course1_detail_catalog, null, false, component);
  }

  public static FragmentCourse1DetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourse1DetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast relies on the base helper returning the
    // binding for this layout id.
    return (FragmentCourse1DetailCatalogBinding)bind(component, view, R.layout.fragment_course1_detail_catalog);
  }
}
