/*
 * Exposes the button TextView and the description TextView of the popup_live_yuyue layout as
 * public final fields. The concrete subclass finds both views and passes them to the constructor.
 * The inflate overloads build a fresh tree, and the bind overloads wrap an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those give the layout id to ViewDataBinding, which creates the matching
 * binding.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class PopupLiveYuyueBinding extends ViewDataBinding {
  /**
   * The view with id text_btn.
   */
  @NonNull
  public final TextView textBtn;

  /**
   * The view with id text_desc.
   */
  @NonNull
  public final TextView textDesc;

  /**
   * Takes textBtn before textDesc, so the subclass must order its arguments to match this
   * signature.
   */
  protected PopupLiveYuyueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textBtn, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBtn = textBtn;
    this.textDesc = textDesc;
  }

  @NonNull
  public static PopupLiveYuyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveYuyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout and the binding class.
    return ViewDataBinding.<PopupLiveYuyueBinding>inflateInternal(inflater, R.layout.popup_live_yuyue, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLiveYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveYuyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<PopupLiveYuyueBinding>inflateInternal(inflater, R.layout.popup_live_yuyue, null, false, component);
  }

  @NonNull
  public static PopupLiveYuyueBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveYuyueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from popup_live_yuyue.
    return (PopupLiveYuyueBinding)bind(component, view, R.layout.popup_live_yuyue);
  }
}
