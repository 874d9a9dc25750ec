/*
 * Binding for layout_no_login exposing two TextViews, btnLogin and textUnLogin, as final fields
 * that the subclass fills once at construction. The static factories either inflate that layout,
 * optionally into a parent, or bind to a view already inflated from it. Each one ends in the
 * ViewDataBinding machinery, which returns the concrete binding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class LayoutNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView textUnLogin;

  /**
   * View arguments arrive in slot order from the subclass (btn_login, then text_un_login) and are
   * stored unchanged.
   */
  protected LayoutNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin,
      TextView textUnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.textUnLogin = textUnLogin;
  }

  @NonNull
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when false, root only supplies layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<LayoutNoLoginBinding>inflateInternal(inflater, R.layout.layout_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoLoginBinding>inflateInternal(inflater, R.layout.layout_no_login, null, false, component);
  }

  public static LayoutNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_no_login.
    return (LayoutNoLoginBinding)bind(component, view, R.layout.layout_no_login);
  }
}
