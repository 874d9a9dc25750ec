/*
 * Exposes the two text views of the item_da_yi_quick_reply layout and creates bindings for it. The
 * inflate overloads with no component fill in DataBindingUtil's default one and end in
 * ViewDataBinding.inflateInternal with R.layout.item_da_yi_quick_reply. The bind overloads attach
 * to a view already inflated from that layout.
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

public abstract class ItemDaYiQuickReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textExpand;

  /**
   * text and textExpand must be passed in this order. Both are TextViews, so the compiler would
   * not catch a swap.
   */
  protected ItemDaYiQuickReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text,
      TextView textExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textExpand = textExpand;
  }

  @NonNull
  public static ItemDaYiQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemDaYiQuickReplyBinding>inflateInternal(inflater, R.layout.item_da_yi_quick_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaYiQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaYiQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its parent-dependent layout_
    // attributes are not applied.
    return ViewDataBinding.<ItemDaYiQuickReplyBinding>inflateInternal(inflater, R.layout.item_da_yi_quick_reply, null, false, component);
  }

  public static ItemDaYiQuickReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaYiQuickReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_da_yi_quick_reply.
    return (ItemDaYiQuickReplyBinding)bind(component, view, R.layout.item_da_yi_quick_reply);
  }
}
