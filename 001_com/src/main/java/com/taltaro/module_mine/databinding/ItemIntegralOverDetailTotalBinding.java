/*
 * Gives typed access to the three TextViews of the item_integral_over_detail_total layout, and
 * offers static factories to inflate that layout or bind to an existing instance. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * reaches the library's bind lookup, so the library's mapper produces the concrete subclass. The
 * three view fields are final and set only in the constructor.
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
import com.taltaro.module_mine.R;

public abstract class ItemIntegralOverDetailTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView textGet;

  @NonNull
  public final TextView textOver;

  @NonNull
  public final TextView textUse;

  /**
   * Called only by a subclass after it has found the three TextViews; the parameter order is
   * textGet, textOver, textUse. The local field count sizes ViewDataBinding's observer slots.
   */
  protected ItemIntegralOverDetailTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textGet, TextView textOver, TextView textUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textGet = textGet;
    this.textOver = textOver;
    this.textUse = textUse;
  }

  /**
   * Uses the default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemIntegralOverDetailTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. A null root applies no parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailTotalBinding>inflateInternal(inflater, R.layout.item_integral_over_detail_total, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so parent layout params are not applied.
   */
  @NonNull
  public static ItemIntegralOverDetailTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path for an explicit component, with the parent fixed to null and attach to false.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailTotalBinding>inflateInternal(inflater, R.layout.item_integral_over_detail_total, null, false, component);
  }

  public static ItemIntegralOverDetailTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id, not the view, decides the binding class, so the view should be the root of
   * item_integral_over_detail_total.
   */
  @Deprecated
  public static ItemIntegralOverDetailTotalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralOverDetailTotalBinding)bind(component, view, R.layout.item_integral_over_detail_total);
  }
}
