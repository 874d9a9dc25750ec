/*
 * Typed handle for the popup_shop_detail_buy_text layout, holding its single TextView text. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with that layout id. Each bind
 * overload goes through ViewDataBinding.bind with the same id. Where the caller gives no
 * component, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class PopupShopDetailBuyTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The subclass passes the already-resolved text view here, and the base class keeps it in a
   * final field.
   */
  protected PopupShopDetailBuyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static PopupShopDetailBuyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters for the inflated
    // root.
    return ViewDataBinding.<PopupShopDetailBuyTextBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_text, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailBuyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null here, so the inflated root gets no layout parameters from the layout
    // file's layout_ attributes.
    return ViewDataBinding.<PopupShopDetailBuyTextBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy_text, null, false, component);
  }

  public static PopupShopDetailBuyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailBuyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a popup_shop_detail_buy_text tree.
    return (PopupShopDetailBuyTextBinding)bind(component, view, R.layout.popup_shop_detail_buy_text);
  }
}
