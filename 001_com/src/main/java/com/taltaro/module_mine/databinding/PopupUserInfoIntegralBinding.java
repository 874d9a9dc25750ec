/*
 * Gives typed access to the close image and button text of popup_user_info_integral. It builds
 * them by inflating that layout or by binding an existing view inflated from it. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads,
 * which reach ViewDataBinding with the layout id.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class PopupUserInfoIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textBtn;

  /**
   * Takes the two views in field order, close image first, and passes the local field count on to
   * ViewDataBinding.
   */
  protected PopupUserInfoIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textBtn = textBtn;
  }

  @NonNull
  public static PopupUserInfoIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so it behaves the same as the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUserInfoIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only shapes the layout params, and the view is not
    // added.
    return ViewDataBinding.<PopupUserInfoIntegralBinding>inflateInternal(inflater, R.layout.popup_user_info_integral, root, attachToRoot, component);
  }

  @NonNull
  public static PopupUserInfoIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupUserInfoIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved, and the caller must attach
    // the view.
    return ViewDataBinding.<PopupUserInfoIntegralBinding>inflateInternal(inflater, R.layout.popup_user_info_integral, null, false, component);
  }

  public static PopupUserInfoIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUserInfoIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id through ViewDataBinding and casts it to this type.
    return (PopupUserInfoIntegralBinding)bind(component, view, R.layout.popup_user_info_integral);
  }
}
