/*
 * Gives typed access to the three text views of the dialog_buy_pact layout, reached by inflating
 * the layout or by binding a view inflated from it. Each overload finishes in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_buy_pact. The
 * concrete subclass passes the views to the constructor in field order: tvGoPact, tvNext, tvTips.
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

public abstract class DialogBuyPactBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoPact;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order fixes which located view lands in which field. A subclass must pass them
   * in that order, whatever slot order it found them in.
   */
  protected DialogBuyPactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoPact,
      TextView tvNext,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoPact = tvGoPact;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogBuyPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the overloads without it fill in
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogBuyPactBinding>inflateInternal(inflater, R.layout.dialog_buy_pact, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyPactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyPactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<DialogBuyPactBinding>inflateInternal(inflater, R.layout.dialog_buy_pact, null, false, component);
  }

  public static DialogBuyPactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyPactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_buy_pact layout.
    return (DialogBuyPactBinding)bind(component, view, R.layout.dialog_buy_pact);
  }
}
