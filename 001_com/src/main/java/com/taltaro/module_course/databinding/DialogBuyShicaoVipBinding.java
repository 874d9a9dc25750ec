/*
 * Holds eight views of dialog_buy_shicao_vip as public final fields. Static factories either
 * inflate that layout or bind a view already inflated from it. Each factory ends in
 * ViewDataBinding's inflate or bind with the same layout id, and the subclass supplies the views
 * through the protected constructor.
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
import com.taltaro.module_course.R;

public abstract class DialogBuyShicaoVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuyPercent;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvVipBuy;

  /**
   * Plain View type, so whatever view class sits under this id fits.
   */
  @NonNull
  public final View vipBuy;

  /**
   * Stores the views unchanged, in parameter order; _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected DialogBuyShicaoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      ImageView ivClose,
      TextView tvBuyPercent,
      TextView tvTips1,
      TextView tvTips2,
      TextView tvTips3,
      TextView tvVipBuy,
      View vipBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivClose = ivClose;
    this.tvBuyPercent = tvBuyPercent;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvVipBuy = tvVipBuy;
    this.vipBuy = vipBuy;
  }

  @NonNull
  public static DialogBuyShicaoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree joins root or
    // root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyShicaoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The variant with an explicit component, using the same layout id as every other factory
    // here.
    return ViewDataBinding.<DialogBuyShicaoVipBinding>inflateInternal(inflater, R.layout.dialog_buy_shicao_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyShicaoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyShicaoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, passing null and false, so the root has no parent until the caller adds
    // it.
    return ViewDataBinding.<DialogBuyShicaoVipBinding>inflateInternal(inflater, R.layout.dialog_buy_shicao_vip, null, false, component);
  }

  public static DialogBuyShicaoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyShicaoVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this class; no views are
    // created.
    return (DialogBuyShicaoVipBinding)bind(component, view, R.layout.dialog_buy_shicao_vip);
  }
}
