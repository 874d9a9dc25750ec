/*
 * Binds the activity_get_kefu_group layout to typed references: an included default action bar
 * plus text, image, layout and scroll views. The static inflate overloads end in inflateInternal
 * with this layout id, and bind wraps a root view that is already inflated. Any overload lacking a
 * component argument substitutes DataBindingUtil.getDefaultComponent(). The protected constructor
 * only stores each view it receives in a public final field, so the activity can reach them
 * directly.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_question.R;

/**
 * Abstract, so instances come from the static factories rather than direct construction.
 */
public abstract class ActivityGetKefuGroupBinding extends ViewDataBinding {
  /**
   * Holds the included action bar's binding rather than a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final RelativeLayout layoutWx;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ImageView qrcode1;

  @NonNull
  public final ScrollView scrollViewQq;

  @NonNull
  public final ScrollView scrollViewWeixin;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several arguments share a type: TextView for button, button1, text1, text2, text3, textTip and
   * tvTitle, and ImageView for imgTip, ivHead1, qrcode and qrcode1. Two of them swapped would
   * still compile, so the order must match the caller exactly.
   */
  protected ActivityGetKefuGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, TextView button, TextView button1, ImageView imgTip,
      ImageView ivHead1, LinearLayout layoutMain, LinearLayout layoutTip, RelativeLayout layoutWx,
      ImageView qrcode, ImageView qrcode1, ScrollView scrollViewQq, ScrollView scrollViewWeixin,
      TextView text1, TextView text2, TextView text3, TextView textTip, TextView tvTitle) {
    // The base constructor runs first, as Java requires, and receives the component, root and
    // tracked-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.button = button;
    this.button1 = button1;
    this.imgTip = imgTip;
    this.ivHead1 = ivHead1;
    this.layoutMain = layoutMain;
    this.layoutTip = layoutTip;
    this.layoutWx = layoutWx;
    this.qrcode = qrcode;
    this.qrcode1 = qrcode1;
    this.scrollViewQq = scrollViewQq;
    this.scrollViewWeixin = scrollViewWeixin;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textTip = textTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGetKefuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetKefuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns it typed through the generic argument.
    return ViewDataBinding.<ActivityGetKefuGroupBinding>inflateInternal(inflater, R.layout.activity_get_kefu_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetKefuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetKefuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag means the root is not added anywhere; the caller
    // places it.
    return ViewDataBinding.<ActivityGetKefuGroupBinding>inflateInternal(inflater, R.layout.activity_get_kefu_group, null, false, component);
  }

  public static ActivityGetKefuGroupBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of activity_get_kefu_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetKefuGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base class returns for this layout id.
    return (ActivityGetKefuGroupBinding)bind(component, view, R.layout.activity_get_kefu_group);
  }
}
