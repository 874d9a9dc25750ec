/*
 * Exposes four views of the dialog_buy_shicao_single layout, two images and two text views, as
 * public final fields. Static factories either inflate that layout or bind a view already built
 * from it. Each factory ends in ViewDataBinding's inflate or bind with the same layout id, and the
 * subclass fills the fields through the protected constructor.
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

public abstract class DialogBuyShicaoSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvTips1;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, since
   * nothing is observed here.
   */
  protected DialogBuyShicaoSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover,
      ImageView ivClose,
      TextView tvGoBuy,
      TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivClose = ivClose;
    this.tvGoBuy = tvGoBuy;
    this.tvTips1 = tvTips1;
  }

  @NonNull
  public static DialogBuyShicaoSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new tree to root; false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyShicaoSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A component passed here replaces the default for this binding.
    return ViewDataBinding.<DialogBuyShicaoSingleBinding>inflateInternal(inflater, R.layout.dialog_buy_shicao_single, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyShicaoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyShicaoSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and the caller must place it.
    return ViewDataBinding.<DialogBuyShicaoSingleBinding>inflateInternal(inflater, R.layout.dialog_buy_shicao_single, null, false, component);
  }

  public static DialogBuyShicaoSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyShicaoSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_buy_shicao_single; no views are created.
    return (DialogBuyShicaoSingleBinding)bind(component, view, R.layout.dialog_buy_shicao_single);
  }
}
