/*
 * Declares the binding type for item_chat_room_my_send_message, with a TextView msgContent and an
 * ImageView msgImage held as final fields set once by a subclass. Each inflate overload reaches
 * inflateInternal with that layout id, varying only the parent, attach flag and component, and
 * bind wraps a view already inflated elsewhere. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemChatRoomMySendMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgImage;

  /**
   * The parameter order here, msgContent then msgImage, is the order a subclass must pass its cast
   * views in.
   */
  protected ItemChatRoomMySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msgContent, ImageView msgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgContent = msgContent;
    this.msgImage = msgImage;
  }

  /**
   * A non-null root lets the layout's root parameters be resolved against that parent even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemChatRoomMySendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomMySendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomMySendMessageBinding>inflateInternal(inflater, R.layout.item_chat_room_my_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomMySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomMySendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomMySendMessageBinding>inflateInternal(inflater, R.layout.item_chat_room_my_send_message, null, false, component);
  }

  /**
   * Skips inflation: the given view is wrapped and the result is cast to this type.
   */
  @NonNull
  public static ItemChatRoomMySendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomMySendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRoomMySendMessageBinding)bind(component, view, R.layout.item_chat_room_my_send_message);
  }
}
