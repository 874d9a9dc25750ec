/*
 * Typed holder for popup_item_linear_img, exposing an ImageView and two plain Views as final
 * fields. Its inflate overloads pass this layout id to inflateInternal, with or without a parent,
 * and bind wraps a view already inflated from it. The short forms fill in the default component
 * and forward to the deprecated ones.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupItemLinearImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  /**
   * Typed as View, not a subclass, so only View methods are available on it.
   */
  @NonNull
  public final View splitRight;

  @NonNull
  public final View splitRightBig;

  /**
   * The subclass supplies each view after casting it from its slot in the mapped array.
   */
  protected PopupItemLinearImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar,
      View splitRight,
      View splitRightBig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.splitRight = splitRight;
    this.splitRightBig = splitRightBig;
  }

  @NonNull
  public static PopupItemLinearImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemLinearImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete binding for this layout id; the type argument only fixes the return
    // type.
    return ViewDataBinding.<PopupItemLinearImgBinding>inflateInternal(inflater, R.layout.popup_item_linear_img, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemLinearImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemLinearImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached for the caller to add.
    return ViewDataBinding.<PopupItemLinearImgBinding>inflateInternal(inflater, R.layout.popup_item_linear_img, null, false, component);
  }

  public static PopupItemLinearImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemLinearImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupItemLinearImgBinding)bind(component, view, R.layout.popup_item_linear_img);
  }
}
