/*
 * Gives typed access to the close icon, the list and two text views of the dialog_dayi_package1
 * layout, by inflating it or by binding an existing view from it. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_dayi_package1. The
 * library supplies the concrete subclass. That subclass must hand the four views to the
 * constructor in field order: ivClose, recyclerView, tvBuyNumber, tvMorePackage.
 */
package com.taltaro.lib_common.databinding;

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
import com.taltaro.lib_common.R;

public abstract class DialogDayiPackage1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvMorePackage;

  /**
   * The parameter order decides which field gets which view. It does not follow the slot order the
   * subclass uses, so a subclass must reorder when it passes them.
   */
  protected DialogDayiPackage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView recyclerView,
      TextView tvBuyNumber,
      TextView tvMorePackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvBuyNumber = tvBuyNumber;
    this.tvMorePackage = tvMorePackage;
  }

  @NonNull
  public static DialogDayiPackage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayiPackage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the overloads without it pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogDayiPackage1Binding>inflateInternal(inflater, R.layout.dialog_dayi_package1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayiPackage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayiPackage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout_ attributes are not
    // applied.
    return ViewDataBinding.<DialogDayiPackage1Binding>inflateInternal(inflater, R.layout.dialog_dayi_package1, null, false, component);
  }

  public static DialogDayiPackage1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayiPackage1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_dayi_package1 layout.
    return (DialogDayiPackage1Binding)bind(component, view, R.layout.dialog_dayi_package1);
  }
}
