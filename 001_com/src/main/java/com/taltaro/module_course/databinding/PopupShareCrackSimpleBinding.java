/*
 * Declares the binding type for the popup_share_crack_simple layout. Its single public field is
 * the nested binding of an included popup_item_share layout rather than a plain view. The inflate
 * overloads route to ViewDataBinding.inflateInternal and the bind overloads route to
 * ViewDataBinding.bind, each with this layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.databinding.PopupItemShareBinding;
import com.taltaro.module_course.R;

public abstract class PopupShareCrackSimpleBinding extends ViewDataBinding {
  @NonNull
  public final PopupItemShareBinding layoutShare;

  protected PopupShareCrackSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PopupItemShareBinding layoutShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShare = layoutShare;
  }

  @NonNull
  public static PopupShareCrackSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the shared end point for the parented overloads. root may be null, and the component
    // is passed through as given.
    return ViewDataBinding.<PopupShareCrackSimpleBinding>inflateInternal(inflater, R.layout.popup_share_crack_simple, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareCrackSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a view hierarchy.
    return ViewDataBinding.<PopupShareCrackSimpleBinding>inflateInternal(inflater, R.layout.popup_share_crack_simple, null, false, component);
  }

  public static PopupShareCrackSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareCrackSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, found by this layout id, to this type.
    return (PopupShareCrackSimpleBinding)bind(component, view, R.layout.popup_share_crack_simple);
  }
}
