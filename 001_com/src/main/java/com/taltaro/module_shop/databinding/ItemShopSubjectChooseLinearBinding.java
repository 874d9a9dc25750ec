/*
 * Holds typed references to the six id-bearing views of the item_shop_subject_choose_linear
 * layout. They come in two sets, each made of an ImageView, a RelativeLayout and a TextView. The
 * class offers static factories to inflate the layout or bind a view inflated from it. The
 * non-deprecated factories pass DataBindingUtil's default component to deprecated overloads that
 * call inflateInternal or bind.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_shop_subject_choose_linear layout, a row of two professions in the subject chooser; the view fields are fixed at construction.
 */
public abstract class ItemShopSubjectChooseLinearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Argument order follows the subclass's slots: imageIcon1 is slot 1 and text2 is slot 6.
   */
  protected ItemShopSubjectChooseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon1, ImageView imageIcon2, RelativeLayout layout1, RelativeLayout layout2, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static ItemShopSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set on DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItemShopSubjectChooseLinearBinding>inflateInternal(inflater, R.layout.item_shop_subject_choose_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes yield no layout params and the caller
    // attaches the view.
    return ViewDataBinding.<ItemShopSubjectChooseLinearBinding>inflateInternal(inflater, R.layout.item_shop_subject_choose_linear, null, false, component);
  }

  public static ItemShopSubjectChooseLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopSubjectChooseLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_shop_subject_choose_linear layout; the result is cast to this
    // type.
    return (ItemShopSubjectChooseLinearBinding)bind(component, view, R.layout.item_shop_subject_choose_linear);
  }
}
