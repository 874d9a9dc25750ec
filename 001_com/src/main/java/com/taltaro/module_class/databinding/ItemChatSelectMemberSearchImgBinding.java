/*
 * Exposes the one ImageView of the item_chat_select_member_search_img layout and offers static
 * ways to obtain a binding for it, either by inflating that layout or by wrapping a view already
 * inflated from it. Every path ends in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;

/**
 * Holds the views of item_chat_select_member_search_img.
 */
public abstract class ItemChatSelectMemberSearchImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * The subclass passes in the ImageView it located; _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected ItemChatSelectMemberSearchImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemChatSelectMemberSearchImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelectMemberSearchImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberSearchImgBinding>inflateInternal(inflater, R.layout.item_chat_select_member_search_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSelectMemberSearchImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatSelectMemberSearchImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, layout attributes on the layout's root are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ItemChatSelectMemberSearchImgBinding>inflateInternal(inflater, R.layout.item_chat_select_member_search_img, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one.
   */
  public static ItemChatSelectMemberSearchImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatSelectMemberSearchImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSelectMemberSearchImgBinding)bind(component, view, R.layout.item_chat_select_member_search_img);
  }
}
