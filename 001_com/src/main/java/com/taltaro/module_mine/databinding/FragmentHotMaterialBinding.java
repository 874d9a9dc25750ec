/*
 * Typed handle for the fragment_hot_material layout. It exposes three views: the
 * SmartRefreshLayout srl, a LoadMoreRecyclerView named list, and the ConstraintLayout clEmpty. The
 * generated subclass locates the views and passes them to the protected constructor, which stores
 * them in final fields. Every inflate overload resolves through ViewDataBinding.inflateInternal
 * with R.layout.fragment_hot_material. Every bind overload attaches to an inflated view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_mine.R;

public abstract class FragmentHotMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The parameters come in alphabetical field order. The subclass has to cast its bindings to
   * match this order, not the order the views have in the layout.
   */
  protected FragmentHotMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clEmpty, LoadMoreRecyclerView list, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.list = list;
    this.srl = srl;
  }

  @NonNull
  public static FragmentHotMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding registered for R.layout.fragment_hot_material. When
    // attachToRoot is true, the new root is added to the given parent.
    return ViewDataBinding.<FragmentHotMaterialBinding>inflateInternal(inflater, R.layout.fragment_hot_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentHotMaterialBinding>inflateInternal(inflater, R.layout.fragment_hot_material, null, false, component);
  }

  public static FragmentHotMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is looked up by layout id, so the view must be the root of fragment_hot_material.
    return (FragmentHotMaterialBinding)bind(component, view, R.layout.fragment_hot_material);
  }
}
