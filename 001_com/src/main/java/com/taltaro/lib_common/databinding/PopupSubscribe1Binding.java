/*
 * Holds the eight views of the popup_subscribe_1 layout, namely two SwitchButton, three TextView,
 * one MediumBoldTextView, one DarkImageView and one plain ImageView, and provides static factories
 * that inflate that layout or bind to a view inflated from it. Overloads without a component use
 * DataBindingUtil's default and forward it to the Object-typed ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. The protected
 * constructor sets each field once, with views that PopupSubscribe1BindingImpl locates in the
 * tree.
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
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SwitchButton;

public abstract class PopupSubscribe1Binding extends ViewDataBinding {

  /**
   * Declared as a plain ImageView while imgCover is a DarkImageView, so these two cannot be
   * swapped in the constructor without a compile error.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final DarkImageView imgCover;

  @NonNull
  public final SwitchButton switchPushApp;

  @NonNull
  public final SwitchButton switchPushWx;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPushApp;

  @NonNull
  public final TextView textPushWx;

  @NonNull
  public final MediumBoldTextView textTitle;

  /**
   * Each view is stored under the field of the same name; swapping the two SwitchButton arguments
   * would still compile but would bind the wrong switch to each field.
   */
  protected PopupSubscribe1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, DarkImageView imgCover, SwitchButton switchPushApp,
      SwitchButton switchPushWx, TextView textDesc, TextView textPushApp, TextView textPushWx,
      MediumBoldTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.switchPushApp = switchPushApp;
    this.switchPushWx = switchPushWx;
    this.textDesc = textDesc;
    this.textPushApp = textPushApp;
    this.textPushWx = textPushWx;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupSubscribe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the tree to root only when root is non-null; when it is false, root still
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupSubscribe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribe1Binding>inflateInternal(inflater, R.layout.popup_subscribe_1, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSubscribe1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupSubscribe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribe1Binding>inflateInternal(inflater, R.layout.popup_subscribe_1, null, false, component);
  }

  public static PopupSubscribe1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopupSubscribe1Binding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSubscribe1Binding)bind(component, view, R.layout.popup_subscribe_1);
  }
}
