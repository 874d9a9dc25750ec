/*
 * Exposes the five views of the item_class_sub_message layout: a CircleImageView avatar and four
 * TextViews for content, name, time and an unread count. Static factories either inflate that
 * layout or wrap a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of item_class_sub_message.
 */
public abstract class ItemClassSubMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUnread;

  /**
   * Parameters follow the field order, alphabetical here, so the subclass must pass its array
   * slots in that same order, whatever their indices.
   */
  protected ItemClassSubMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imgAvatar, TextView textContent, TextView textName, TextView textTime, TextView textUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.textContent = textContent;
    this.textName = textName;
    this.textTime = textTime;
    this.textUnread = textUnread;
  }

  @NonNull
  public static ItemClassSubMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, the parent only sizes the view and the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassSubMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassSubMessageBinding>inflateInternal(inflater, R.layout.item_class_sub_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassSubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassSubMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout attributes on the layout's root are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<ItemClassSubMessageBinding>inflateInternal(inflater, R.layout.item_class_sub_message, null, false, component);
  }

  /**
   * Only wraps a view inflated from this layout; nothing is inflated.
   */
  public static ItemClassSubMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassSubMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassSubMessageBinding)bind(component, view, R.layout.item_class_sub_message);
  }
}
