/*
 * Gives typed access to the two TextViews of the item_integral_over_detail_linear layout, and
 * offers static factories to inflate that layout or attach to an existing view of it. The inflate
 * paths end in ViewDataBinding.inflateInternal with this layout id, and the bind paths end in the
 * library's bind lookup, which produces the concrete subclass. Both fields are final and set once.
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

public abstract class ItemIntegralOverDetailLinearBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textNum;

  /**
   * Only a subclass calls this, after locating both TextViews. The local field count sizes
   * ViewDataBinding's observer slots.
   */
  protected ItemIntegralOverDetailLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textNum = textNum;
  }

  /**
   * Supplies the default component, null unless set through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemIntegralOverDetailLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. A null root leaves the new view without
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailLinearBinding>inflateInternal(inflater, R.layout.item_integral_over_detail_linear, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so parent layout params are not applied.
   */
  @NonNull
  public static ItemIntegralOverDetailLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, with the parent fixed to null and attach to
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailLinearBinding>inflateInternal(inflater, R.layout.item_integral_over_detail_linear, null, false, component);
  }

  public static ItemIntegralOverDetailLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given here selects the binding class, so the view passed should be this layout's
   * root.
   */
  @Deprecated
  public static ItemIntegralOverDetailLinearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralOverDetailLinearBinding)bind(component, view, R.layout.item_integral_over_detail_linear);
  }
}
