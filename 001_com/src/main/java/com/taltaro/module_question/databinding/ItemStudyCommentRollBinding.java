/*
 * Holds typed references to the two views of the item_study_comment_roll layout, a CircleImageView
 * and a TextView, plus static factories that inflate that layout or bind an existing view. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the ones
 * that take it, which call ViewDataBinding with the layout id. The subclass supplies the views it
 * found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemStudyCommentRollBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores the views; locating and casting them is done by the subclass, which passes 0
   * observable fields.
   */
  protected ItemStudyCommentRollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_study_comment_roll and returns the binding that the mapper creates for that
    // id.
    return ViewDataBinding.<ItemStudyCommentRollBinding>inflateInternal(inflater, R.layout.item_study_comment_roll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyCommentRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemStudyCommentRollBinding>inflateInternal(inflater, R.layout.item_study_comment_roll, null, false, component);
  }

  public static ItemStudyCommentRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyCommentRollBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_study_comment_roll, since the layout id selects the binding
    // class to build.
    return (ItemStudyCommentRollBinding)bind(component, view, R.layout.item_study_comment_roll);
  }
}
