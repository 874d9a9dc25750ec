/*
 * Declares the binding type for the popup_shicao_vip_course_filter layout, exposing its two
 * recycler views and two text views as final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), while the component-taking ones are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class PopupShicaoVipCourseFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Receives views already resolved by the concrete subclass. ViewDataBinding uses
   * _localFieldCount to size its table of observed fields.
   */
  protected PopupShicaoVipCourseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOne,
      RecyclerView rvTwo,
      TextView tvConfirm,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static PopupShicaoVipCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding is the
    // same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShicaoVipCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShicaoVipCourseFilterBinding>inflateInternal(inflater, R.layout.popup_shicao_vip_course_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShicaoVipCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShicaoVipCourseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<PopupShicaoVipCourseFilterBinding>inflateInternal(inflater, R.layout.popup_shicao_vip_course_filter, null, false, component);
  }

  public static PopupShicaoVipCourseFilterBinding bind(@NonNull View view) {
    // For a view that is already the root of this layout. The result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShicaoVipCourseFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupShicaoVipCourseFilterBinding)bind(component, view, R.layout.popup_shicao_vip_course_filter);
  }
}
