/*
 * Declares the typed binding for the popup_item_active layout and exposes one TextView,
 * textActive. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupItemActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView textActive;

  /**
   * Stores the TextView that the subclass found, in a final field that is set only here.
   */
  protected PopupItemActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textActive = textActive;
  }

  @NonNull
  public static PopupItemActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with a null root it stays detached.
    return ViewDataBinding.<PopupItemActiveBinding>inflateInternal(inflater, R.layout.popup_item_active, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so the caller adds its root to a container.
    return ViewDataBinding.<PopupItemActiveBinding>inflateInternal(inflater, R.layout.popup_item_active, null, false, component);
  }

  public static PopupItemActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_item_active root for the cast to hold.
    return (PopupItemActiveBinding)bind(component, view, R.layout.popup_item_active);
  }
}
