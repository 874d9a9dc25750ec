/*
 * Exposes the five views of the popup_subscribe layout, namely an ImageView, a DarkImageView and
 * three TextView, and supplies static factories that inflate that layout or bind to a view already
 * inflated from it. The overloads with no component look up DataBindingUtil's default component
 * and forward it to the Object-typed overloads. Those hand the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. PopupSubscribeBindingImpl fills every
 * field once through the protected constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkImageView;

public abstract class PopupSubscribeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final DarkImageView imgCover;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  /**
   * textCancel, textSubmit and textTitle share a type, so the compiler cannot catch these
   * arguments being passed in the wrong order.
   */
  protected PopupSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, DarkImageView imgCover, TextView textCancel, TextView textSubmit,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.textCancel = textCancel;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to a non-null root; with false, root is used for
    // layout parameters but the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribeBinding>inflateInternal(inflater, R.layout.popup_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribeBinding>inflateInternal(inflater, R.layout.popup_subscribe, null, false, component);
  }

  public static PopupSubscribeBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one, so the view is expected to come from
    // popup_subscribe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopupSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSubscribeBinding)bind(component, view, R.layout.popup_subscribe);
  }
}
