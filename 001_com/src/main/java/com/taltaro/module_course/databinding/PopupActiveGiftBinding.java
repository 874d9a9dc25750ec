/*
 * Gives typed access to the popup_active_gift layout, exposing two ImageViews, img and imgClose,
 * and a TextView textBtn. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.popup_active_gift, and bind wraps an existing view of that layout. Calls without a
 * component pass DataBindingUtil.getDefaultComponent(). The protected constructor receives the
 * three views already located by the concrete subclass and stores them in final fields.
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

import com.taltaro.module_course.R;

public abstract class PopupActiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textBtn;

  /**
   * Only subclasses call this constructor; the views are passed in declaration order, img then
   * imgClose then textBtn.
   */
  protected PopupActiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView imgClose, TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgClose = imgClose;
    this.textBtn = textBtn;
  }

  @NonNull
  public static PopupActiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<PopupActiveGiftBinding>inflateInternal(inflater, R.layout.popup_active_gift, root, attachToRoot, component);
  }

  @NonNull
  public static PopupActiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false to inflateInternal.
    return ViewDataBinding.<PopupActiveGiftBinding>inflateInternal(inflater, R.layout.popup_active_gift, null, false, component);
  }

  public static PopupActiveGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_active_gift.
    return (PopupActiveGiftBinding)bind(component, view, R.layout.popup_active_gift);
  }
}
