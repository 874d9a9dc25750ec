/*
 * Declares the typed binding for layout item_shicao_vip_course_record, which exposes a
 * LinearLayout as layout_3 and a TextView as text. Its static factories inflate that layout or
 * bind to a view already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Every path
 * ends in the library's inflateInternal or bind with this layout id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShicaoVipCourseRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView text;

  /**
   * Views arrive in the order layout_3 then text. A subclass must pass them in that order,
   * whatever slots they were mapped to.
   */
  protected ItemShicaoVipCourseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout_3,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_3 = layout_3;
    // Both fields are final and set once, so callers can use them right after creation.
    this.text = text;
  }

  @NonNull
  public static ItemShicaoVipCourseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCourseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout params, and a
    // null root supplies none.
    return ViewDataBinding.<ItemShicaoVipCourseRecordBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoVipCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCourseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<ItemShicaoVipCourseRecordBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_record, null, false, component);
  }

  public static ItemShicaoVipCourseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoVipCourseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_shicao_vip_course_record, because the
    // library resolves the binding from the view and this layout id.
    return (ItemShicaoVipCourseRecordBinding)bind(component, view, R.layout.item_shicao_vip_course_record);
  }
}
