/*
 * Wraps the item_do_question_history_bottom layout and exposes its single TextView as the final
 * field text. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * under a parent or detached. The bind overloads wrap a root that already exists. Overloads
 * without a component fill in DataBindingUtil's default component and pass on to the deprecated
 * ones that take it.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class ItemDoQuestionHistoryBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Keeps the TextView the concrete subclass located; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemDoQuestionHistoryBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemDoQuestionHistoryBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoQuestionHistoryBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent right away. With false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ItemDoQuestionHistoryBottomBinding>inflateInternal(inflater, R.layout.item_do_question_history_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoQuestionHistoryBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned free-standing.
    return ViewDataBinding.<ItemDoQuestionHistoryBottomBinding>inflateInternal(inflater, R.layout.item_do_question_history_bottom, null, false, component);
  }

  public static ItemDoQuestionHistoryBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoQuestionHistoryBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of item_do_question_history_bottom. The base bind resolves the binding for
    // that layout id, and the cast returns it as this type.
    return (ItemDoQuestionHistoryBottomBinding)bind(component, view, R.layout.item_do_question_history_bottom);
  }
}
