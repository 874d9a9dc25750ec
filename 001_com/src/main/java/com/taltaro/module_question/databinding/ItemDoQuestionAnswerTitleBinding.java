/*
 * Typed holder for item_do_question_answer_title, exposing two LinearLayouts and six TextViews
 * from that layout. The static inflate and bind methods pass the title layout id to
 * ViewDataBinding, which creates the concrete subclass and fills all eight final fields through
 * the protected constructor; callers then use the fields directly.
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

public abstract class ItemDoQuestionAnswerTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textHalfRight;

  @NonNull
  public final TextView textPartDescription;

  @NonNull
  public final TextView textPartScore;

  @NonNull
  public final TextView textPartTitle;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textWrong;

  /**
   * All eight views must be passed in alphabetical field order, layoutAnswer first and textWrong
   * last; a caller giving layout order would silently swap fields of the same type, since the
   * types still match.
   */
  protected ItemDoQuestionAnswerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAnswer, LinearLayout layoutMain, TextView textHalfRight, TextView textPartDescription, TextView textPartScore, TextView textPartTitle, TextView textRight, TextView textWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAnswer = layoutAnswer;
    this.layoutMain = layoutMain;
    this.textHalfRight = textHalfRight;
    this.textPartDescription = textPartDescription;
    this.textPartScore = textPartScore;
    this.textPartTitle = textPartTitle;
    this.textRight = textRight;
    this.textWrong = textWrong;
  }

  @NonNull
  public static ItemDoQuestionAnswerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_do_question_answer_title into root, attaching only if
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ItemDoQuestionAnswerTitleBinding>inflateInternal(inflater, R.layout.item_do_question_answer_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is returned unattached and the caller must add it.
    return ViewDataBinding.<ItemDoQuestionAnswerTitleBinding>inflateInternal(inflater, R.layout.item_do_question_answer_title, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is already the root of item_do_question_answer_title; the binding is
    // cast to this type.
    return (ItemDoQuestionAnswerTitleBinding)bind(component, view, R.layout.item_do_question_answer_title);
  }
}
