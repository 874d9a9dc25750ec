/*
 * Gives typed access to the checkbox and title text view of the item_exam_month_add_title layout.
 * Both inflate paths and both bind paths pass this layout id on to ViewDataBinding. The shorter
 * overloads supply DataBindingUtil's default component and then delegate to the longer ones.
 * Callers get an object whose two public view fields are set before it is returned.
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

public abstract class ItemExamMonthAddTitleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textTitle;

  /**
   * The views are looked up by the subclass and passed in, which lets the fields be final and
   * non-null.
   */
  protected ItemExamMonthAddTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemExamMonthAddTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthAddTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<ItemExamMonthAddTitleBinding>inflateInternal(inflater, R.layout.item_exam_month_add_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamMonthAddTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthAddTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so the caller is responsible for placing it in a hierarchy.
    return ViewDataBinding.<ItemExamMonthAddTitleBinding>inflateInternal(inflater, R.layout.item_exam_month_add_title, null, false, component);
  }

  @NonNull
  public static ItemExamMonthAddTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthAddTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_exam_month_add_title, otherwise the cast on the result fails.
    return (ItemExamMonthAddTitleBinding)bind(component, view, R.layout.item_exam_month_add_title);
  }
}
