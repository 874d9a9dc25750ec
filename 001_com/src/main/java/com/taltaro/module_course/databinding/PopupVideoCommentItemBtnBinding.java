/*
 * Typed access to the views of the popup_video_comment_item_btn layout on top of androidx
 * ViewDataBinding. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id, so the object returned is the concrete binding
 * registered for the layout, with textBtn and view already set.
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
import com.taltaro.module_course.R;

public abstract class PopupVideoCommentItemBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBtn;

  @NonNull
  public final View view;

  /**
   * Views arrive already found, in the order textBtn then view, and are fixed for the binding's
   * life.
   */
  protected PopupVideoCommentItemBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBtn,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBtn = textBtn;
    this.view = view;
  }

  @NonNull
  public static PopupVideoCommentItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoCommentItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout params; attachToRoot decides whether the new view is also added to it.
    return ViewDataBinding.<PopupVideoCommentItemBtnBinding>inflateInternal(inflater, R.layout.popup_video_comment_item_btn, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVideoCommentItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoCommentItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the view stays detached and its layout_ attributes have no parent to resolve
    // against.
    return ViewDataBinding.<PopupVideoCommentItemBtnBinding>inflateInternal(inflater, R.layout.popup_video_comment_item_btn, null, false, component);
  }

  public static PopupVideoCommentItemBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVideoCommentItemBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupVideoCommentItemBtnBinding)bind(component, view, R.layout.popup_video_comment_item_btn);
  }
}
