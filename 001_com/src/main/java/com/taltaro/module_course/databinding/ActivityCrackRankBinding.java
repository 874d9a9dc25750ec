/*
 * Declares the typed view fields of the activity_crack_rank layout, which are the action bar
 * include, a RecyclerView and a button TextView, and the static factories that produce them. Each
 * inflate overload ends in inflateInternal with R.layout.activity_crack_rank. Each bind overload
 * casts the binding found for an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_course.R;

public abstract class ActivityCrackRankBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  /**
   * A subclass passes in views it has already found, and this constructor only stores them.
   * _localFieldCount is the number of watched nested bindings that the subclass tracks.
   */
  protected ActivityCrackRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, RecyclerView recyclerView, TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
  }

  @NonNull
  public static ActivityCrackRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrackRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller decides through attachToRoot whether the inflated root is added to root or only
    // sized against it.
    return ViewDataBinding.<ActivityCrackRankBinding>inflateInternal(inflater, R.layout.activity_crack_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrackRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrackRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityCrackRankBinding>inflateInternal(inflater, R.layout.activity_crack_rank, null, false, component);
  }

  public static ActivityCrackRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrackRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_crack_rank.
    return (ActivityCrackRankBinding)bind(component, view, R.layout.activity_crack_rank);
  }
}
