/*
 * Declares the container, text and selection image of the type item layout, and exposes inflate
 * and bind entry points for it. The three-argument inflate is meant for adapters and parents. The
 * one-argument inflate produces a detached view tree. Both forward to inflateInternal with
 * item_popup_da_yi_ask_select_type, while bind wraps a view that already exists. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.MediumBoldTextView;

@SuppressWarnings("unchecked")
public abstract class ItemPopupDaYiAskSelectTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final MediumBoldTextView text;

  /**
   * The subclass passes the views it found in the inflated tree in this parameter order.
   * imgSelected and layoutMain have distinct types, but a wrong ordering elsewhere would only fail
   * at the cast in the subclass.
   */
  protected ItemPopupDaYiAskSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelected, RelativeLayout layoutMain,
      MediumBoldTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.layoutMain = layoutMain;
    this.text = text;
  }

  /**
   * Delegates with the default component, so the result is the same as the deprecated overload
   * called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemPopupDaYiAskSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupDaYiAskSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupDaYiAskSelectTypeBinding>inflateInternal(inflater, R.layout.item_popup_da_yi_ask_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupDaYiAskSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The caller must place the returned root into a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemPopupDaYiAskSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupDaYiAskSelectTypeBinding>inflateInternal(inflater, R.layout.item_popup_da_yi_ask_select_type, null, false, component);
  }

  /**
   * Use this when the layout was inflated by other means. The view passed in must be the root of
   * item_popup_da_yi_ask_select_type.
   */
  public static ItemPopupDaYiAskSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupDaYiAskSelectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPopupDaYiAskSelectTypeBinding)bind(component, view, R.layout.item_popup_da_yi_ask_select_type);
  }
}
