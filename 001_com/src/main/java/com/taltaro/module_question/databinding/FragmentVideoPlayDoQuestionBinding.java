/*
 * Inflates or attaches the fragment_video_play_do_question layout and exposes its single
 * RecyclerView, with no bindable variable. Every static factory passes
 * R.layout.fragment_video_play_do_question to the ViewDataBinding helpers. A concrete subclass
 * must supply the RecyclerView it finds through this constructor.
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

public abstract class FragmentVideoPlayDoQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView arrives already found and cast, and the final field never changes afterward.
   */
  protected FragmentVideoPlayDoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view is added to root. If it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayDoQuestionBinding>inflateInternal(inflater, R.layout.fragment_video_play_do_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayDoQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<FragmentVideoPlayDoQuestionBinding>inflateInternal(inflater, R.layout.fragment_video_play_do_question, null, false, component);
  }

  @NonNull
  public static FragmentVideoPlayDoQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayDoQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_video_play_do_question.
    return (FragmentVideoPlayDoQuestionBinding)bind(component, view, R.layout.fragment_video_play_do_question);
  }
}
