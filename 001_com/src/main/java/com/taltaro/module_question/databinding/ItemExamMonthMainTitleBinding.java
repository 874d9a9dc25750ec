/*
 * Gives typed access to three views of the item_exam_month_main_title layout: a delete text, a
 * title text and a plain View above them. Each static inflate or bind overload forwards this
 * layout id to ViewDataBinding. The short overloads pass DataBindingUtil's default component.
 * viewTop is typed only as View, so callers can change its visibility or layout but need a cast
 * for anything more specific.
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

public abstract class ItemExamMonthMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewTop;

  /**
   * The three views are resolved by the subclass before this runs, so the fields are final and
   * non-null.
   */
  protected ItemExamMonthMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDel, TextView textTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDel = textDel;
    this.textTitle = textTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemExamMonthMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent; false uses the parent only for layout
    // parameters.
    return ViewDataBinding.<ItemExamMonthMainTitleBinding>inflateInternal(inflater, R.layout.item_exam_month_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamMonthMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached and has to be added to a hierarchy by the caller.
    return ViewDataBinding.<ItemExamMonthMainTitleBinding>inflateInternal(inflater, R.layout.item_exam_month_main_title, null, false, component);
  }

  @NonNull
  public static ItemExamMonthMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamMonthMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_exam_month_main_title, since the result is cast to
    // this type.
    return (ItemExamMonthMainTitleBinding)bind(component, view, R.layout.item_exam_month_main_title);
  }
}
