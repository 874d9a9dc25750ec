/*
 * Declares the binding type for the popup_shop_detail_buy layout, holding its close image,
 * recycler view and two text views as final fields. Inflation and binding both resolve through
 * ViewDataBinding with this layout's id: inflate overloads call inflateInternal and bind overloads
 * call bind. When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class PopupShopDetailBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTip;

  /**
   * The subclass supplies each view already cast to its type. Fields are assigned once and stay
   * fixed for the binding's life.
   */
  protected PopupShopDetailBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      RecyclerView recyclerView,
      TextView textBtn,
      TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
    this.textTip = textTip;
  }

  @NonNull
  public static PopupShopDetailBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the shared end point for the parented inflate overloads. The component is handed to
    // the library unchanged and may be null.
    return ViewDataBinding.<PopupShopDetailBuyBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShopDetailBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShopDetailBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the shared end point for the parentless overloads: it passes a null parent and
    // attachToRoot false.
    return ViewDataBinding.<PopupShopDetailBuyBinding>inflateInternal(inflater, R.layout.popup_shop_detail_buy, null, false, component);
  }

  public static PopupShopDetailBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShopDetailBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by this layout id, and the result is cast to this
    // type.
    return (PopupShopDetailBuyBinding)bind(component, view, R.layout.popup_shop_detail_buy);
  }
}
