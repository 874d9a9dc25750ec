/*
 * Gives typed access to the popup_buy_mark layout, exposing imgTop, imgBottom, a
 * SkinCompatNestedScrollView named layoutScroll, and a TextView named text. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.popup_buy_mark, and bind wraps a view that
 * already exists. Calls that leave out a component pass DataBindingUtil.getDefaultComponent(). The
 * four final fields are set once, through the protected constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.view.SkinCompatNestedScrollView;
import com.taltaro.module_course.R;

public abstract class PopupBuyMarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  /**
   * Typed as SkinCompatNestedScrollView, so a view with this id of any other class makes the
   * subclass's cast fail.
   */
  @NonNull
  public final SkinCompatNestedScrollView layoutScroll;

  @NonNull
  public final TextView text;

  /**
   * Only subclasses call this constructor; its arguments follow field declaration order:
   * imgBottom, imgTop, layoutScroll, text.
   */
  protected PopupBuyMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottom, ImageView imgTop, SkinCompatNestedScrollView layoutScroll,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.layoutScroll = layoutScroll;
    this.text = text;
  }

  @NonNull
  public static PopupBuyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBuyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned view is not
    // attached to it.
    return ViewDataBinding.<PopupBuyMarkBinding>inflateInternal(inflater, R.layout.popup_buy_mark, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBuyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBuyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal.
    return ViewDataBinding.<PopupBuyMarkBinding>inflateInternal(inflater, R.layout.popup_buy_mark, null, false, component);
  }

  public static PopupBuyMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBuyMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a popup_buy_mark layout.
    return (PopupBuyMarkBinding)bind(component, view, R.layout.popup_buy_mark);
  }
}
