/*
 * Binds the fragment_solution2 layout. It exposes an EmptyView binding for an included empty-state
 * layout and carries one bindable SolutionVM variable. The concrete binding implements setVm,
 * storing the model in mVm and rebinding. It also treats the included binding as a child, whose
 * invalidation, pending state and lifecycle owner follow this binding's. The inflate and bind
 * factories all resolve to the fragment_solution2 layout id.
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
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.answer_question.SolutionVM;

public abstract class FragmentSolution2Binding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View. It is refreshed through the calls this binding makes on
   * it.
   */
  @NonNull
  public final EmptyView empty;

  /**
   * Null until setVm is called, and null is accepted.
   */
  @Bindable
  protected SolutionVM mVm;

  protected FragmentSolution2Binding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
  }

  public abstract void setVm(@Nullable SolutionVM vm);

  @Nullable
  public SolutionVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSolution2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolution2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolution2Binding>inflateInternal(inflater, R.layout.fragment_solution2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSolution2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolution2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the root itself.
    return ViewDataBinding.<FragmentSolution2Binding>inflateInternal(inflater, R.layout.fragment_solution2, null, false, component);
  }

  public static FragmentSolution2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolution2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSolution2Binding)bind(component, view, R.layout.fragment_solution2);
  }
}
