/*
 * Typed holder for the popup_item_desc layout, exposing a LinearLayout and three TextViews as
 * final fields set once in the constructor. Callers get an instance from the inflate overloads or
 * from bind on a view already inflated from that layout. The inflate overloads all route to
 * inflateInternal with this layout id and fill in the default component when none is passed.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupItemDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDesc1;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textDesc1;

  @NonNull
  public final TextView textDesc2;

  /**
   * Fields arrive already cast by the subclass, in the order of the parameters, not the order of
   * the view slots.
   */
  protected PopupItemDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDesc1,
      TextView textDesc,
      TextView textDesc1,
      TextView textDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDesc1 = layoutDesc1;
    this.textDesc = textDesc;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
  }

  @NonNull
  public static PopupItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupItemDescBinding>inflateInternal(inflater, R.layout.popup_item_desc, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupItemDescBinding>inflateInternal(inflater, R.layout.popup_item_desc, null, false, component);
  }

  public static PopupItemDescBinding bind(@NonNull View view) {
    // Uses the default component, so only the deprecated two-argument form takes a custom one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupItemDescBinding)bind(component, view, R.layout.popup_item_desc);
  }
}
