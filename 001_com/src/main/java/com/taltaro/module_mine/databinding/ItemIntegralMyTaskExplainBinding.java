/*
 * Gives typed access to the two TextViews of the item_integral_my_task_explain layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in the ViewDataBinding bind lookup, so the data binding library's mapper
 * produces the concrete subclass. The view fields are final and set once in the constructor, so
 * callers read them only after a factory returns.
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

public abstract class ItemIntegralMyTaskExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textOrder;

  /**
   * Only a subclass calls this, after it has located the views. The local field count goes to
   * ViewDataBinding, which sizes its observer slots by it.
   */
  protected ItemIntegralMyTaskExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text, TextView textOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textOrder = textOrder;
  }

  /**
   * Passes the library's default component, which stays null unless the app has set one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemIntegralMyTaskExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. With a null root, no parent
   * layout params are applied to the new root view.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralMyTaskExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralMyTaskExplainBinding>inflateInternal(inflater, R.layout.item_integral_my_task_explain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view carries no parent layout params until
   * something adds it to a ViewGroup.
   */
  @NonNull
  public static ItemIntegralMyTaskExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen component; the null parent and false
   * attach flag are fixed here.
   */
  @NonNull
  @Deprecated
  public static ItemIntegralMyTaskExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralMyTaskExplainBinding>inflateInternal(inflater, R.layout.item_integral_my_task_explain, null, false, component);
  }

  public static ItemIntegralMyTaskExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding from the layout id given here, so the view passed should be the
   * root of an item_integral_my_task_explain tree.
   */
  @Deprecated
  public static ItemIntegralMyTaskExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralMyTaskExplainBinding)bind(component, view, R.layout.item_integral_my_task_explain);
  }
}
