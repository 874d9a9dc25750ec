/*
 * Gives typed access to the popup_shop_detail_coupon layout and its two named views, an ImageView
 * and a RecyclerView. The inflate overloads create that tree, and the bind overloads wrap one
 * already inflated. Every overload without a component uses DataBindingUtil's default and forwards
 * to a deprecated sibling that calls ViewDataBinding with this layout's id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  /**
   * Both views come from the subclass, already cast from the mapped tree.
   */
  protected PopupShopDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.list = list;
  }

  @NonNull
  public static PopupShopDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShopDetailCouponBinding>inflateInternal(inflater, R.layout.popup_shop_detail_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root without parent layout parameters.
    return ViewDataBinding.<PopupShopDetailCouponBinding>inflateInternal(inflater, R.layout.popup_shop_detail_coupon, null, false, component);
  }

  public static PopupShopDetailCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (PopupShopDetailCouponBinding)bind(component, view, R.layout.popup_shop_detail_coupon);
  }
}
