/*
 * Entry points for the item_question_1_menu4 layout, with no view fields of its own. The inflate
 * overloads create a fresh view tree with a binding, and the bind overloads wrap a view that
 * already exists. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding so the matching concrete binding is constructed.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemQuestion1Menu4Binding extends ViewDataBinding {
  /**
   * Passes the observable-field count through unchanged for the subclass to choose.
   */
  protected ItemQuestion1Menu4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQuestion1Menu4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1Menu4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by this layout id also selects the binding type that is returned.
    return ViewDataBinding.<ItemQuestion1Menu4Binding>inflateInternal(inflater, R.layout.item_question_1_menu4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestion1Menu4Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1Menu4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is not added to any container.
    return ViewDataBinding.<ItemQuestion1Menu4Binding>inflateInternal(inflater, R.layout.item_question_1_menu4, null, false, component);
  }

  @NonNull
  public static ItemQuestion1Menu4Binding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuestion1Menu4Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_question_1_menu4 yields a binding of this type.
    return (ItemQuestion1Menu4Binding)bind(component, view, R.layout.item_question_1_menu4);
  }
}
