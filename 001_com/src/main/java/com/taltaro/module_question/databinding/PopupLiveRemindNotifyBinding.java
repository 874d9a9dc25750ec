/*
 * Exposes the close ImageView and the button TextView of the popup_live_remind_notify layout as
 * public final fields. The concrete subclass finds these views and passes them to the constructor.
 * The inflate overloads build a new view tree, and the bind overloads wrap an existing one.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which creates the matching
 * binding.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class PopupLiveRemindNotifyBinding extends ViewDataBinding {
  /**
   * The view with id img_close, fixed at construction.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * The view with id text_btn, fixed at construction.
   */
  @NonNull
  public final TextView textBtn;

  /**
   * The subclass supplies both views already cast, so these fields never change afterwards.
   */
  protected PopupLiveRemindNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textBtn = textBtn;
  }

  @NonNull
  public static PopupLiveRemindNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, and false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveRemindNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout and the concrete binding class.
    return ViewDataBinding.<PopupLiveRemindNotifyBinding>inflateInternal(inflater, R.layout.popup_live_remind_notify, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLiveRemindNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveRemindNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root carries no container layout params.
    return ViewDataBinding.<PopupLiveRemindNotifyBinding>inflateInternal(inflater, R.layout.popup_live_remind_notify, null, false, component);
  }

  @NonNull
  public static PopupLiveRemindNotifyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveRemindNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from popup_live_remind_notify.
    return (PopupLiveRemindNotifyBinding)bind(component, view, R.layout.popup_live_remind_notify);
  }
}
