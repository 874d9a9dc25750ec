/*
 * Gives typed access to the close and icon images and to the button, tip and title texts of
 * popup_generalize_cash. It builds them either by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding. A subclass fills the five final fields through the protected constructor.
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

public abstract class PopupGeneralizeCashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow field name order, not view order in the layout, so a caller must pass each
   * view to its matching name.
   */
  protected PopupGeneralizeCashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgIc, TextView textBtn, TextView textTip, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgIc = imgIc;
    this.textBtn = textBtn;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the behaviour matches the deprecated overload with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not yet
    // in the hierarchy.
    return ViewDataBinding.<PopupGeneralizeCashBinding>inflateInternal(inflater, R.layout.popup_generalize_cash, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container or
    // dialog.
    return ViewDataBinding.<PopupGeneralizeCashBinding>inflateInternal(inflater, R.layout.popup_generalize_cash, null, false, component);
  }

  public static PopupGeneralizeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGeneralizeCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding and casts it to this type.
    return (PopupGeneralizeCashBinding)bind(component, view, R.layout.popup_generalize_cash);
  }
}
