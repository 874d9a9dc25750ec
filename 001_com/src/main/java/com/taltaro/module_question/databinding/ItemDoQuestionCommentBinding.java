/*
 * Exposes typed, non-null references to the views of the item_do_question_comment layout. It
 * builds them either by inflating the layout or by attaching to a view that already holds it. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. That twin hands the layout id to the ViewDataBinding base,
 * which creates the concrete subclass and passes the looked-up views into the protected
 * constructor.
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

public abstract class ItemDoQuestionCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imageCommentPhoto;

  @NonNull
  public final ImageView imageGood;

  @NonNull
  public final LinearLayout layoutCommentReplay;

  @NonNull
  public final LinearLayout layoutCommentReplayItem;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textCommentNick;

  @NonNull
  public final TextView textCommentReplyMore;

  @NonNull
  public final TextView textCommentTime;

  @NonNull
  public final TextView textGoodNum;

  /**
   * Parameter order alone decides which view lands in which field. Reordering the four
   * LinearLayout arguments would still compile and silently swap those fields.
   */
  protected ItemDoQuestionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageComment, ImageView imageCommentPhoto, ImageView imageGood, LinearLayout layoutCommentReplay, LinearLayout layoutCommentReplayItem, LinearLayout layoutContent, LinearLayout layoutMain, TextView textCommentNick, TextView textCommentReplyMore, TextView textCommentTime, TextView textGoodNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComment = imageComment;
    this.imageCommentPhoto = imageCommentPhoto;
    this.imageGood = imageGood;
    this.layoutCommentReplay = layoutCommentReplay;
    this.layoutCommentReplayItem = layoutCommentReplayItem;
    this.layoutContent = layoutContent;
    this.layoutMain = layoutMain;
    this.textCommentNick = textCommentNick;
    this.textCommentReplyMore = textCommentReplyMore;
    this.textCommentTime = textCommentTime;
    this.textGoodNum = textGoodNum;
  }

  @NonNull
  public static ItemDoQuestionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDoQuestionCommentBinding>inflateInternal(inflater, R.layout.item_do_question_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the returned view has no parent and no layout parameters taken
    // from one, so the caller must add it to a container.
    return ViewDataBinding.<ItemDoQuestionCommentBinding>inflateInternal(inflater, R.layout.item_do_question_comment, null, false, component);
  }

  @NonNull
  public static ItemDoQuestionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoQuestionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_do_question_comment; the cast assumes the base
    // resolves this layout id to a subclass of this type.
    return (ItemDoQuestionCommentBinding)bind(component, view, R.layout.item_do_question_comment);
  }
}
