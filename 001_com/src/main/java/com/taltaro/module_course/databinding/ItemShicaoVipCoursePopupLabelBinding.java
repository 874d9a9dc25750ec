/*
 * Declares the typed binding for layout item_shicao_vip_course_popup_label. It exposes no view
 * fields, so its constructor takes no views. Its static factories inflate that layout or bind to
 * an existing view from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload. Those overloads
 * call the library's inflateInternal or bind with this layout id.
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

public abstract class ItemShicaoVipCoursePopupLabelBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the observed-field count.
   */
  protected ItemShicaoVipCoursePopupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShicaoVipCoursePopupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCoursePopupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout params, and a
    // null root provides none.
    return ViewDataBinding.<ItemShicaoVipCoursePopupLabelBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_popup_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoVipCoursePopupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCoursePopupLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<ItemShicaoVipCoursePopupLabelBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_popup_label, null, false, component);
  }

  public static ItemShicaoVipCoursePopupLabelBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere, for example by a parent layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoVipCoursePopupLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shicao_vip_course_popup_label, since the
    // library resolves the binding from the view and this layout id.
    return (ItemShicaoVipCoursePopupLabelBinding)bind(component, view, R.layout.item_shicao_vip_course_popup_label);
  }
}
