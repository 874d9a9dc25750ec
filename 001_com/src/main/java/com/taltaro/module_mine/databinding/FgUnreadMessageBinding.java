package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_mine.R;

/**
 * Binding for the unread message screen. It has three rows: feedback, exam question and logistics
 * problem. Each row has an unread icon, a count and a time view.
 */
public abstract class FgUnreadMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnread0;

  @NonNull
  public final ImageView ivUnread1;

  @NonNull
  public final ImageView ivUnread2;

  @NonNull
  public final RelativeLayout rlExamQuestion;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlLogisticsProblem;

  @NonNull
  public final TextView tvExamQuestionTime;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvLogisticsProblemTime;

  @NonNull
  public final TextView tvUnreadMsgNumberExamQuestion;

  @NonNull
  public final TextView tvUnreadMsgNumberFeedback;

  @NonNull
  public final TextView tvUnreadMsgNumberLogisticsProblem;

  /**
   * The parameter order fixes how the implementation must pass its slots, because the views are
   * assigned by position and not by id.
   */
  protected FgUnreadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnread0, ImageView ivUnread1, ImageView ivUnread2, RelativeLayout rlExamQuestion,
      RelativeLayout rlFeedback, RelativeLayout rlLogisticsProblem, TextView tvExamQuestionTime,
      TextView tvFeedbackTime, TextView tvLogisticsProblemTime, TextView tvUnreadMsgNumberExamQuestion,
      TextView tvUnreadMsgNumberFeedback, TextView tvUnreadMsgNumberLogisticsProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnread0 = ivUnread0;
    this.ivUnread1 = ivUnread1;
    this.ivUnread2 = ivUnread2;
    this.rlExamQuestion = rlExamQuestion;
    this.rlFeedback = rlFeedback;
    this.rlLogisticsProblem = rlLogisticsProblem;
    this.tvExamQuestionTime = tvExamQuestionTime;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvLogisticsProblemTime = tvLogisticsProblemTime;
    this.tvUnreadMsgNumberExamQuestion = tvUnreadMsgNumberExamQuestion;
    this.tvUnreadMsgNumberFeedback = tvUnreadMsgNumberFeedback;
    this.tvUnreadMsgNumberLogisticsProblem = tvUnreadMsgNumberLogisticsProblem;
  }

  @NonNull
  public static FgUnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FgUnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the unread message layout, optionally under a parent.
    return ViewDataBinding.<FgUnreadMessageBinding>inflateInternal(inflater, R.layout.fg_unread_message, root, attachToRoot, component);
  }

  @NonNull
  public static FgUnreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FgUnreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached.
    return ViewDataBinding.<FgUnreadMessageBinding>inflateInternal(inflater, R.layout.fg_unread_message, null, false, component);
  }

  @NonNull
  public static FgUnreadMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FgUnreadMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from the unread message layout.
    return (FgUnreadMessageBinding)bind(component, view, R.layout.fg_unread_message);
  }
}
