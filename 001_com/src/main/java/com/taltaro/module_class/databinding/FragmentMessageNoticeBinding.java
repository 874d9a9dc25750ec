/*
 * Gives typed access to the views of the fragment_message_notice layout: a SmartRefreshLayout
 * container, a list, and an included layout exposed as its own binding in noMessage. The inflate
 * overloads build a new tree from the layout, and the bind overloads wrap one already inflated.
 * Both resolve the concrete binding through ViewDataBinding from the layout id. The protected
 * constructor stores the views a subclass has already found.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.LayoutNoMessageBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_class.R;

public abstract class FragmentMessageNoticeBinding extends ViewDataBinding {
  /**
   * The included layout is held as its binding, so its views are reached through that binding's
   * fields or its getRoot().
   */
  @NonNull
  public final LayoutNoMessageBinding noMessage;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters follow field-name order, which a subclass must keep when it passes the views it
   * found.
   */
  protected FragmentMessageNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoMessageBinding noMessage, LoadMoreRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMessage = noMessage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, and the tree is
    // returned unattached.
    return ViewDataBinding.<FragmentMessageNoticeBinding>inflateInternal(inflater, R.layout.fragment_message_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentMessageNoticeBinding>inflateInternal(inflater, R.layout.fragment_message_notice, null, false, component);
  }

  public static FragmentMessageNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_message_notice tree.
    return (FragmentMessageNoticeBinding)bind(component, view, R.layout.fragment_message_notice);
  }
}
