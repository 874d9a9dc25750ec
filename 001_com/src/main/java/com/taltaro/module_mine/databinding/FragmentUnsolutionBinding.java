/*
 * Typed entry point for the fragment_unsolution layout, exposing the view with id empty and an
 * UnSolutionVM variable. Callers inflate or bind through the static factories and then hand the
 * view model to setVm. The subclass stores it in mVm and schedules a rebind, and getVm reads it
 * back.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.answer_question.UnSolutionVM;

public abstract class FragmentUnsolutionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout empty;

  @Bindable
  protected UnSolutionVM mVm;

  protected FragmentUnsolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
  }

  /**
   * Implementations store vm in mVm and mark the binding dirty; the view model's commands are read
   * from it only during a bind pass.
   */
  public abstract void setVm(@Nullable UnSolutionVM vm);

  @Nullable
  public UnSolutionVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUnsolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsolutionBinding>inflateInternal(inflater, R.layout.fragment_unsolution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsolutionBinding>inflateInternal(inflater, R.layout.fragment_unsolution, null, false, component);
  }

  public static FragmentUnsolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsolutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnsolutionBinding)bind(component, view, R.layout.fragment_unsolution);
  }
}
