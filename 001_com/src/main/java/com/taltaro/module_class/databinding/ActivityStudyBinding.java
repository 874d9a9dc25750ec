/*
 * Exposes a study layout's included action-bar binding and a LinearLayout named linearWeb as
 * public final fields, with static factories that inflate or bind R.layout.activity_study.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or the base bind.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_class.R;
import android.widget.LinearLayout;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;

/**
 * Holds the views of activity_study.
 */
public abstract class ActivityStudyBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * A plain LinearLayout found by id, not a nested binding.
   */
  @NonNull
  public final LinearLayout linearWeb;

  /**
   * Both views come from the subclass's slot array.
   */
  protected ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout linearWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.linearWeb = linearWeb;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through.
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false.
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, null, false, component);
  }

  public static ActivityStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type.
    return (ActivityStudyBinding)bind(component, view, R.layout.activity_study);
  }
}
