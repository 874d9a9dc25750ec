/*
 * Exposes the TextView of the item_chat_select_member_title layout and provides static factories
 * that either inflate that layout or wrap a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or bind, passing this layout's resource id. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() in place of an explicit component.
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
 * Holds the views of item_chat_select_member_title.
 */
public abstract class ItemChatSelectMemberTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Receives the TextView found by the subclass; _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  protected ItemChatSelectMemberTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemChatSelectMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, the parent only sizes the view, and the caller must attach the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelectMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberTitleBinding>inflateInternal(inflater, R.layout.item_chat_select_member_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSelectMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelectMemberTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberTitleBinding>inflateInternal(inflater, R.layout.item_chat_select_member_title, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; nothing new is inflated.
   */
  public static ItemChatSelectMemberTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelectMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSelectMemberTitleBinding)bind(component, view, R.layout.item_chat_select_member_title);
  }
}
