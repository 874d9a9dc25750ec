/*
 * Exposes imgClose, textBtn and textContent from the popup_study_order layout as final fields, and
 * offers static factories that build an instance either by inflating that layout or by attaching
 * to a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the Object-typed overloads. Those overloads give the fixed
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are set once in
 * the protected constructor, which PopupStudyOrderBindingImpl calls with views it found in the
 * inflated tree.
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

public abstract class PopupStudyOrderBinding extends ViewDataBinding {

  @NonNull
  public final DarkImageView imgClose;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textContent;

  /**
   * Views arrive already cast by the subclass, and the field count goes to ViewDataBinding
   * unchanged; PopupStudyOrderBindingImpl passes 0 because it observes no fields.
   */
  protected PopupStudyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DarkImageView imgClose, TextView textBtn, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textBtn = textBtn;
    this.textContent = textContent;
  }

  @NonNull
  public static PopupStudyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to a non-null root; when it is false, root
    // only supplies layout parameters for the top view and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PopupStudyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStudyOrderBinding>inflateInternal(inflater, R.layout.popup_study_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStudyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PopupStudyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupStudyOrderBinding>inflateInternal(inflater, R.layout.popup_study_order, null, false, component);
  }

  public static PopupStudyOrderBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one, so the view is expected to come from
    // popup_study_order, whose layout id is fixed here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PopupStudyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStudyOrderBinding)bind(component, view, R.layout.popup_study_order);
  }
}
