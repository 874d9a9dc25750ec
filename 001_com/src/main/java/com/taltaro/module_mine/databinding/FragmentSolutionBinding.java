/*
 * Typed entry point for the fragment_solution layout: static factories either inflate that layout
 * or wrap a view that is already inflated, and each returns the binding, while a subclass does the
 * concrete binding work. Every overload ends in one of two ViewDataBinding helpers, and both are
 * keyed by R.layout.fragment_solution.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_mine.R;

public abstract class FragmentSolutionBinding extends ViewDataBinding {
  /**
   * Called by the subclass; the local field count tells the base class how many observable objects
   * this binding may watch.
   */
  protected FragmentSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSolutionBinding>inflateInternal(inflater, R.layout.fragment_solution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the tree without attaching it to any parent.
    return ViewDataBinding.<FragmentSolutionBinding>inflateInternal(inflater, R.layout.fragment_solution, null, false, component);
  }

  public static FragmentSolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (FragmentSolutionBinding)bind(component, view, R.layout.fragment_solution);
  }
}
