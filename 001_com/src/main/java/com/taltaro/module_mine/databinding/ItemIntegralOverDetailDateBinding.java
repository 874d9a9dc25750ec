/*
 * Gives typed access to the single date TextView of the item_integral_over_detail_date layout,
 * with static factories that inflate the layout or attach to an existing instance. The inflate
 * overloads route to ViewDataBinding.inflateInternal, and the bind overloads route to the
 * library's bind lookup for this layout id.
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

public abstract class ItemIntegralOverDetailDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  /**
   * Called only by a subclass after the view is located. The local field count sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected ItemIntegralOverDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  /**
   * Uses the default component, which is null unless the app installed one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemIntegralOverDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree joins root. With root null, no parent layout params
   * apply.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailDateBinding>inflateInternal(inflater, R.layout.item_integral_over_detail_date, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent, so parent layout params are not applied.
   */
  @NonNull
  public static ItemIntegralOverDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation as above with an explicit component argument.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralOverDetailDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOverDetailDateBinding>inflateInternal(inflater, R.layout.item_integral_over_detail_date, null, false, component);
  }

  public static ItemIntegralOverDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding class comes from the layout id given here, so the view should be the root of
   * item_integral_over_detail_date.
   */
  @Deprecated
  public static ItemIntegralOverDetailDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralOverDetailDateBinding)bind(component, view, R.layout.item_integral_over_detail_date);
  }
}
