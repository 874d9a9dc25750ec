/*
 * Typed entry point for the item_dialog layout, which exposes no child views. The inflate variants
 * read the layout, and the bind variants attach to a tree that is already inflated; both return an
 * ItemDialogBinding. The overloads without a component pass DataBindingUtil's default component
 * on, so each path ends in inflateInternal or the inherited bind with the same layout id.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemDialogBinding extends ViewDataBinding {
  /**
   * Takes the local field count from the subclass; ItemDialogBindingImpl passes 0.
   */
  protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root supplies layout parameters but the view is
    // not added to it.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogBinding)bind(component, view, R.layout.item_dialog);
  }
}
