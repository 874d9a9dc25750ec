/*
 * Declares the four views of the shop purchase notice item: a title, a tag, a notice type and the
 * notice body. The notice body is an HtmlView, while the other three are plain TextViews. A
 * concrete subclass fills the final fields through the protected constructor. The static inflate
 * overloads create the item from item_shop_buy_notice, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.HtmlView;

@SuppressWarnings("unchecked")
public abstract class ItemShopBuyNoticeBinding extends ViewDataBinding {

  /**
   * Typed as this module's HtmlView rather than TextView, so callers reach it through that class's
   * own interface.
   */
  @NonNull
  public final HtmlView tvNotice;

  @NonNull
  public final TextView tvNoticeType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in alphabetical field order. The last three are all TextViews, so passing them
   * out of order compiles but swaps which field holds which view.
   */
  protected ItemShopBuyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView tvNotice, TextView tvNoticeType, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
    this.tvNoticeType = tvNoticeType;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Suited to adapter use with attachToRoot false: root only supplies layout parameters, and the
   * caller adds the returned view itself.
   */
  @NonNull
  public static ItemShopBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopBuyNoticeBinding>inflateInternal(inflater, R.layout.item_shop_buy_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopBuyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the result is detached and parent layout parameters
   * are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemShopBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopBuyNoticeBinding>inflateInternal(inflater, R.layout.item_shop_buy_notice, null, false, component);
  }

  /**
   * The view must be the root of item_shop_buy_notice for the lookup and cast to yield this type.
   */
  public static ItemShopBuyNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopBuyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopBuyNoticeBinding)bind(component, view, R.layout.item_shop_buy_notice);
  }
}
