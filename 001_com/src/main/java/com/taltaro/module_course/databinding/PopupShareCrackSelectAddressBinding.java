/*
 * Declares typed view references for the popup_share_crack_select_address layout and the static
 * entry points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The seven final view fields are filled once by the
 * constructor and never reassigned.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupShareCrackSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDesc;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressDesc;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textDesc;

  /**
   * Takes views already located by the concrete subclass. _localFieldCount is the number of
   * observed fields the subclass tracks, and it is forwarded unchanged to ViewDataBinding.
   */
  protected PopupShareCrackSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDesc,
      ImageView imgClose,
      LinearLayout layoutSelect,
      TextView textAddress,
      TextView textAddressDesc,
      TextView textBtn,
      TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDesc = imageDesc;
    this.imgClose = imgClose;
    this.layoutSelect = layoutSelect;
    this.textAddress = textAddress;
    this.textAddressDesc = textAddressDesc;
    this.textBtn = textBtn;
    this.textDesc = textDesc;
  }

  @NonNull
  public static PopupShareCrackSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. When root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the shared end point for the parented overloads. The component is handed to the
    // library as given and may be null.
    return ViewDataBinding.<PopupShareCrackSelectAddressBinding>inflateInternal(inflater, R.layout.popup_share_crack_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareCrackSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<PopupShareCrackSelectAddressBinding>inflateInternal(inflater, R.layout.popup_share_crack_select_address, null, false, component);
  }

  public static PopupShareCrackSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareCrackSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id, and the result is cast to this type.
    return (PopupShareCrackSelectAddressBinding)bind(component, view, R.layout.popup_share_crack_select_address);
  }
}
