/*
 * Gives typed access to the two id-bearing views of the popup_recyclerview_item layout, a
 * LinearLayout and a TextView. Static factories either inflate that layout or wrap a view already
 * inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind keyed on
 * R.layout.popup_recyclerview_item. The runtime chooses the concrete subclass, which fills the
 * fields through the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class PopupRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLinearMain;

  @NonNull
  public final TextView text;

  /**
   * layoutLinearMain is a child with its own id, separate from the layout's root view.
   */
  protected PopupRecyclerviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLinearMain,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLinearMain = layoutLinearMain;
    this.text = text;
  }

  @NonNull
  public static PopupRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRecyclerviewItemBinding>inflateInternal(inflater, R.layout.popup_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent-specific layout
    // params.
    return ViewDataBinding.<PopupRecyclerviewItemBinding>inflateInternal(inflater, R.layout.popup_recyclerview_item, null, false, component);
  }

  public static PopupRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecyclerviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a popup_recyclerview_item layout, because the layout id tells the
    // runtime which binding class to build.
    return (PopupRecyclerviewItemBinding)bind(component, view, R.layout.popup_recyclerview_item);
  }
}
