/*
 * Gives typed access to the seven text views of the item_exam_month_main layout: three buttons and
 * four labels for a title, tip, score and bottom line. Every static factory ends in
 * ViewDataBinding with this layout id, and the overloads without a component argument fill in
 * DataBindingUtil's default component. The constructor takes the seven views in alphabetical
 * order, which differs from their slot order in the subclass, so adding a view means changing both
 * places.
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

public abstract class ItemExamMonthMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters are in alphabetical field order. The subclass must pass each view in the matching
   * position, or two text views would be swapped with no cast error.
   */
  protected ItemExamMonthMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn1, TextView btn2, TextView btn3, TextView textBottom, TextView textScore, TextView textTip, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.textBottom = textBottom;
    this.textScore = textScore;
    this.textTip = textTip;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemExamMonthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the root is
    // added under it.
    return ViewDataBinding.<ItemExamMonthMainBinding>inflateInternal(inflater, R.layout.item_exam_month_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamMonthMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so it must be attached by the caller, for example inside a
    // list adapter.
    return ViewDataBinding.<ItemExamMonthMainBinding>inflateInternal(inflater, R.layout.item_exam_month_main, null, false, component);
  }

  @NonNull
  public static ItemExamMonthMainBinding bind(@NonNull View view) {
    // The view must be the root of an item_exam_month_main tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding resolved from the view being for item_exam_month_main; any other
    // layout makes the cast fail.
    return (ItemExamMonthMainBinding)bind(component, view, R.layout.item_exam_month_main);
  }
}
