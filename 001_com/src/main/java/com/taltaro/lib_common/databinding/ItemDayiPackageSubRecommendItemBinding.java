/*
 * Holds the three TextViews of the item_dayi_package_sub_recommend_item layout: a buy action, a
 * price and a title. It provides factories to inflate that layout or bind to an existing view of
 * it. Factories without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads pass
 * R.layout.item_dayi_package_sub_recommend_item to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDayiPackageSubRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in parameter order tvGoBuy, tvPrice, tvTitle. The subclass must pass them in
   * that order.
   */
  protected ItemDayiPackageSubRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoBuy,
      TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoBuy = tvGoBuy;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass the list parent with attachToRoot false so its layout params apply without adding the
   * view yet.
   */
  @NonNull
  public static ItemDayiPackageSubRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiPackageSubRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayiPackageSubRecommendItemBinding>inflateInternal(inflater, R.layout.item_dayi_package_sub_recommend_item, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent and must be attached by the caller.
   */
  @NonNull
  public static ItemDayiPackageSubRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayiPackageSubRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayiPackageSubRecommendItemBinding>inflateInternal(inflater, R.layout.item_dayi_package_sub_recommend_item, null, false, component);
  }

  public static ItemDayiPackageSubRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayiPackageSubRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dayi_package_sub_recommend_item, the layout whose
    // id is passed here.
    return (ItemDayiPackageSubRecommendItemBinding)bind(component, view, R.layout.item_dayi_package_sub_recommend_item);
  }
}
