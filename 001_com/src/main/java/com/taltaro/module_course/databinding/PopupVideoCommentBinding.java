/*
 * Binds the popup_video_comment layout, which has no named views, so the binding exposes nothing
 * beyond its root. The inflate overloads create that tree, and the bind overloads wrap an existing
 * one. Those without a component use DataBindingUtil's default and pass on to deprecated siblings
 * that call ViewDataBinding with this layout's id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupVideoCommentBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, as there are no view fields to fill.
   */
  protected PopupVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupVideoCommentBinding>inflateInternal(inflater, R.layout.popup_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupVideoCommentBinding>inflateInternal(inflater, R.layout.popup_video_comment, null, false, component);
  }

  public static PopupVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, given the cast.
    return (PopupVideoCommentBinding)bind(component, view, R.layout.popup_video_comment);
  }
}
