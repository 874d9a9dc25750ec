/*
 * Declares the typed binding for layout item_shicao_vip_course_popup_text, which exposes its one
 * TextView as the field textBtn. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Every path
 * ends in the library's inflateInternal or bind with this layout id.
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

public abstract class ItemShicaoVipCoursePopupTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textBtn;

  protected ItemShicaoVipCoursePopupTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the subclass's mapped views. Being final, it cannot be swapped after
    // construction.
    this.textBtn = textBtn;
  }

  @NonNull
  public static ItemShicaoVipCoursePopupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCoursePopupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout params, and a
    // null root supplies none.
    return ViewDataBinding.<ItemShicaoVipCoursePopupTextBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_popup_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoVipCoursePopupTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCoursePopupTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout params.
    return ViewDataBinding.<ItemShicaoVipCoursePopupTextBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_popup_text, null, false, component);
  }

  public static ItemShicaoVipCoursePopupTextBinding bind(@NonNull View view) {
    // For a view that was inflated without going through this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoVipCoursePopupTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and this layout id. The cast is valid only
    // for a view inflated from item_shicao_vip_course_popup_text.
    return (ItemShicaoVipCoursePopupTextBinding)bind(component, view, R.layout.item_shicao_vip_course_popup_text);
  }
}
