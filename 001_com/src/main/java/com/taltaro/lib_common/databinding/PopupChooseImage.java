/*
 * Abstract binding for R.layout.popupwindow_choose_image that exposes its two TextViews as public
 * final fields. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass the layout
 * id to ViewDataBinding's inflateInternal or bind. The concrete subclass supplies the views
 * through the constructor.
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

public abstract class PopupChooseImage extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Subclasses pass the
   * views already cast from their bindings array.
   */
  protected PopupChooseImage(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectPhoto,
      TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static PopupChooseImage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChooseImage inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; when attachToRoot is true the tree is
    // also added to root.
    return ViewDataBinding.<PopupChooseImage>inflateInternal(inflater, R.layout.popupwindow_choose_image, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChooseImage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChooseImage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<PopupChooseImage>inflateInternal(inflater, R.layout.popupwindow_choose_image, null, false, component);
  }

  public static PopupChooseImage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChooseImage bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popupwindow_choose_image.
    return (PopupChooseImage)bind(component, view, R.layout.popupwindow_choose_image);
  }
}
