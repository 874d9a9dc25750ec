/*
 * Typed holder for popup_jiangyi, exposing two ImageViews and one TextView as final fields. Its
 * inflate overloads pass this layout id to inflateInternal, either under a given parent or
 * detached, and bind adapts a view already inflated from that layout. Overloads without a
 * component argument take the default from DataBindingUtil.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupJiangyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final TextView textCopy;

  /**
   * Each view is set once here and stays the same for the life of the binding.
   */
  protected PopupJiangyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      ImageView imgWeixin,
      TextView textCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgWeixin = imgWeixin;
    this.textCopy = textCopy;
  }

  @NonNull
  public static PopupJiangyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupJiangyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is the layout's concrete binding, typed as this class.
    return ViewDataBinding.<PopupJiangyiBinding>inflateInternal(inflater, R.layout.popup_jiangyi, root, attachToRoot, component);
  }

  @NonNull
  public static PopupJiangyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupJiangyiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: the caller must add the returned root to a parent itself.
    return ViewDataBinding.<PopupJiangyiBinding>inflateInternal(inflater, R.layout.popup_jiangyi, null, false, component);
  }

  public static PopupJiangyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupJiangyiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view must come from popup_jiangyi for the cast to succeed.
    return (PopupJiangyiBinding)bind(component, view, R.layout.popup_jiangyi);
  }
}
