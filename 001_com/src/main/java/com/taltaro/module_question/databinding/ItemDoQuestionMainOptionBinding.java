/*
 * Gives typed access to four views of the item_do_question_main_option layout: a LinearLayout, an
 * HtmlView, an OptionView from this module and a TextView. Static factories create the binding.
 * Inflate overloads create a fresh tree from the layout, and bind overloads wrap one already
 * inflated from it. Each overload without a component fills in the library default and delegates
 * to the one that calls into the data binding library.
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
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.module_question.R;
import com.taltaro.module_question.view.OptionView;

public abstract class ItemDoQuestionMainOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final HtmlView textContent;

  @NonNull
  public final OptionView textOption;

  @NonNull
  public final TextView tvPause;

  /**
   * Arguments follow alphabetical field order: llOption, textContent, textOption, tvPause. Only
   * the type mismatch between them is checked by the compiler.
   */
  protected ItemDoQuestionMainOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOption, HtmlView textContent, OptionView textOption, TextView tvPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOption = llOption;
    this.textContent = textContent;
    this.textOption = textOption;
    this.tvPause = tvPause;
  }

  @NonNull
  public static ItemDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to the parent; false uses the parent only for layout
    // parameters.
    return ViewDataBinding.<ItemDoQuestionMainOptionBinding>inflateInternal(inflater, R.layout.item_do_question_main_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMainOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root detached, with no layout parameters derived from a
    // parent.
    return ViewDataBinding.<ItemDoQuestionMainOptionBinding>inflateInternal(inflater, R.layout.item_do_question_main_option, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionMainOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionMainOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared lookup, keyed by layout id, returns the base binding
    // type.
    return (ItemDoQuestionMainOptionBinding)bind(component, view, R.layout.item_do_question_main_option);
  }
}
