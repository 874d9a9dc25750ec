/*
 * Typed holder for item_do_question_answer_report, exposing three TextViews. The static inflate
 * and bind methods pass the report layout id to ViewDataBinding, which builds the concrete
 * subclass and fills these fields through the protected constructor; after that the fields are
 * read directly.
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

public abstract class ItemDoQuestionAnswerReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textScoreDescribe;

  @NonNull
  public final TextView textTip;

  /**
   * Parameters arrive in name order, textScore, textScoreDescribe, textTip, and each is stored in
   * the matching final field.
   */
  protected ItemDoQuestionAnswerReportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textScore, TextView textScoreDescribe, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textScore = textScore;
    this.textScoreDescribe = textScoreDescribe;
    this.textTip = textTip;
  }

  @NonNull
  public static ItemDoQuestionAnswerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDoQuestionAnswerReportBinding>inflateInternal(inflater, R.layout.item_do_question_answer_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemDoQuestionAnswerReportBinding>inflateInternal(inflater, R.layout.item_do_question_answer_report, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be the root of item_do_question_answer_report.
    return (ItemDoQuestionAnswerReportBinding)bind(component, view, R.layout.item_do_question_answer_report);
  }
}
