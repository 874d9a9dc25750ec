/*
 * Typed access to item_dialog_customer_htmlview, exposing its HtmlView as text and a TextView as
 * textTitle. Callers inflate a fresh tree or bind one that is already inflated. The overloads
 * without a component forward DataBindingUtil's default component, and every path ends in
 * inflateInternal or the inherited bind keyed by the same layout id.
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

public abstract class ItemDialogCustomerHtmlviewBinding extends ViewDataBinding {
  @NonNull
  public final HtmlView text;

  @NonNull
  public final TextView textTitle;

  protected ItemDialogCustomerHtmlviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlView text,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemDialogCustomerHtmlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCustomerHtmlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCustomerHtmlviewBinding>inflateInternal(inflater, R.layout.item_dialog_customer_htmlview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCustomerHtmlviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCustomerHtmlviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCustomerHtmlviewBinding>inflateInternal(inflater, R.layout.item_dialog_customer_htmlview, null, false, component);
  }

  public static ItemDialogCustomerHtmlviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCustomerHtmlviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_dialog_customer_htmlview; passing the layout id makes
    // the lookup use that layout's binding.
    return (ItemDialogCustomerHtmlviewBinding)bind(component, view, R.layout.item_dialog_customer_htmlview);
  }
}
