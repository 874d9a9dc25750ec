/*
 * Abstract binding for R.layout.popup_da_yi_ask_select_subject that stores no child views; callers
 * reach the layout only through the base class's root. The static overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class PopupDaYiAskSelectSubjectBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments; no child view is stored.
   */
  protected PopupDaYiAskSelectSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lets the inflated view take its layout params, and attachToRoot decides whether it is
    // also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupDaYiAskSelectSubjectBinding>inflateInternal(inflater, R.layout.popup_da_yi_ask_select_subject, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDaYiAskSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<PopupDaYiAskSelectSubjectBinding>inflateInternal(inflater, R.layout.popup_da_yi_ask_select_subject, null, false, component);
  }

  public static PopupDaYiAskSelectSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDaYiAskSelectSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the popup_da_yi_ask_select_subject layout and casts the result to
    // this type.
    return (PopupDaYiAskSelectSubjectBinding)bind(component, view, R.layout.popup_da_yi_ask_select_subject);
  }
}
