/*
 * Holds typed references into the activity_user_info_subject layout: the included action bar
 * binding, a list and a button text. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout, using DataBindingUtil's default component unless one is passed. bind wraps a
 * view that already holds the layout. A subclass assigns the final fields once through the
 * protected constructor.
 */
package com.taltaro.module_mine.databinding;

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
import com.taltaro.module_mine.R;

/**
 * Extended by ActivityUserInfoSubjectBindingImpl, which finds the views and passes them in.
 */
public abstract class ActivityUserInfoSubjectBinding extends ViewDataBinding {
  /**
   * A nested binding, so the action bar's own views are reached through it rather than here.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  protected ActivityUserInfoSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, RecyclerView recyclerView,
      TextView textBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
  }

  @NonNull
  public static ActivityUserInfoSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only provides layout parameters.
    return ViewDataBinding.<ActivityUserInfoSubjectBinding>inflateInternal(inflater, R.layout.activity_user_info_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoSubjectBinding>inflateInternal(inflater, R.layout.activity_user_info_subject, null, false, component);
  }

  public static ActivityUserInfoSubjectBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with DataBindingComponent
   */
  @Deprecated
  public static ActivityUserInfoSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityUserInfoSubjectBinding)bind(component, view, R.layout.activity_user_info_subject);
  }
}
