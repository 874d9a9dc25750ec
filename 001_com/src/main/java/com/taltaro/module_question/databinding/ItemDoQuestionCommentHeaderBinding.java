/*
 * Holds the single TextView of the item_do_question_comment_header layout and offers the same
 * inflate and bind routes as the other item bindings. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated variants, which pass this
 * layout id to the ViewDataBinding base.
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

public abstract class ItemDoQuestionCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCommentHeader;

  /**
   * The base supplies textCommentHeader after looking it up by id; the local field count is passed
   * through to ViewDataBinding unchanged.
   */
  protected ItemDoQuestionCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textCommentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCommentHeader = textCommentHeader;
  }

  @NonNull
  public static ItemDoQuestionCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoQuestionCommentHeaderBinding>inflateInternal(inflater, R.layout.item_do_question_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned view has no parent and must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemDoQuestionCommentHeaderBinding>inflateInternal(inflater, R.layout.item_do_question_comment_header, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_do_question_comment_header for the cast to hold.
    return (ItemDoQuestionCommentHeaderBinding)bind(component, view, R.layout.item_do_question_comment_header);
  }
}
