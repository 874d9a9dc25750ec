/*
 * Gives non-null typed access to the eight views of the item_do_question_comment_reply_main
 * layout: three ImageViews, a content LinearLayout and four TextViews, two of them named
 * textCommentReplyNick and textCommentReplyNick1. As in the sibling bindings, overloads without a
 * component use DataBindingUtil's default component and forward to deprecated variants. Those
 * variants hand this layout id to the ViewDataBinding base, which builds the subclass and passes
 * the views into the protected constructor.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class ItemDoQuestionCommentReplyMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imageCommentPhoto;

  @NonNull
  public final ImageView imageGood;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textCommentReplyNick;

  @NonNull
  public final TextView textCommentReplyNick1;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textGoodNum;

  /**
   * The four TextView parameters in a row are told apart only by position, so swapping
   * textCommentTime and textGoodNum would compile and mislabel both fields.
   */
  protected ItemDoQuestionCommentReplyMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageComment, ImageView imageCommentPhoto, ImageView imageGood, LinearLayout layoutContent, TextView textCommentReplyNick, TextView textCommentReplyNick1, TextView textCommentTime, TextView textGoodNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComment = imageComment;
    this.imageCommentPhoto = imageCommentPhoto;
    this.imageGood = imageGood;
    this.layoutContent = layoutContent;
    this.textCommentReplyNick = textCommentReplyNick;
    this.textCommentReplyNick1 = textCommentReplyNick1;
    this.textCommentTime = textCommentTime;
    this.textGoodNum = textGoodNum;
  }

  @NonNull
  public static ItemDoQuestionCommentReplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemDoQuestionCommentReplyMainBinding>inflateInternal(inflater, R.layout.item_do_question_comment_reply_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionCommentReplyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a parentless view that the caller must add to a container.
    return ViewDataBinding.<ItemDoQuestionCommentReplyMainBinding>inflateInternal(inflater, R.layout.item_do_question_comment_reply_main, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionCommentReplyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_do_question_comment_reply_main.
    return (ItemDoQuestionCommentReplyMainBinding)bind(component, view, R.layout.item_do_question_comment_reply_main);
  }
}
