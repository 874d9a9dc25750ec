/*
 * Exposes the text_name TextView of the item_shop_detail_trial_sub layout as a final field. The
 * inflate overloads build the tree from the layout, and the bind overloads wrap an existing tree.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. The concrete subclass supplies the
 * view lookup.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopDetailTrialSubBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass maps to R.id.text_name. Callers set its text directly.
   */
  @NonNull
  public final TextView textName;

  protected ItemShopDetailTrialSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  @NonNull
  public static ItemShopDetailTrialSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailTrialSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemShopDetailTrialSubBinding>inflateInternal(inflater, R.layout.item_shop_detail_trial_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailTrialSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailTrialSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and no parent parameters until the caller adds it.
    return ViewDataBinding.<ItemShopDetailTrialSubBinding>inflateInternal(inflater, R.layout.item_shop_detail_trial_sub, null, false, component);
  }

  public static ItemShopDetailTrialSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailTrialSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from item_shop_detail_trial_sub.
    return (ItemShopDetailTrialSubBinding)bind(component, view, R.layout.item_shop_detail_trial_sub);
  }
}
