/*
 * Abstract binding for R.layout.popup_da_yi_ke_fu that exposes six child views as public final
 * fields: a save TextView, three ImageViews for avatar, close and QR code, and two TextViews for
 * description and teacher name. The subclass supplies the views, already cast, through the
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class PopupDaYiKeFuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTeacherName;

  /**
   * Parameters come in field-name order; the subclass maps its array slots to this order, not to
   * the layout order.
   */
  protected PopupDaYiKeFuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave,
      ImageView imgAvatar,
      ImageView imgClose,
      ImageView imgQrCode,
      TextView textDesc,
      TextView textTeacherName) {
    // The base is initialised first, then each view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.textDesc = textDesc;
    this.textTeacherName = textTeacherName;
  }

  @NonNull
  public static PopupDaYiKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_da_yi_ke_fu and returns the binding typed as this
    // class.
    return ViewDataBinding.<PopupDaYiKeFuBinding>inflateInternal(inflater, R.layout.popup_da_yi_ke_fu, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root itself.
    return ViewDataBinding.<PopupDaYiKeFuBinding>inflateInternal(inflater, R.layout.popup_da_yi_ke_fu, null, false, component);
  }

  public static PopupDaYiKeFuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiKeFuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as the popup_da_yi_ke_fu root and casts the returned binding.
    return (PopupDaYiKeFuBinding)bind(component, view, R.layout.popup_da_yi_ke_fu);
  }
}
