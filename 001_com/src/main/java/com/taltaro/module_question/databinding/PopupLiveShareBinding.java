/*
 * Exposes a cancel TextView and an ok TextView from the popup_live_share layout as public final
 * fields. The concrete subclass locates both views and passes them in. The inflate overloads
 * create a new tree, and the bind overloads wrap an existing one. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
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

public abstract class PopupLiveShareBinding extends ViewDataBinding {
  /**
   * The view with id text_cancel.
   */
  @NonNull
  public final TextView textCancel;

  /**
   * The view with id text_ok.
   */
  @NonNull
  public final TextView textOk;

  /**
   * The parameter order is textCancel then textOk; the subclass must pass its slots in this order,
   * whatever slots the ids occupy.
   */
  protected PopupLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textCancel, TextView textOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textOk = textOk;
  }

  @NonNull
  public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both the layout and the binding type.
    return ViewDataBinding.<PopupLiveShareBinding>inflateInternal(inflater, R.layout.popup_live_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: nothing is attached.
    return ViewDataBinding.<PopupLiveShareBinding>inflateInternal(inflater, R.layout.popup_live_share, null, false, component);
  }

  @NonNull
  public static PopupLiveShareBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from popup_live_share.
    return (PopupLiveShareBinding)bind(component, view, R.layout.popup_live_share);
  }
}
