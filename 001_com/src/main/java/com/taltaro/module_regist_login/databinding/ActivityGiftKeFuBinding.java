/*
 * Typed binding for activity_gift_ke_fu. It exposes the included default action bar binding and
 * ten views as final fields: background and QR code images, three LinearLayouts (one named
 * textSkip), one RelativeLayout and four text views. It declares no bindable variables. The static
 * inflate and bind factories resolve the layout through ViewDataBinding, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.taltaro.module_regist_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.module_regist_login.R;

public abstract class ActivityGiftKeFuBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final DarkImageView imgBg;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout layoutKefu;

  @NonNull
  public final RelativeLayout layoutProgram;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView textQrBtn;

  @NonNull
  public final TextView textQrDesc;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are available on it.
   */
  @NonNull
  public final LinearLayout textSkip;

  @NonNull
  public final TextView textWxProgramBtn;

  @NonNull
  public final MediumBoldTextView textWxProgramDesc;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its views in this same
   * order.
   */
  protected ActivityGiftKeFuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, DarkImageView imgBg, ImageView imgQrCode,
      LinearLayout layoutKefu, RelativeLayout layoutProgram, LinearLayout layoutWx,
      TextView textQrBtn, TextView textQrDesc, LinearLayout textSkip, TextView textWxProgramBtn,
      MediumBoldTextView textWxProgramDesc) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // actionBar is an included binding rather than a View, so its views are reached through its
    // own fields and its root through getRoot().
    this.actionBar = actionBar;
    this.imgBg = imgBg;
    this.imgQrCode = imgQrCode;
    this.layoutKefu = layoutKefu;
    this.layoutProgram = layoutProgram;
    this.layoutWx = layoutWx;
    this.textQrBtn = textQrBtn;
    this.textQrDesc = textQrDesc;
    this.textSkip = textSkip;
    this.textWxProgramBtn = textWxProgramBtn;
    this.textWxProgramDesc = textWxProgramDesc;
  }

  @NonNull
  public static ActivityGiftKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityGiftKeFuBinding>inflateInternal(inflater, R.layout.activity_gift_ke_fu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityGiftKeFuBinding>inflateInternal(inflater, R.layout.activity_gift_ke_fu, null, false, component);
  }

  public static ActivityGiftKeFuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftKeFuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_gift_ke_fu layout.
    return (ActivityGiftKeFuBinding)bind(component, view, R.layout.activity_gift_ke_fu);
  }
}
