/*
 * Abstract binding for the item_my_order_parent layout, holding nine of its views as public final
 * fields: two ImageViews, one LinearLayout and six TextViews. The subclass finds them and passes
 * them once through the protected constructor. The static inflate overloads build
 * R.layout.item_my_order_parent through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view of that layout. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_my_order_parent layout, an ordered product with its expand control; the view fields are fixed at construction.
 */
public abstract class ItemMyOrderParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView textBtnComment;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters come in alphabetical order of their ids, the same order as the subclass's slots 1
   * to 9; for example textPrice is the eighth view parameter and comes from slot 8.
   */
  protected ItemMyOrderParentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageArrow, ImageView imgCover, LinearLayout layoutExpand, TextView textBtnComment, TextView textDesc, TextView textExpand, TextView textNum, TextView textPrice, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imgCover = imgCover;
    this.layoutExpand = layoutExpand;
    this.textBtnComment = textBtnComment;
    this.textDesc = textDesc;
    this.textExpand = textExpand;
    this.textNum = textNum;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemMyOrderParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root, which may be null, only shapes the layout params and the
    // caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderParentBinding>inflateInternal(inflater, R.layout.item_my_order_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderParentBinding>inflateInternal(inflater, R.layout.item_my_order_parent, null, false, component);
  }

  public static ItemMyOrderParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_my_order_parent layout.
    return (ItemMyOrderParentBinding)bind(component, view, R.layout.item_my_order_parent);
  }
}
