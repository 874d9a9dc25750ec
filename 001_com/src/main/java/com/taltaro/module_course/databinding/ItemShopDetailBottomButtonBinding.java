/*
 * Declares the typed binding for layout item_shop_detail_bottom_button, which exposes its one
 * TextView as the field text. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Those
 * overloads call the library's inflateInternal or bind with this layout id.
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

public abstract class ItemShopDetailBottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ItemShopDetailBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the views a subclass maps, and final after that.
    this.text = text;
  }

  @NonNull
  public static ItemShopDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only provides layout params, and a
    // null root provides none.
    return ViewDataBinding.<ItemShopDetailBottomButtonBinding>inflateInternal(inflater, R.layout.item_shop_detail_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopDetailBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<ItemShopDetailBottomButtonBinding>inflateInternal(inflater, R.layout.item_shop_detail_bottom_button, null, false, component);
  }

  public static ItemShopDetailBottomButtonBinding bind(@NonNull View view) {
    // For a view that was inflated without going through this class, for example by a parent
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopDetailBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view and this layout id. The cast relies on the
    // view having been inflated from item_shop_detail_bottom_button.
    return (ItemShopDetailBottomButtonBinding)bind(component, view, R.layout.item_shop_detail_bottom_button);
  }
}
