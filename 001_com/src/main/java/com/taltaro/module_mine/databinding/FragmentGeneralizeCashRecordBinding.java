/*
 * Typed handle for the fragment_generalize_cash_record layout. It exposes six views as public
 * final fields: a LoadMoreRecyclerView, a textNone label, and text views for type and time, each
 * split into a tip and a select part. The subclass finds the views and passes them through the
 * constructor. Each inflate overload delegates to ViewDataBinding.inflateInternal with
 * R.layout.fragment_generalize_cash_record. Each bind overload wraps an existing view. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so callers fill these views directly in code.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_mine.R;

public abstract class FragmentGeneralizeCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView textNone;

  @NonNull
  public final TextView textTimeSelect;

  @NonNull
  public final TextView textTimeTip;

  @NonNull
  public final TextView textTypeSelect;

  @NonNull
  public final TextView textTypeTip;

  /**
   * The parameter order here fixes how the subclass must order its casts from the bindings array.
   * Reordering the parameters would silently give fields of the same type to the wrong TextView.
   */
  protected FragmentGeneralizeCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadMoreRecyclerView recyclerView, TextView textNone, TextView textTimeSelect, TextView textTimeTip, TextView textTypeSelect, TextView textTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textNone = textNone;
    this.textTimeSelect = textTimeSelect;
    this.textTimeTip = textTimeTip;
    this.textTypeSelect = textTypeSelect;
    this.textTypeTip = textTypeTip;
  }

  @NonNull
  public static FragmentGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new root is added to root. Either way, the returned
    // binding refers to the inflated root.
    return ViewDataBinding.<FragmentGeneralizeCashRecordBinding>inflateInternal(inflater, R.layout.fragment_generalize_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so layout params declared on the root are not applied until a caller adds
    // it to a container.
    return ViewDataBinding.<FragmentGeneralizeCashRecordBinding>inflateInternal(inflater, R.layout.fragment_generalize_cash_record, null, false, component);
  }

  public static FragmentGeneralizeCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralizeCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_generalize_cash_record, because the binder is chosen by
    // that layout id.
    return (FragmentGeneralizeCashRecordBinding)bind(component, view, R.layout.fragment_generalize_cash_record);
  }
}
