/*
 * Gives typed access to six views of the popup_study_push layout, namely two DarkImageView, three
 * TextView and one MediumBoldTextView, and offers static factories that inflate that layout or
 * bind to a view already inflated from it. Overloads with no component look up DataBindingUtil's
 * default component and forward it to the Object-typed overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. All six fields
 * are set once by the protected constructor, which PopupStudyPushBindingImpl fills with views it
 * found in the tree.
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
import com.taltaro.lib_common.view.DarkImageView;
import com.taltaro.lib_common.view.MediumBoldTextView;

public abstract class PopupStudyPushBinding extends ViewDataBinding {

  @NonNull
  public final DarkImageView imgClose;

  @NonNull
  public final DarkImageView imgTeacher;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTeacher;

  @NonNull
  public final MediumBoldTextView textTime;

  /**
   * The subclass passes 0 as the field count because it observes nothing, and the views are stored
   * in the order given, so the argument order must match the field names.
   */
  protected PopupStudyPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DarkImageView imgClose, DarkImageView imgTeacher, TextView textBtn, TextView textContent,
      TextView textTeacher, MediumBoldTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgTeacher = imgTeacher;
    this.textBtn = textBtn;
    this.textContent = textContent;
    this.textTeacher = textTeacher;
    this.textTime = textTime;
  }

  @NonNull
  public static PopupStudyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null; with a null root and false, the tree
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupStudyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStudyPushBinding>inflateInternal(inflater, R.layout.popup_study_push, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStudyPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupStudyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupStudyPushBinding>inflateInternal(inflater, R.layout.popup_study_push, null, false, component);
  }

  public static PopupStudyPushBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; the layout id is fixed to popup_study_push.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopupStudyPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStudyPushBinding)bind(component, view, R.layout.popup_study_push);
  }
}
