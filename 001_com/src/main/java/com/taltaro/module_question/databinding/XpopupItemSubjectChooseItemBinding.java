/*
 * Binds the xpopup_item_subject_choose_item layout and exposes its RecyclerView as recyclerView
 * and its TextView as textTips. Each inflate overload hands this layout id to
 * ViewDataBinding.inflateInternal, and each bind overload hands it to the base bind helper. The
 * concrete subclass returned sets both final fields through the protected constructor. Calls made
 * without a component use DataBindingUtil's default.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_question.R;

public abstract class XpopupItemSubjectChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTips;

  /**
   * The order is recyclerView first, then textTips. Subclasses must follow this order whatever
   * slots the views occupy.
   */
  protected XpopupItemSubjectChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textTips = textTips;
  }

  @NonNull
  public static XpopupItemSubjectChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A given root also supplies
    // layout params.
    return ViewDataBinding.<XpopupItemSubjectChooseItemBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static XpopupItemSubjectChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment returns a root view that belongs to no parent.
    return ViewDataBinding.<XpopupItemSubjectChooseItemBinding>inflateInternal(inflater, R.layout.xpopup_item_subject_choose_item, null, false, component);
  }

  @NonNull
  public static XpopupItemSubjectChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XpopupItemSubjectChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the helper builds the binding that matches
    // xpopup_item_subject_choose_item for the given view.
    return (XpopupItemSubjectChooseItemBinding)bind(component, view, R.layout.xpopup_item_subject_choose_item);
  }
}
