/*
 * Declares the binding type for item_chat_room_live_play_back, holding its ImageView msgImage and
 * TextView text as final fields that a subclass sets once. The inflate overloads all funnel into
 * inflateInternal with that layout id, and the two bind overloads wrap a view inflated elsewhere.
 * Any overload that takes no component passes DataBindingUtil.getDefaultComponent(), so callers
 * can ignore the component entirely.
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

public abstract class ItemChatRoomLivePlayBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final TextView text;

  /**
   * The views arrive already cast by the subclass, so this type does no lookup of its own.
   */
  protected ItemChatRoomLivePlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView msgImage, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgImage = msgImage;
    this.text = text;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When root is null there is
   * nothing to attach to.
   */
  @NonNull
  public static ItemChatRoomLivePlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomLivePlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomLivePlayBackBinding>inflateInternal(inflater, R.layout.item_chat_room_live_play_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomLivePlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new view belongs to no container until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static ItemChatRoomLivePlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRoomLivePlayBackBinding>inflateInternal(inflater, R.layout.item_chat_room_live_play_back, null, false, component);
  }

  @NonNull
  public static ItemChatRoomLivePlayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatRoomLivePlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRoomLivePlayBackBinding)bind(component, view, R.layout.item_chat_room_live_play_back);
  }
}
