/*
 * Declares typed fields for the TV connect layout: the included default action bar binding and a
 * recycler view, with static inflate and bind entry points. Overloads without a component fetch
 * the default one and delegate. inflateInternal and bind then use the activity_tv_connect layout
 * id to produce the binding.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_course.R;

public abstract class ActivityTvConnectBinding extends ViewDataBinding {
  /**
   * The included action bar layout's own binding, which gives typed access to its views rather
   * than a plain View.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  /**
   * Stores both references once; the superclass receives the root and the count of observed
   * fields.
   */
  protected ActivityTvConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultMenuBinding actionBar, SkinCompatRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTvConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityTvConnectBinding>inflateInternal(inflater, R.layout.activity_tv_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTvConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTvConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTvConnectBinding>inflateInternal(inflater, R.layout.activity_tv_connect, null, false, component);
  }

  public static ActivityTvConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTvConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of this layout instead of inflating a new one.
    return (ActivityTvConnectBinding)bind(component, view, R.layout.activity_tv_connect);
  }
}
