/*
 * Declares the typed binding for the popup_crack_rule layout and exposes an HtmlView text and a
 * TextView textBtn. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view that is already inflated. When no component is given, the
 * default one from DataBindingUtil is used.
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
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_course.R;

public abstract class PopupCrackRuleBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView text;

  @NonNull
  public final TextView textBtn;

  /**
   * The subclass passes the HtmlView first and the TextView second, and both final fields are set
   * only here.
   */
  protected PopupCrackRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView text,
      TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textBtn = textBtn;
  }

  @NonNull
  public static PopupCrackRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCrackRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root gives a view with no parent.
    return ViewDataBinding.<PopupCrackRuleBinding>inflateInternal(inflater, R.layout.popup_crack_rule, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCrackRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCrackRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached, so the caller must add the root itself.
    return ViewDataBinding.<PopupCrackRuleBinding>inflateInternal(inflater, R.layout.popup_crack_rule, null, false, component);
  }

  public static PopupCrackRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCrackRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a popup_crack_rule root for the cast to be valid.
    return (PopupCrackRuleBinding)bind(component, view, R.layout.popup_crack_rule);
  }
}
