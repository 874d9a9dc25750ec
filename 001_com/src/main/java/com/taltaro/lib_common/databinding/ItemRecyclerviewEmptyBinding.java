/*
 * Gives the empty-list placeholder layout a binding type that exposes no views of its own, only
 * the root inherited from ViewDataBinding. The inflate overloads produce the layout from
 * item_recyclerview_empty, either for a parent or detached. The bind overloads wrap a view that
 * was already inflated from that layout. Overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;

@SuppressWarnings("unchecked")
public abstract class ItemRecyclerviewEmptyBinding extends ViewDataBinding {

  /**
   * Takes no view arguments because no view in the layout is exposed as a field. The root is still
   * reachable through the inherited getRoot.
   */
  protected ItemRecyclerviewEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, as a list adapter needs, root only supplies layout parameters and the
   * placeholder is returned unattached.
   */
  @NonNull
  public static ItemRecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewEmptyBinding>inflateInternal(inflater, R.layout.item_recyclerview_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned view has no parent and no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemRecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewEmptyBinding>inflateInternal(inflater, R.layout.item_recyclerview_empty, null, false, component);
  }

  /**
   * The view must be the root of item_recyclerview_empty; the binding is found for that layout id
   * and cast.
   */
  public static ItemRecyclerviewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerviewEmptyBinding)bind(component, view, R.layout.item_recyclerview_empty);
  }
}
