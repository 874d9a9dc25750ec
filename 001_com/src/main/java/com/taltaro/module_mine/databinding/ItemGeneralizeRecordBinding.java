/*
 * Declares the abstract binding for layout item_generalize_record, holding final references to one
 * ImageView and six TextViews from it. The inflate overloads build the tree from
 * R.layout.item_generalize_record and return the binding, and the bind overloads attach one to a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. ItemGeneralizeRecordBindingImpl
 * finds the seven views and hands them to the constructor.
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

public abstract class ItemGeneralizeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTip;

  /**
   * Views arrive in this parameter order from the subclass; each final field is set once here.
   */
  protected ItemGeneralizeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHead, TextView textDetail, TextView textLimit, TextView textNick, TextView textPrice, TextView textTime, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.textDetail = textDetail;
    this.textLimit = textLimit;
    this.textNick = textNick;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.textTip = textTip;
  }

  /**
   * Uses the default component; root and attachToRoot go through unchanged.
   */
  @NonNull
  public static ItemGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_generalize_record into root, attaching it there only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGeneralizeRecordBinding>inflateInternal(inflater, R.layout.item_generalize_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralizeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGeneralizeRecordBinding>inflateInternal(inflater, R.layout.item_generalize_record, null, false, component);
  }

  /**
   * The view must come from item_generalize_record, because the result is cast to this class.
   */
  public static ItemGeneralizeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralizeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under this layout id, then casts it.
    return (ItemGeneralizeRecordBinding)bind(component, view, R.layout.item_generalize_record);
  }
}
