/*
 * Holds typed references to the views of the activity_do_qusetion_comment_reply layout: a nested
 * action-bar binding, a comment edit field, a bottom comment bar, a LoadMoreRecyclerView list and
 * a cancel text. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view. Calls without a component use DataBindingUtil's default
 * component. The concrete views come from a subclass through the protected constructor.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_question.R;

public abstract class ActivityDoQusetionCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final EditText editComment;

  /**
   * Container of the bottom row that holds the comment edit field.
   */
  @NonNull
  public final LinearLayout layoutBottomComment;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView textEditCancel;

  /**
   * Parameters come in field order, not slot order, so each subclass must pass every view in this
   * exact position.
   */
  protected ActivityDoQusetionCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, EditText editComment, LinearLayout layoutBottomComment, LoadMoreRecyclerView recyclerView, TextView textEditCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editComment = editComment;
    this.layoutBottomComment = layoutBottomComment;
    this.recyclerView = recyclerView;
    this.textEditCancel = textEditCancel;
  }

  @NonNull
  public static ActivityDoQusetionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQusetionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQusetionCommentReplyBinding>inflateInternal(inflater, R.layout.activity_do_qusetion_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoQusetionCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQusetionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQusetionCommentReplyBinding>inflateInternal(inflater, R.layout.activity_do_qusetion_comment_reply, null, false, component);
  }

  @NonNull
  public static ActivityDoQusetionCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQusetionCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this same layout.
    return (ActivityDoQusetionCommentReplyBinding)bind(component, view, R.layout.activity_do_qusetion_comment_reply);
  }
}
