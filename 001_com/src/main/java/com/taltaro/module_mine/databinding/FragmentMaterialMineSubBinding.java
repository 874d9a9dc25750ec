/*
 * Typed handle for the fragment_material_mine_sub layout. It exposes a plain RecyclerView named
 * list and the SmartRefreshLayout srl as final fields. The protected constructor receives them
 * from the generated subclass. The inflate overloads go through ViewDataBinding.inflateInternal
 * with R.layout.fragment_material_mine_sub, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.module_mine.R;

public abstract class FragmentMaterialMineSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The subclass must pass list before srl to match this signature. Both fields are final, so they
   * cannot be replaced later.
   */
  protected FragmentMaterialMineSubBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.srl = srl;
  }

  @NonNull
  public static FragmentMaterialMineSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialMineSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding mapped to R.layout.fragment_material_mine_sub. The component
    // argument is passed through unchanged.
    return ViewDataBinding.<FragmentMaterialMineSubBinding>inflateInternal(inflater, R.layout.fragment_material_mine_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialMineSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialMineSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root is inflated detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentMaterialMineSubBinding>inflateInternal(inflater, R.layout.fragment_material_mine_sub, null, false, component);
  }

  public static FragmentMaterialMineSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialMineSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binder class, so the view should be that layout's root.
    return (FragmentMaterialMineSubBinding)bind(component, view, R.layout.fragment_material_mine_sub);
  }
}
