/*
 * Holds typed references to the four id-bearing views of the item_shop_order_buy_notice layout:
 * one HtmlView from the common library and three TextViews. It offers static factories to inflate
 * the layout or bind a view already inflated from it. The non-deprecated factories supply
 * DataBindingUtil's default component and call deprecated overloads that do the work through
 * inflateInternal or bind.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltaro.lib_common.view.HtmlView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the item_shop_order_buy_notice layout, a purchase notice of an ordered product; the view fields are fixed at construction.
 */
public abstract class ItemShopOrderBuyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView tvNotice;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order follows the subclass's slots: tvNotice is slot 1 and tvTitle is slot 4.
   */
  protected ItemShopOrderBuyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlView tvNotice, TextView tvNoticeType, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
    this.tvNoticeType = tvNoticeType;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShopOrderBuyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set on DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopOrderBuyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItemShopOrderBuyNoticeBinding>inflateInternal(inflater, R.layout.item_shop_order_buy_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopOrderBuyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopOrderBuyNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no layout params, and the caller
    // attaches the view.
    return ViewDataBinding.<ItemShopOrderBuyNoticeBinding>inflateInternal(inflater, R.layout.item_shop_order_buy_notice, null, false, component);
  }

  public static ItemShopOrderBuyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopOrderBuyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_shop_order_buy_notice layout; the result is cast to this type.
    return (ItemShopOrderBuyNoticeBinding)bind(component, view, R.layout.item_shop_order_buy_notice);
  }
}
