/*
 * Typed holder for item_do_question_answer_statistics that exposes three TextViews, textHalfRight,
 * textRight and textWrong. inflate and bind give the statistics layout id to ViewDataBinding,
 * which returns the concrete subclass with the fields set, so callers update the views without
 * findViewById.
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

public abstract class ItemDoQuestionAnswerStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHalfRight;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textWrong;

  /**
   * Views come in alphabetical field order, not in the layout's slot order; the subclass does the
   * reordering when it calls here.
   */
  protected ItemDoQuestionAnswerStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textHalfRight, TextView textRight, TextView textWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHalfRight = textHalfRight;
    this.textRight = textRight;
    this.textWrong = textWrong;
  }

  @NonNull
  public static ItemDoQuestionAnswerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated layout, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemDoQuestionAnswerStatisticsBinding>inflateInternal(inflater, R.layout.item_do_question_answer_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root view itself.
    return ViewDataBinding.<ItemDoQuestionAnswerStatisticsBinding>inflateInternal(inflater, R.layout.item_do_question_answer_statistics, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view of item_do_question_answer_statistics; the returned binding is cast to
    // this type.
    return (ItemDoQuestionAnswerStatisticsBinding)bind(component, view, R.layout.item_do_question_answer_statistics);
  }
}
