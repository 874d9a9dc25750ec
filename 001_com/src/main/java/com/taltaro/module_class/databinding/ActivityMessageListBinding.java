/*
 * Exposes the views of a message-list layout as public final fields: the included action-bar and
 * no-message bindings, a LoadMoreRecyclerView and a SmartRefreshLayout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_message_list, and each bind overload
 * ends in the base class's bind, so callers get the concrete subclass set up for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.databinding.LayoutNoMessageBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;

/**
 * Holds the views of activity_message_list.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  /**
   * Binding of the included action-bar layout, not a plain View.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * Binding of the included layout_no_message layout.
   */
  @NonNull
  public final LayoutNoMessageBinding noMessage;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 2.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LayoutNoMessageBinding noMessage, LoadMoreRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.noMessage = noMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached for the caller to
    // place.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_message_list.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
