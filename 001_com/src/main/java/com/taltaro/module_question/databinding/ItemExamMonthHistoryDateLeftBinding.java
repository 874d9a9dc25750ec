/*
 * Gives typed access to an inner LinearLayout and a text view in the
 * item_exam_month_history_date_left layout. Every static factory ends at ViewDataBinding with this
 * layout id, either inflating a new tree or binding an existing one. The overloads without a
 * component pass DataBindingUtil's default component. The returned binding already holds both
 * views, so callers can fill the text or adjust the inner layout right away.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemExamMonthHistoryDateLeftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView text;

  /**
   * Both views come already resolved from the subclass's lookup, so the fields are final.
   */
  protected ItemExamMonthHistoryDateLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutMain, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.text = text;
  }

  @NonNull
  public static ItemExamMonthHistoryDateLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthHistoryDateLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true
    // the root is added to it.
    return ViewDataBinding.<ItemExamMonthHistoryDateLeftBinding>inflateInternal(inflater, R.layout.item_exam_month_history_date_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamMonthHistoryDateLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthHistoryDateLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root somewhere.
    return ViewDataBinding.<ItemExamMonthHistoryDateLeftBinding>inflateInternal(inflater, R.layout.item_exam_month_history_date_left, null, false, component);
  }

  @NonNull
  public static ItemExamMonthHistoryDateLeftBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthHistoryDateLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved from the view belongs to
    // item_exam_month_history_date_left.
    return (ItemExamMonthHistoryDateLeftBinding)bind(component, view, R.layout.item_exam_month_history_date_left);
  }
}
