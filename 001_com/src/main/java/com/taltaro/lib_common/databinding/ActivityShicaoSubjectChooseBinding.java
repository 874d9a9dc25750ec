/*
 * Declares the typed handle for the activity_shicao_subject_choose layout. The layout holds the
 * included action bar binding, a FrameLayout named fragment and a SkinCompatRecyclerView. Static
 * factories inflate that layout or attach to an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass the
 * layout id to the library.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class ActivityShicaoSubjectChooseBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final SkinCompatRecyclerView recyclerViewLeft;

  /**
   * Subclasses must pass the views in this order: action bar, then fragment, then
   * recyclerViewLeft.
   */
  protected ActivityShicaoSubjectChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, FrameLayout fragment,
      SkinCompatRecyclerView recyclerViewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fragment = fragment;
    this.recyclerViewLeft = recyclerViewLeft;
  }

  @NonNull
  public static ActivityShicaoSubjectChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoSubjectChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The library inflates the layout and builds its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityShicaoSubjectChooseBinding>inflateInternal(inflater, R.layout.activity_shicao_subject_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShicaoSubjectChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShicaoSubjectChooseBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false for attaching leave the returned tree unattached for the caller to
    // add.
    return ViewDataBinding.<ActivityShicaoSubjectChooseBinding>inflateInternal(inflater, R.layout.activity_shicao_subject_choose, null, false, component);
  }

  public static ActivityShicaoSubjectChooseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShicaoSubjectChooseBinding bind(View view, Object component) {
    // The cast holds only if the view is the root of this layout.
    return (ActivityShicaoSubjectChooseBinding)bind(component, view, R.layout.activity_shicao_subject_choose);
  }
}
