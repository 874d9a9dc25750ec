/*
 * Exposes three text views of dialog_shicao_main_charge_choose as public final fields. Static
 * factories either inflate the layout or bind a view already inflated from it, and each ends in
 * ViewDataBinding's inflate or bind with that layout id. The subclass fills the fields through the
 * protected constructor.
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

public abstract class DialogShicaoMainChargeChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChargeAll;

  @NonNull
  public final TextView tvChargeFree;

  @NonNull
  public final TextView tvChargePay;

  /**
   * The subclass passes the views in this parameter order; since all three share the TextView
   * type, swapping two arguments would still compile but assign the wrong views.
   */
  protected DialogShicaoMainChargeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChargeAll,
      TextView tvChargeFree,
      TextView tvChargePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChargeAll = tvChargeAll;
    this.tvChargeFree = tvChargeFree;
    this.tvChargePay = tvChargePay;
  }

  @NonNull
  public static DialogShicaoMainChargeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true joins the tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShicaoMainChargeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The variant with an explicit component, inflating the same layout.
    return ViewDataBinding.<DialogShicaoMainChargeChooseBinding>inflateInternal(inflater, R.layout.dialog_shicao_main_charge_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShicaoMainChargeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShicaoMainChargeChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: no container is given and nothing is attached.
    return ViewDataBinding.<DialogShicaoMainChargeChooseBinding>inflateInternal(inflater, R.layout.dialog_shicao_main_charge_choose, null, false, component);
  }

  public static DialogShicaoMainChargeChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShicaoMainChargeChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout and casts the result; no views are
    // created.
    return (DialogShicaoMainChargeChooseBinding)bind(component, view, R.layout.dialog_shicao_main_charge_choose);
  }
}
