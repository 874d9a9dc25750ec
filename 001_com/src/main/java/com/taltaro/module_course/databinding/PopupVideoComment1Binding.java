/*
 * Gives typed access to the popup_video_comment_1 layout and its six named views: an EditText, an
 * ImageView, a LinearLayout and three TextViews. Inflate overloads create the tree, and bind
 * overloads wrap an existing one. Those without a component use DataBindingUtil's default and
 * forward to deprecated siblings, which call ViewDataBinding with this layout's id. The subclass
 * constructor reached that way supplies all six final fields.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class PopupVideoComment1Binding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textEditHint;

  @NonNull
  public final TextView textSubmit;

  /**
   * The six views arrive in the order of the fields above, which differs from the slot order the
   * subclass maps them by.
   */
  protected PopupVideoComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      ImageView imgClose,
      LinearLayout layoutBtn,
      TextView textDesc,
      TextView textEditHint,
      TextView textSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imgClose = imgClose;
    this.layoutBtn = layoutBtn;
    this.textDesc = textDesc;
    this.textEditHint = textEditHint;
    this.textSubmit = textSubmit;
  }

  @NonNull
  public static PopupVideoComment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoComment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupVideoComment1Binding>inflateInternal(inflater, R.layout.popup_video_comment_1, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVideoComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupVideoComment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<PopupVideoComment1Binding>inflateInternal(inflater, R.layout.popup_video_comment_1, null, false, component);
  }

  public static PopupVideoComment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupVideoComment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class is built, so the cast holds only for views from this
    // layout.
    return (PopupVideoComment1Binding)bind(component, view, R.layout.popup_video_comment_1);
  }
}
