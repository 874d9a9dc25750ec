/*
 * Wraps the item_shop_trial_fragment_buy layout, which exposes no named child views, so only its
 * root is reachable through this type. The inflate overloads create the tree from the layout, and
 * the bind overloads attach to an existing one. The overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to ViewDataBinding.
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

public abstract class ItemShopTrialFragmentBuyBinding extends ViewDataBinding {
  /**
   * This just forwards to ViewDataBinding, because there are no view fields to assign.
   */
  protected ItemShopTrialFragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShopTrialFragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. If false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemShopTrialFragmentBuyBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrialFragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached and carries no container parameters.
    return ViewDataBinding.<ItemShopTrialFragmentBuyBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_buy, null, false, component);
  }

  public static ItemShopTrialFragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTrialFragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_shop_trial_fragment_buy.
    return (ItemShopTrialFragmentBuyBinding)bind(component, view, R.layout.item_shop_trial_fragment_buy);
  }
}
