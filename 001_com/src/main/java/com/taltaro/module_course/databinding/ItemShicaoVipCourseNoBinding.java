/*
 * Declares the typed binding for layout item_shicao_vip_course_no, which exposes its one TextView
 * as the field textTip. Its static factories inflate that layout or bind to a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those overloads call the library's inflateInternal
 * or bind with this layout id.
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

public abstract class ItemShicaoVipCourseNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTip;

  protected ItemShicaoVipCourseNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's mapped views and final after that.
    this.textTip = textTip;
  }

  @NonNull
  public static ItemShicaoVipCourseNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCourseNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only lends layout params, and a
    // null root lends none.
    return ViewDataBinding.<ItemShicaoVipCourseNoBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShicaoVipCourseNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShicaoVipCourseNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout params.
    return ViewDataBinding.<ItemShicaoVipCourseNoBinding>inflateInternal(inflater, R.layout.item_shicao_vip_course_no, null, false, component);
  }

  public static ItemShicaoVipCourseNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShicaoVipCourseNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_shicao_vip_course_no, because the
    // library resolves the binding from the view and this layout id.
    return (ItemShicaoVipCourseNoBinding)bind(component, view, R.layout.item_shicao_vip_course_no);
  }
}
