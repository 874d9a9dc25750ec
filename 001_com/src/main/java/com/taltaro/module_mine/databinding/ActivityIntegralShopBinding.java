/*
 * Declares typed references for the activity_integral_shop layout: an included action bar with a
 * menu, a recycler view, and two TextViews. It also holds the static factories that inflate or
 * bind that layout. The overloads without a component take DataBindingUtil's default component and
 * call the deprecated overloads, which give R.layout.activity_integral_shop to ViewDataBinding.
 * The protected constructor is how a subclass supplies the four views.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityIntegralShopBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textNone;

  /**
   * The base class gets the root and the number of observed local fields; the four views are
   * stored without checks.
   */
  protected ActivityIntegralShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, RecyclerView recyclerView, TextView textIntegral, TextView textNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.textIntegral = textIntegral;
    this.textNone = textNone;
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return ViewDataBinding.<ActivityIntegralShopBinding>inflateInternal(inflater, R.layout.activity_integral_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached.
    return ViewDataBinding.<ActivityIntegralShopBinding>inflateInternal(inflater, R.layout.activity_integral_shop, null, false, component);
  }

  public static ActivityIntegralShopBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_integral_shop.
    return (ActivityIntegralShopBinding)bind(component, view, R.layout.activity_integral_shop);
  }
}
