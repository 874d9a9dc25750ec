/*
 * Gives typed access to the cover ImageView and two TextViews of the item_integral_shop layout,
 * with static factories that inflate the layout or bind to an existing instance of it. All inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * reach the library's bind lookup, so the library's mapper produces the concrete subclass. The
 * fields are final and set once.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemIntegralShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textName;

  /**
   * Called only by a subclass after the three views are found; the parameters go imgCover,
   * textIntegral, textName. The local field count sizes ViewDataBinding's observer slots.
   */
  protected ItemIntegralShopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, TextView textIntegral, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.textIntegral = textIntegral;
    this.textName = textName;
  }

  /**
   * Uses the default component, null unless set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. A null root applies no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralShopBinding>inflateInternal(inflater, R.layout.item_integral_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  public static ItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component, with the parent and attach flag fixed to null
   * and false.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralShopBinding>inflateInternal(inflater, R.layout.item_integral_shop, null, false, component);
  }

  public static ItemIntegralShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding class follows the layout id given here, so the view should be the root of
   * item_integral_shop.
   */
  @Deprecated
  public static ItemIntegralShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralShopBinding)bind(component, view, R.layout.item_integral_shop);
  }
}
