/*
 * Holds typed references to the views of the activity_do_question_notes layout: a nested
 * action-bar binding, an edit field and a time text. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component, and a subclass supplies
 * the concrete views through the protected constructor.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_question.R;

public abstract class ActivityDoQuestionNotesBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView textTime;

  /**
   * Every field is final and set only here, so the references stay fixed for the life of the
   * binding.
   */
  protected ActivityDoQuestionNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, EditText edit, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edit = edit;
    this.textTime = textTime;
  }

  @NonNull
  public static ActivityDoQuestionNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQuestionNotesBinding>inflateInternal(inflater, R.layout.activity_do_question_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoQuestionNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQuestionNotesBinding>inflateInternal(inflater, R.layout.activity_do_question_notes, null, false, component);
  }

  @NonNull
  public static ActivityDoQuestionNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoQuestionNotesBinding)bind(component, view, R.layout.activity_do_question_notes);
  }
}
