/*
 * Declares the handles of the chat select-member row layout: a CircleImageView, a RelativeLayout
 * named layout_3, a TextView and two plain Views, each final and set once by the constructor.
 * Inflate and bind overloads supply the default DataBindingComponent when none is passed. They
 * delegate to ViewDataBinding with the item_chat_select_member layout and cast the result to this
 * type.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatSelectMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Filled from the layout id in the subclass, so the field name differs from the id.
   */
  @NonNull
  public final RelativeLayout layout_3;

  @NonNull
  public final View split;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewTop;

  /**
   * Parameter order follows the fields; split and viewTop are both plain Views, so swapping them
   * would still compile.
   */
  protected ItemChatSelectMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgAvatar, RelativeLayout layout_3, View split,
      TextView textName, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layout_3 = layout_3;
    this.split = split;
    this.textName = textName;
    this.viewTop = viewTop;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static ItemChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberBinding>inflateInternal(inflater, R.layout.item_chat_select_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all.
   */
  @NonNull
  public static ItemChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChatSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatSelectMemberBinding>inflateInternal(inflater, R.layout.item_chat_select_member, null, false, component);
  }

  /**
   * Wraps an existing row view instead of inflating one.
   */
  public static ItemChatSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemChatSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatSelectMemberBinding)bind(component, view, R.layout.item_chat_select_member);
  }
}
