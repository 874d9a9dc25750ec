/*
 * Exposes the one TextView of the item_chat_select_member_search layout and offers static ways to
 * obtain a binding for it, either by inflating that layout or by wrapping a view already inflated
 * from it. Every overload ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.TextView;

/**
 * Holds the views of item_chat_select_member_search.
 */
public abstract class ItemChatSelectMemberSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Called by the concrete subclass once it has located the view; _localFieldCount is the number
   * of observable fields that subclass watches.
   */
  protected ItemChatSelectMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemChatSelectMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelectMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberSearchBinding>inflateInternal(inflater, R.layout.item_chat_select_member_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSelectMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelectMemberSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberSearchBinding>inflateInternal(inflater, R.layout.item_chat_select_member_search, null, false, component);
  }

  /**
   * Does not inflate anything; the view must already come from this same layout.
   */
  public static ItemChatSelectMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelectMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSelectMemberSearchBinding)bind(component, view, R.layout.item_chat_select_member_search);
  }
}
