/*
 * Gives typed, non-null references to the eight views of the item_do_question_comment_reply
 * layout, including two nick TextViews and a plain View named viewSplit. Inflate and bind
 * overloads without a component argument forward, with DataBindingUtil's default component, to
 * deprecated variants. Those variants pass this layout id to the ViewDataBinding base, which
 * builds the concrete subclass and hands it the views through the protected constructor.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCommentReply;

  @NonNull
  public final ImageView imageGoodReply;

  @NonNull
  public final TextView textCommentReplayContent;

  @NonNull
  public final TextView textCommentReplyNick;

  @NonNull
  public final TextView textCommentReplyNick1;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textGoodReplyNum;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Five parameters are TextViews, so position alone decides which field gets which view; swapping
   * textCommentReplyNick and textCommentReplyNick1 would still compile.
   */
  protected ItemDoQuestionCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCommentReply, ImageView imageGoodReply, TextView textCommentReplayContent, TextView textCommentReplyNick, TextView textCommentReplyNick1, TextView textCommentTime, TextView textGoodReplyNum, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCommentReply = imageCommentReply;
    this.imageGoodReply = imageGoodReply;
    this.textCommentReplayContent = textCommentReplayContent;
    this.textCommentReplyNick = textCommentReplyNick;
    this.textCommentReplyNick1 = textCommentReplyNick1;
    this.textCommentTime = textCommentTime;
    this.textGoodReplyNum = textGoodReplyNum;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ItemDoQuestionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; false lets root only shape its layout
    // parameters.
    return ViewDataBinding.<ItemDoQuestionCommentReplyBinding>inflateInternal(inflater, R.layout.item_do_question_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a result that has no parent, so the caller must place it in a
    // container.
    return ViewDataBinding.<ItemDoQuestionCommentReplyBinding>inflateInternal(inflater, R.layout.item_do_question_comment_reply, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_do_question_comment_reply for the cast to hold.
    return (ItemDoQuestionCommentReplyBinding)bind(component, view, R.layout.item_do_question_comment_reply);
  }
}
