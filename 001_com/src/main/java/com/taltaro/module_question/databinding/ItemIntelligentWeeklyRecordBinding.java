/*
 * Declares the typed handle for the weekly-record item layout. It holds four TextView references
 * assigned once in the constructor. Static inflate and bind factories pick a data-binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(). They pass
 * R.layout.item_intelligent_weekly_record to ViewDataBinding, which creates the concrete binding.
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
import com.taltaro.module_question.R;

public abstract class ItemIntelligentWeeklyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUndo;

  /**
   * The four TextViews share one type, so the compiler cannot catch a subclass passing them in the
   * wrong order. The expected order is btn, textTip, textTitle, textUndo.
   */
  protected ItemIntelligentWeeklyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, TextView textTip, TextView textTitle, TextView textUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.textTip = textTip;
    this.textTitle = textTitle;
    this.textUndo = textUndo;
  }

  @NonNull
  public static ItemIntelligentWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ItemIntelligentWeeklyRecordBinding>inflateInternal(inflater, R.layout.item_intelligent_weekly_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the root view to its
    // container.
    return ViewDataBinding.<ItemIntelligentWeeklyRecordBinding>inflateInternal(inflater, R.layout.item_intelligent_weekly_record, null, false, component);
  }

  @NonNull
  public static ItemIntelligentWeeklyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelligentWeeklyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.item_intelligent_weekly_record.
    return (ItemIntelligentWeeklyRecordBinding)bind(component, view, R.layout.item_intelligent_weekly_record);
  }
}
