/*
 * Typed handle for the fragment_shop_detail_trial layout that holds its one RecyclerView in a
 * final field. The static inflate overloads create the view tree from
 * R.layout.fragment_shop_detail_trial through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a root that was inflated elsewhere, and both paths yield the concrete subclass.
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

public abstract class FragmentShopDetailTrialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentShopDetailTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form keeps the parent, so the root element's layout parameters can be resolved against
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailTrialBinding>inflateInternal(inflater, R.layout.fragment_shop_detail_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDetailTrialBinding>inflateInternal(inflater, R.layout.fragment_shop_detail_trial, null, false, component);
  }

  public static FragmentShopDetailTrialBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDetailTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding type registered for this layout id.
    return (FragmentShopDetailTrialBinding)bind(component, view, R.layout.fragment_shop_detail_trial);
  }
}
