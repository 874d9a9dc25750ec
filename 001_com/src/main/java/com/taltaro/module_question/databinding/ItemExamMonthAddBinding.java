/*
 * Gives typed access to the checkbox and title text view of the item_exam_month_add layout. Every
 * static inflate or bind overload ends in a ViewDataBinding call that carries this layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. The instance
 * returned already has both view fields filled, so callers can use them right away.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemExamMonthAddBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass looks the views up before calling this, so the fields can stay final and need no
   * lookup later.
   */
  protected ItemExamMonthAddBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemExamMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent passed with attachToRoot false lets the inflated root take layout parameters from
    // it without being added to it.
    return ViewDataBinding.<ItemExamMonthAddBinding>inflateInternal(inflater, R.layout.item_exam_month_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamMonthAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<ItemExamMonthAddBinding>inflateInternal(inflater, R.layout.item_exam_month_add, null, false, component);
  }

  @NonNull
  public static ItemExamMonthAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_exam_month_add; the cast relies on the binding
    // found for that layout id.
    return (ItemExamMonthAddBinding)bind(component, view, R.layout.item_exam_month_add);
  }
}
