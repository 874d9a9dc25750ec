/*
 * Declares the single non-null title TextView of the layout_account_safe_title layout and static
 * factories for a binding to it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those pass
 * R.layout.layout_account_safe_title to inflateInternal or to ViewDataBinding's bind. A subclass
 * supplies the view once, through the protected constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutAccountSafeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches.
   */
  protected LayoutAccountSafeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAccountSafeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountSafeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutAccountSafeTitleBinding>inflateInternal(inflater, R.layout.layout_account_safe_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountSafeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountSafeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<LayoutAccountSafeTitleBinding>inflateInternal(inflater, R.layout.layout_account_safe_title, null, false, component);
  }

  public static LayoutAccountSafeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountSafeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the generic binding is cast to this type.
    return (LayoutAccountSafeTitleBinding)bind(component, view, R.layout.layout_account_safe_title);
  }
}
