/*
 * Typed access to the views of the item_do_question_answer layout: the static inflate and bind
 * methods give that layout's resource id to ViewDataBinding, which builds the concrete binding and
 * passes in the one TextView, so callers read the text field instead of searching by id.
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

public abstract class ItemDoQuestionAnswerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it keeps pointing at the same view for the binding's
   * life.
   */
  @NonNull
  public final TextView text;

  protected ItemDoQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and lets the four-argument overload inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoQuestionAnswerBinding>inflateInternal(inflater, R.layout.item_do_question_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ItemDoQuestionAnswerBinding>inflateInternal(inflater, R.layout.item_do_question_answer, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of item_do_question_answer fits; the result is cast to this type.
    return (ItemDoQuestionAnswerBinding)bind(component, view, R.layout.item_do_question_answer);
  }
}
