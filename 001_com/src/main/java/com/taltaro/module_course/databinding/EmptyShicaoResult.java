/*
 * Creates bindings for the layout_shicao_search_empty layout, which exposes no views by id and no
 * variables, so the binding holds only its root, reached through getRoot(). Both inflate routes
 * end in ViewDataBinding.inflateInternal with that layout id, and both bind routes end in the base
 * bind helper. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class EmptyShicaoResult extends ViewDataBinding {
  /**
   * No view arguments follow the count, since the layout names no views.
   */
  protected EmptyShicaoResult(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyShicaoResult inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyShicaoResult inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true the inflated view
    // is added to it.
    return ViewDataBinding.<EmptyShicaoResult>inflateInternal(inflater, R.layout.layout_shicao_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyShicaoResult inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyShicaoResult inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the root view is created detached and without parent layout parameters.
    return ViewDataBinding.<EmptyShicaoResult>inflateInternal(inflater, R.layout.layout_shicao_search_empty, null, false, component);
  }

  public static EmptyShicaoResult bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyShicaoResult bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast relies on the base helper binding it under
    // this layout id.
    return (EmptyShicaoResult)bind(component, view, R.layout.layout_shicao_search_empty);
  }
}
