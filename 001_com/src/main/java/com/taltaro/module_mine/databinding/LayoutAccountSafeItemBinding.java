/*
 * Declares the three non-null views of the layout_account_safe_item layout, an arrow image and two
 * texts, plus static factories for a binding to that layout. The inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those pass R.layout.layout_account_safe_item to inflateInternal or to
 * ViewDataBinding's bind. A subclass hands the views to the protected constructor, which stores
 * each in its public final field.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class LayoutAccountSafeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order ivArrow, tvContent, tvTitle; a subclass must match this order.
   */
  protected LayoutAccountSafeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAccountSafeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountSafeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutAccountSafeItemBinding>inflateInternal(inflater, R.layout.layout_account_safe_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountSafeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountSafeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached root with no parent-derived layout parameters.
    return ViewDataBinding.<LayoutAccountSafeItemBinding>inflateInternal(inflater, R.layout.layout_account_safe_item, null, false, component);
  }

  public static LayoutAccountSafeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountSafeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the generic binding to this type.
    return (LayoutAccountSafeItemBinding)bind(component, view, R.layout.layout_account_safe_item);
  }
}
