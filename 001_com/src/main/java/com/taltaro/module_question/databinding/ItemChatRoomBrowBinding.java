/*
 * Declares the binding type for item_chat_room_brow, exposing its ImageView, LinearLayout and
 * TextView as final fields that a subclass fills once through the protected constructor. Every
 * inflate overload ends in inflateInternal with that layout id and differs only in the parent,
 * attach flag and component it passes, while bind wraps a view that was inflated elsewhere.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemChatRoomBrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView text;

  /**
   * Subclasses pass views already cast from the mapped array, and _localFieldCount sizes the set
   * of observed fields kept by ViewDataBinding.
   */
  protected ItemChatRoomBrowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout layoutMain, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutMain = layoutMain;
    this.text = text;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the new
   * view is not added to it.
   */
  @NonNull
  public static ItemChatRoomBrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomBrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBrowBinding>inflateInternal(inflater, R.layout.item_chat_room_brow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomBrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomBrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomBrowBinding>inflateInternal(inflater, R.layout.item_chat_room_brow, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one, and casts the result to this type.
   */
  @NonNull
  public static ItemChatRoomBrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomBrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRoomBrowBinding)bind(component, view, R.layout.item_chat_room_brow);
  }
}
