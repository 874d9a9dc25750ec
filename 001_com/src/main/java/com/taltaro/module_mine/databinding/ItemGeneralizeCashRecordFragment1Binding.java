/*
 * Declares the abstract binding for layout item_generalize_cash_record_fragment1, holding final
 * references to one ImageView and six TextViews from that layout. The inflate overloads create the
 * view tree from the layout resource and return its binding, and the bind overloads attach a
 * binding to a view already inflated from it. Each overload without a component argument forwards
 * to a deprecated one that takes DataBindingUtil.getDefaultComponent(), so each operation has one
 * real path. ItemGeneralizeCashRecordFragment1BindingImpl supplies the located views to the
 * constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemGeneralizeCashRecordFragment1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTime1;

  /**
   * Stores the views a subclass has already located; the fields are final, so they are fixed for
   * the life of the binding. _localFieldCount is handed to ViewDataBinding unchanged, and the
   * shown subclass passes 0.
   */
  protected ItemGeneralizeCashRecordFragment1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHead, TextView textCode, TextView textNick, TextView textPrice, TextView textStatus, TextView textTime, TextView textTime1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.textCode = textCode;
    this.textNick = textNick;
    this.textPrice = textPrice;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTime1 = textTime1;
  }

  /**
   * root supplies the layout parameters for the new tree; with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  public static ItemGeneralizeCashRecordFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralizeCashRecordFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_generalize_cash_record_fragment1 and returns its binding typed as
    // this class.
    return ViewDataBinding.<ItemGeneralizeCashRecordFragment1Binding>inflateInternal(inflater, R.layout.item_generalize_cash_record_fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralizeCashRecordFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralizeCashRecordFragment1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralizeCashRecordFragment1Binding>inflateInternal(inflater, R.layout.item_generalize_cash_record_fragment1, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout, normally its root.
   */
  public static ItemGeneralizeCashRecordFragment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralizeCashRecordFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class relies on the binding found for the view being for
    // R.layout.item_generalize_cash_record_fragment1.
    return (ItemGeneralizeCashRecordFragment1Binding)bind(component, view, R.layout.item_generalize_cash_record_fragment1);
  }
}
