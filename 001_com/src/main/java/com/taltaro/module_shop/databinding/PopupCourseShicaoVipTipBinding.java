/*
 * Gives typed access to the four views of the popup_course_shicao_vip_tip layout: one close image
 * and three text views. A caller gets an instance in one of two ways: inflate a fresh tree through
 * an inflate overload, or wrap a view that is already inflated with bind. Both routes end in the
 * data binding library, which uses the layout id to pick the concrete subclass that finds the
 * views. The overloads without a component argument pass the library's default component, so a
 * component set globally through DataBindingUtil also reaches this binding.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the popup_course_shicao_vip_tip layout, the membership tip dialog; the view fields are fixed at construction.
 */
public abstract class PopupCourseShicaoVipTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTip1;

  /**
   * Called only by the generated subclass, which finds the views in the inflated tree and passes
   * them in. _localFieldCount is the number of observed fields, and the subclass passes zero.
   */
  protected PopupCourseShicaoVipTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView textBtn, TextView textTip, TextView textTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textBtn = textBtn;
    this.textTip = textTip;
    this.textTip1 = textTip1;
  }

  @NonNull
  public static PopupCourseShicaoVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload below, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCourseShicaoVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCourseShicaoVipTipBinding>inflateInternal(inflater, R.layout.popup_course_shicao_vip_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCourseShicaoVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCourseShicaoVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root has no parent. The caller must
    // add it to a container or hand it to a dialog, and its XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<PopupCourseShicaoVipTipBinding>inflateInternal(inflater, R.layout.popup_course_shicao_vip_tip, null, false, component);
  }

  public static PopupCourseShicaoVipTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseShicaoVipTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the library looks up the binding by the
    // layout id given here. The cast then matches the subclass the library creates.
    return (PopupCourseShicaoVipTipBinding)bind(component, view, R.layout.popup_course_shicao_vip_tip);
  }
}
