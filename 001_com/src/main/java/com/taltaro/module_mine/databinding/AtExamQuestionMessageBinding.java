/*
 * Exposes the at_exam_question_message layout as two views. actionBar is the nested binding of an
 * included actionbar_default layout from lib_common. flContainer is a FrameLayout. Each inflate
 * overload delegates to inflateInternal with this layout id, and each bind overload delegates to
 * ViewDataBinding.bind. Overloads without a component fill in DataBindingUtil's default.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

public abstract class AtExamQuestionMessageBinding extends ViewDataBinding {
  /**
   * This is a child ViewDataBinding, not a View. Its own fields reach the views inside the
   * included action bar.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * flContainer is the FrameLayout matched by the fl_container id.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * AtExamQuestionMessageBindingImpl passes 1 as the local field count, for the observed actionBar
   * child.
   */
  protected AtExamQuestionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flContainer = flContainer;
  }

  @NonNull
  public static AtExamQuestionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtExamQuestionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<AtExamQuestionMessageBinding>inflateInternal(inflater, R.layout.at_exam_question_message, root, attachToRoot, component);
  }

  @NonNull
  public static AtExamQuestionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AtExamQuestionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the view itself.
    return ViewDataBinding.<AtExamQuestionMessageBinding>inflateInternal(inflater, R.layout.at_exam_question_message, null, false, component);
  }

  public static AtExamQuestionMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtExamQuestionMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout maps to this binding class.
    return (AtExamQuestionMessageBinding)bind(component, view, R.layout.at_exam_question_message);
  }
}
