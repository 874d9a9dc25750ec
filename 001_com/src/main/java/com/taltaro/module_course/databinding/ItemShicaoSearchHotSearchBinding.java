/*
 * Provides a typed handle to the RecyclerView of item_shicao_search_hot_search and static
 * factories for its binding. The inflate overloads without a component supply DataBindingUtil's
 * default component and forward to the versions that call ViewDataBinding.inflateInternal with
 * this layout id. bind wraps a view already inflated from the layout. The recyclerView field is
 * set once, by a subclass, through the protected constructor.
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

public abstract class ItemShicaoSearchHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemShicaoSearchHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemShicaoSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root means there is no
    // parent, so the XML root's layout parameters are not resolved.
    return ViewDataBinding.<ItemShicaoSearchHotSearchBinding>inflateInternal(inflater, R.layout.item_shicao_search_hot_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoSearchHotSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShicaoSearchHotSearchBinding>inflateInternal(inflater, R.layout.item_shicao_search_hot_search, null, false, component);
  }

  public static ItemShicaoSearchHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoSearchHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so pass the root view of
    // item_shicao_search_hot_search.
    return (ItemShicaoSearchHotSearchBinding)bind(component, view, R.layout.item_shicao_search_hot_search);
  }
}
