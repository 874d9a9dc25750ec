/*
 * Abstract binding type for the view_list_no_more_view layout, which exposes no views beyond the
 * binding's root. The static inflate overloads create the layout and bind to it, and bind attaches
 * to an already inflated view. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which accept it explicitly. The protected constructor
 * only forwards to ViewDataBinding.
 */
package com.velnofen.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.view.R;

public abstract class ViewListNoMoreViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps no child views.
   */
  protected ViewListNoMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewListNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<ViewListNoMoreViewBinding>inflateInternal(inflater, R.layout.view_list_no_more_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListNoMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListNoMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root.
    return ViewDataBinding.<ViewListNoMoreViewBinding>inflateInternal(inflater, R.layout.view_list_no_more_view, null, false, component);
  }

  public static ViewListNoMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListNoMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view from this layout and casts it to this type.
    return (ViewListNoMoreViewBinding)bind(component, view, R.layout.view_list_no_more_view);
  }
}
