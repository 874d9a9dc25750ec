/*
 * Declares the typed binding for activity_add_comment. It exposes the included action bar, a
 * CommentStarView and a bindable AddCommentVM that layout expressions read. Instances come from
 * the inflate overloads, which route to ViewDataBinding.inflateInternal with this layout id, or
 * from bind on an existing root view. setVm is abstract, leaving the concrete subclass to store
 * the model and schedule a rebind.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.CommentStarView;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.answer_question.AddCommentVM;

public abstract class ActivityAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final CommentStarView commentStar;

  @Bindable
  protected AddCommentVM mVm;

  /**
   * Receives child views already resolved by the subclass; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, CommentStarView commentStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.commentStar = commentStar;
  }

  /**
   * Implementations are expected to store vm in mVm and request a rebind; null is allowed and
   * clears the model.
   */
  public abstract void setVm(@Nullable AddCommentVM vm);

  @Nullable
  public AddCommentVM getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, null, false, component);
  }

  public static ActivityAddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_comment hierarchy for this cast to hold.
    return (ActivityAddCommentBinding)bind(component, view, R.layout.activity_add_comment);
  }
}
