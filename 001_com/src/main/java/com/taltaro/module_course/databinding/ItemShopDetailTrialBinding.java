/*
 * Gives typed access to the nine identified views of the item_shop_detail_trial layout: two
 * LinearLayouts, four TextViews and three plain Views, each exposed as a final field. The inflate
 * overloads create the tree from the layout, while the bind overloads attach to an existing one.
 * The overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated versions, which give the layout id to ViewDataBinding. The concrete subclass looks
 * the views up by id and passes them to the protected constructor in a fixed order.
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

public abstract class ItemShopDetailTrialBinding extends ViewDataBinding {
  /**
   * All nine view fields are set once by the constructor and never reassigned. Callers write text
   * and visibility through them directly.
   */
  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * These three are typed as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLabelTop;

  @NonNull
  public final View viewTop;

  /**
   * The subclass passes bindings[6], [9], [7], [4], [8], [5], [3], [2] and [1] in this order.
   * Swapping two arguments of the same type would still compile but wire the wrong view to a
   * field.
   */
  protected ItemShopDetailTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDesc,
      LinearLayout layoutItem,
      TextView textDesc,
      TextView textNumber,
      TextView textTime,
      TextView textTitle,
      View viewBottom,
      View viewLabelTop,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDesc = layoutDesc;
    this.layoutItem = layoutItem;
    this.textDesc = textDesc;
    this.textNumber = textNumber;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewBottom = viewBottom;
    this.viewLabelTop = viewLabelTop;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root. When it is false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemShopDetailTrialBinding>inflateInternal(inflater, R.layout.item_shop_detail_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both the parent and attaching are skipped, so the returned root is detached and has no
    // container parameters.
    return ViewDataBinding.<ItemShopDetailTrialBinding>inflateInternal(inflater, R.layout.item_shop_detail_trial, null, false, component);
  }

  public static ItemShopDetailTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view built from item_shop_detail_trial.
    return (ItemShopDetailTrialBinding)bind(component, view, R.layout.item_shop_detail_trial);
  }
}
