/*
 * Gives typed access to a LinearLayout and a TextView inside the item_integral_over_detail layout,
 * and offers static factories that inflate that layout or attach to an existing view of it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in the ViewDataBinding bind lookup, so the library's mapper produces the concrete
 * subclass. Both view fields are final and assigned once in the constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemIntegralOverDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView textWeek;

  /**
   * Only a subclass calls this, once the two views have been found. The local field count tells
   * ViewDataBinding how many observer slots to keep.
   */
  protected ItemIntegralOverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout_3, TextView textWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_3 = layout_3;
    this.textWeek = textWeek;
  }

  /**
   * Delegates with the library's default component, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. A null root means no parent
   * layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailBinding>inflateInternal(inflater, R.layout.item_integral_over_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so layout params come only from the layout itself.
   */
  @NonNull
  public static ItemIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller supply the component; the parent and attach flag are
   * fixed to null and false.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailBinding>inflateInternal(inflater, R.layout.item_integral_over_detail, null, false, component);
  }

  public static ItemIntegralOverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here, not the view, decides which binding class the library builds, so
   * the view should be this layout's root.
   */
  @Deprecated
  public static ItemIntegralOverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralOverDetailBinding)bind(component, view, R.layout.item_integral_over_detail);
  }
}
