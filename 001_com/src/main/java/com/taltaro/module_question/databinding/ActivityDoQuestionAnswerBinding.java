/*
 * Abstract binding for the activity_do_question_answer layout that exposes nine of its id-bearing
 * views as public final fields, which a subclass fills in through the protected constructor. The
 * inflate overloads build a new view tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart, so every path ends in inflateInternal or the inherited
 * bind.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.module_question.R;

public abstract class ActivityDoQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomLinear;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAgain;

  @NonNull
  public final TextView textResolve;

  @NonNull
  public final TextView title;

  /**
   * Views are stored exactly as passed, so a subclass must supply them in this parameter order.
   * layoutBottom and layoutBottomLinear share a type, so swapping them would still compile but
   * would bind the wrong views.
   */
  protected ActivityDoQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBar, ImageButton back, LinearLayout layoutBottom,
      LinearLayout layoutBottomLinear, RelativeLayout layoutDelete, RecyclerView recyclerView,
      TextView textAgain, TextView textResolve, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.layoutBottom = layoutBottom;
    this.layoutBottomLinear = layoutBottomLinear;
    this.layoutDelete = layoutDelete;
    this.recyclerView = recyclerView;
    this.textAgain = textAgain;
    this.textResolve = textResolve;
    this.title = title;
  }

  @NonNull
  public static ActivityDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is also added to root. With a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQuestionAnswerBinding>inflateInternal(inflater, R.layout.activity_do_question_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityDoQuestionAnswerBinding>inflateInternal(inflater, R.layout.activity_do_question_answer, null, false, component);
  }

  public static ActivityDoQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_do_question_answer, because the layout
    // id decides which binding class is created.
    return (ActivityDoQuestionAnswerBinding)bind(component, view, R.layout.activity_do_question_answer);
  }
}
