/*
 * Exposes the close and head images and the course, nick, price, time and tip texts of
 * popup_generalize_course_detail as final fields. Callers get an instance by inflating that layout
 * or by binding a view already inflated from it. Every overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and defers to its deprecated counterpart. That counterpart
 * reaches ViewDataBinding with the layout id. The seven views reach the fields only through the
 * protected constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class PopupGeneralizeCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView textCourse;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTip;

  /**
   * The seven view parameters are in field name order, which is not the order the subclass finds
   * them in.
   */
  protected PopupGeneralizeCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, ImageView imgHead, TextView textCourse, TextView textNick, TextView textPrice, TextView textTime, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.textCourse = textCourse;
    this.textNick = textNick;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.textTip = textTip;
  }

  @NonNull
  public static PopupGeneralizeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component, so it behaves the same as the four-argument call with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGeneralizeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the view is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<PopupGeneralizeCourseDetailBinding>inflateInternal(inflater, R.layout.popup_generalize_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGeneralizeCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGeneralizeCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved, and the caller must
    // place the view itself.
    return ViewDataBinding.<PopupGeneralizeCourseDetailBinding>inflateInternal(inflater, R.layout.popup_generalize_course_detail, null, false, component);
  }

  public static PopupGeneralizeCourseDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from popup_generalize_course_detail, since the layout id passed
    // below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGeneralizeCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding by layout id through ViewDataBinding and narrows it to this type.
    return (PopupGeneralizeCourseDetailBinding)bind(component, view, R.layout.popup_generalize_course_detail);
  }
}
