/*
 * Exposes the six id-bearing views of the popup_remind layout, two ImageViews and four TextViews,
 * as typed final fields. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.popup_remind. The runtime then builds the concrete subclass, which finds the views and
 * passes them to the protected constructor.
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

public abstract class PopupRemindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textTitle;

  /**
   * The six views arrive already cast, in field-name order. The constructor only stores them and
   * does no lookups of its own.
   */
  protected PopupRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      ImageView imgTitle,
      TextView textCancel,
      TextView textDesc,
      TextView textSubmit,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.textCancel = textCancel;
    this.textDesc = textDesc;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<PopupRemindBinding>inflateInternal(inflater, R.layout.popup_remind, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<PopupRemindBinding>inflateInternal(inflater, R.layout.popup_remind, null, false, component);
  }

  public static PopupRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_remind layout, because the layout id selects the
    // binding class.
    return (PopupRemindBinding)bind(component, view, R.layout.popup_remind);
  }
}
