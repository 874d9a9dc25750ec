/*
 * Inflates or attaches the fragment_subject_choose_college layout. It exposes no views or
 * variables beyond the root that ViewDataBinding already keeps. Every static factory passes
 * R.layout.fragment_subject_choose_college to the ViewDataBinding helpers, and the subclass finds
 * the root.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;

public abstract class FragmentSubjectChooseCollegeBinding extends ViewDataBinding {
  /**
   * The constructor takes only the root, since the class exposes no child views.
   */
  protected FragmentSubjectChooseCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. If it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectChooseCollegeBinding>inflateInternal(inflater, R.layout.fragment_subject_choose_college, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FragmentSubjectChooseCollegeBinding>inflateInternal(inflater, R.layout.fragment_subject_choose_college, null, false, component);
  }

  @NonNull
  public static FragmentSubjectChooseCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubjectChooseCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_subject_choose_college.
    return (FragmentSubjectChooseCollegeBinding)bind(component, view, R.layout.fragment_subject_choose_college);
  }
}
