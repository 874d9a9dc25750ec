/*
 * Holds typed references to the five views of popup_after_pay_kefu and offers static factories for
 * them. These are two ImageViews, imageClose and imgQrCode, and three TextViews, textBtn, textDesc
 * and textTip. Overloads without a component fetch DataBindingUtil's default and forward; the rest
 * inflate the layout via inflateInternal or wrap an existing tree via bind. The constructor only
 * stores the views in the order given.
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

public abstract class PopupAfterPayKefuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTip;

  /**
   * A subclass supplies the views in declaration order. If two ImageViews or two TextViews are
   * swapped in the call, it still compiles but points fields at the wrong views.
   */
  protected PopupAfterPayKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      ImageView imgQrCode,
      TextView textBtn,
      TextView textDesc,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imgQrCode = imgQrCode;
    this.textBtn = textBtn;
    this.textDesc = textDesc;
    this.textTip = textTip;
  }

  @NonNull
  public static PopupAfterPayKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAfterPayKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters; if true, the tree is added to
    // it.
    return ViewDataBinding.<PopupAfterPayKefuBinding>inflateInternal(inflater, R.layout.popup_after_pay_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAfterPayKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAfterPayKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and takes no layout parameters from a parent.
    return ViewDataBinding.<PopupAfterPayKefuBinding>inflateInternal(inflater, R.layout.popup_after_pay_kefu, null, false, component);
  }

  public static PopupAfterPayKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAfterPayKefuBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAfterPayKefuBinding)bind(component, view, R.layout.popup_after_pay_kefu);
  }
}
