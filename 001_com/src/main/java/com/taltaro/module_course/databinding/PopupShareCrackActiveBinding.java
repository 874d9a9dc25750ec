/*
 * Typed holder for popup_share_crack_active, exposing two ImageViews and three TextViews as final
 * fields. Instances come from the inflate overloads, which hand this layout id to inflateInternal
 * with an optional parent, or from bind on a view already inflated from the layout. Overloads
 * without a component argument use DataBindingUtil's default component.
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

public abstract class PopupShareCrackActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCourse;

  /**
   * Parameters follow the field order img, imgClose1, text, textBtn, textCourse; the subclass maps
   * its slots onto this order.
   */
  protected PopupShareCrackActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img,
      ImageView imgClose1,
      TextView text,
      TextView textBtn,
      TextView textCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgClose1 = imgClose1;
    this.text = text;
    this.textBtn = textBtn;
    this.textCourse = textCourse;
  }

  @NonNull
  public static PopupShareCrackActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShareCrackActiveBinding>inflateInternal(inflater, R.layout.popup_share_crack_active, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShareCrackActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShareCrackActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupShareCrackActiveBinding>inflateInternal(inflater, R.layout.popup_share_crack_active, null, false, component);
  }

  public static PopupShareCrackActiveBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated form below lets a caller pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShareCrackActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupShareCrackActiveBinding)bind(component, view, R.layout.popup_share_crack_active);
  }
}
