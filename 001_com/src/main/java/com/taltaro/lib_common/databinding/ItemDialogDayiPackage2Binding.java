/*
 * Typed access to the item_dialog_dayi_package2 layout, exposing three TextViews: tvDayiTitle,
 * tvGoBuy and tvPrice. Its inflate overloads build a new view tree, and its bind overloads wrap an
 * existing one. The overloads without a component forward DataBindingUtil's default component, and
 * all of them resolve through inflateInternal or the inherited bind with the same layout id.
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

public abstract class ItemDialogDayiPackage2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayiTitle;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter order is field order, not id-table order: the subclass passes slot 1, then slot 3,
   * then slot 2 here, because tv_go_buy sits in slot 3 and tv_price in slot 2.
   */
  protected ItemDialogDayiPackage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayiTitle,
      TextView tvGoBuy,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayiTitle = tvDayiTitle;
    this.tvGoBuy = tvGoBuy;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDialogDayiPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogDayiPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemDialogDayiPackage2Binding>inflateInternal(inflater, R.layout.item_dialog_dayi_package2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogDayiPackage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogDayiPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogDayiPackage2Binding>inflateInternal(inflater, R.layout.item_dialog_dayi_package2, null, false, component);
  }

  public static ItemDialogDayiPackage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogDayiPackage2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogDayiPackage2Binding)bind(component, view, R.layout.item_dialog_dayi_package2);
  }
}
