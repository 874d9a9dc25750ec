/*
 * Typed holder for the popup_item_avatar layout that exposes its inner LinearLayout as a final
 * field. Every inflate overload ends in inflateInternal with this layout id and takes the default
 * component when none is given. bind wraps a view that was already inflated from that layout.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLinear;

  /**
   * Stores the LinearLayout found by the subclass; the field count passed on is the number of
   * observable fields the binding tracks.
   */
  protected PopupItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLinear = layoutLinear;
  }

  @NonNull
  public static PopupItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupItemAvatarBinding>inflateInternal(inflater, R.layout.popup_item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new view is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<PopupItemAvatarBinding>inflateInternal(inflater, R.layout.popup_item_avatar, null, false, component);
  }

  public static PopupItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from popup_item_avatar.
    return (PopupItemAvatarBinding)bind(component, view, R.layout.popup_item_avatar);
  }
}
