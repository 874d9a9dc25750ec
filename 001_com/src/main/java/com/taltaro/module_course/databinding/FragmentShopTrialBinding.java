/*
 * Typed handle for the fragment_shop_trial layout that holds its one RecyclerView in a final
 * field. All six static factories end in ViewDataBinding.inflateInternal or the inherited bind
 * helper with R.layout.fragment_shop_trial. The overloads without a component fill in
 * DataBindingUtil's default.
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

public abstract class FragmentShopTrialBinding extends ViewDataBinding {
  /**
   * Non-null once built, since the concrete subclass passes the view found at slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentShopTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShopTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged, and null is accepted.
    return ViewDataBinding.<FragmentShopTrialBinding>inflateInternal(inflater, R.layout.fragment_shop_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopTrialBinding>inflateInternal(inflater, R.layout.fragment_shop_trial, null, false, component);
  }

  public static FragmentShopTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated fragment_shop_trial layout; no inflation
   * happens here.
   */
  @Deprecated
  public static FragmentShopTrialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopTrialBinding)bind(component, view, R.layout.fragment_shop_trial);
  }
}
