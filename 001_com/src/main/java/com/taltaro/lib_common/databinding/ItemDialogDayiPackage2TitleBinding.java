/*
 * Typed access to item_dialog_dayi_package2_title, whose only exposed child is the TextView
 * tvTitle. Four inflate overloads create a new tree, and two bind overloads wrap one that is
 * already inflated. The shorter forms add DataBindingUtil's default component and delegate, so
 * each call reaches inflateInternal or the inherited bind with this layout id.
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

public abstract class ItemDialogDayiPackage2TitleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from mapping slot 1 of ItemDialogDayiPackage2TitleBindingImpl.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemDialogDayiPackage2TitleBindingImpl passes 0.
   */
  protected ItemDialogDayiPackage2TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogDayiPackage2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogDayiPackage2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogDayiPackage2TitleBinding>inflateInternal(inflater, R.layout.item_dialog_dayi_package2_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogDayiPackage2TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogDayiPackage2TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, and with no parent the root's layout_ attributes yield no
    // LayoutParams.
    return ViewDataBinding.<ItemDialogDayiPackage2TitleBinding>inflateInternal(inflater, R.layout.item_dialog_dayi_package2_title, null, false, component);
  }

  public static ItemDialogDayiPackage2TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogDayiPackage2TitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogDayiPackage2TitleBinding)bind(component, view, R.layout.item_dialog_dayi_package2_title);
  }
}
