/*
 * Binds the item_already_solution_add_question_reply layout and publishes its one TextView as a
 * final field named text. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads wrap a root that is already inflated. Overloads without a
 * component fill in DataBindingUtil's default component and pass on to the deprecated ones that
 * take it.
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

public abstract class ItemAlreadySolutionAddQuestionReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The view arrives already resolved from the concrete subclass; this constructor only stores it.
   */
  protected ItemAlreadySolutionAddQuestionReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemAlreadySolutionAddQuestionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySolutionAddQuestionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are passed as given. A null parent skips attachment and parent
    // layout params.
    return ViewDataBinding.<ItemAlreadySolutionAddQuestionReplyBinding>inflateInternal(inflater, R.layout.item_already_solution_add_question_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlreadySolutionAddQuestionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadySolutionAddQuestionReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot: the root comes back unattached.
    return ViewDataBinding.<ItemAlreadySolutionAddQuestionReplyBinding>inflateInternal(inflater, R.layout.item_already_solution_add_question_reply, null, false, component);
  }

  public static ItemAlreadySolutionAddQuestionReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlreadySolutionAddQuestionReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_already_solution_add_question_reply; the base lookup is
    // keyed by that layout id, and the result is cast to this type.
    return (ItemAlreadySolutionAddQuestionReplyBinding)bind(component, view, R.layout.item_already_solution_add_question_reply);
  }
}
