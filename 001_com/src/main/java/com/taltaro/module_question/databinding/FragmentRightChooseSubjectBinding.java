/*
 * Inflates or attaches the fragment_right_choose_subject layout and exposes its single
 * RecyclerView. The binding declares no variable, so callers inflate or bind and then set up the
 * list themselves. Every static factory passes R.layout.fragment_right_choose_subject to the
 * ViewDataBinding helpers.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_question.R;

public abstract class FragmentRightChooseSubjectBinding extends ViewDataBinding {
  /**
   * The subclass casts this view from binding slot 1, which it fills by the view's id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass hands in the RecyclerView it found through its id map.
   */
  protected FragmentRightChooseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. If it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRightChooseSubjectBinding>inflateInternal(inflater, R.layout.fragment_right_choose_subject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightChooseSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FragmentRightChooseSubjectBinding>inflateInternal(inflater, R.layout.fragment_right_choose_subject, null, false, component);
  }

  @NonNull
  public static FragmentRightChooseSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRightChooseSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_right_choose_subject.
    return (FragmentRightChooseSubjectBinding)bind(component, view, R.layout.fragment_right_choose_subject);
  }
}
