/*
 * Gives non-null typed access to the seven views of the item_do_question_comment_reply_comment
 * layout: three ImageViews, one content LinearLayout and three TextViews. Overloads without a
 * component argument forward, with DataBindingUtil's default component, to deprecated variants.
 * Those variants pass this layout id to the ViewDataBinding base, which creates the concrete
 * binding and feeds the looked-up views into the protected constructor.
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

public abstract class ItemDoQuestionCommentReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imageCommentPhoto;

  @NonNull
  public final ImageView imageGood;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textCommentNick;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textGoodNum;

  /**
   * The three ImageViews and three TextViews are told apart only by position, so a reordered call
   * would compile and put, for example, the photo view into imageComment.
   */
  protected ItemDoQuestionCommentReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageComment, ImageView imageCommentPhoto, ImageView imageGood, LinearLayout layoutContent, TextView textCommentNick, TextView textCommentTime, TextView textGoodNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComment = imageComment;
    this.imageCommentPhoto = imageCommentPhoto;
    this.imageGood = imageGood;
    this.layoutContent = layoutContent;
    this.textCommentNick = textCommentNick;
    this.textCommentTime = textCommentTime;
    this.textGoodNum = textGoodNum;
  }

  @NonNull
  public static ItemDoQuestionCommentReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root at once; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemDoQuestionCommentReplyCommentBinding>inflateInternal(inflater, R.layout.item_do_question_comment_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionCommentReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root no parent layout parameters are applied, and the caller adds the view to a
    // container later.
    return ViewDataBinding.<ItemDoQuestionCommentReplyCommentBinding>inflateInternal(inflater, R.layout.item_do_question_comment_reply_comment, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionCommentReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // item_do_question_comment_reply_comment.
    return (ItemDoQuestionCommentReplyCommentBinding)bind(component, view, R.layout.item_do_question_comment_reply_comment);
  }
}
