/*
 * Gives typed access to the views of the actionbar_video_office_play_1 layout: an image button, an
 * image view and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The shorter forms fill in DataBindingUtil's default component, and when no
 * parent is given they pass a null root with attachToRoot false. The bind overloads wrap a view
 * that is already inflated and cast the base class result to this type. The constructor only
 * stores the views it is handed, so a concrete subclass must find them in the tree first.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_course.R;

public abstract class ActionbarVideoOfficePlay1Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeleteCancel;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. The views are
   * expected in the order back, delete, title, tvDeleteCancel.
   */
  protected ActionbarVideoOfficePlay1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ImageView delete, TextView title, TextView tvDeleteCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.title = title;
    this.tvDeleteCancel = tvDeleteCancel;
  }

  @NonNull
  public static ActionbarVideoOfficePlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarVideoOfficePlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarVideoOfficePlay1Binding>inflateInternal(inflater, R.layout.actionbar_video_office_play_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarVideoOfficePlay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarVideoOfficePlay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarVideoOfficePlay1Binding>inflateInternal(inflater, R.layout.actionbar_video_office_play_1, null, false, component);
  }

  public static ActionbarVideoOfficePlay1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarVideoOfficePlay1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActionbarVideoOfficePlay1Binding)bind(component, view, R.layout.actionbar_video_office_play_1);
  }
}
