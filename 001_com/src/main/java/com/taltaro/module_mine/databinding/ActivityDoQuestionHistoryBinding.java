/*
 * Declares the typed binding for activity_do_question_history, whose only bound view is a
 * FragmentContainerView. The static factories inflate that layout or bind an existing view, each
 * going through ViewDataBinding with the layout id, and return the binding for that layout. The
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taltaro.module_mine.R;

public abstract class ActivityDoQuestionHistoryBinding extends ViewDataBinding {
  /**
   * This container is also the layout root, which the concrete subclass reads from binding slot 0.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityDoQuestionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ActivityDoQuestionHistoryBinding>inflateInternal(inflater, R.layout.activity_do_question_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoQuestionHistoryBinding>inflateInternal(inflater, R.layout.activity_do_question_history, null, false, component);
  }

  public static ActivityDoQuestionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to the base bind, together with the layout id, and
   * the cast assumes that layout.
   */
  @Deprecated
  public static ActivityDoQuestionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoQuestionHistoryBinding)bind(component, view, R.layout.activity_do_question_history);
  }
}
