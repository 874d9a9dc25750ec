/*
 * Typed handle for the fragment_shop_comment layout, whose one exposed view is a
 * LoadMoreRecyclerView from lib_common. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind helper with
 * R.layout.fragment_shop_comment, and those calls return the concrete subclass that supplies the
 * view.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.module_course.R;

public abstract class FragmentShopCommentBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  protected FragmentShopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadMoreRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCommentBinding>inflateInternal(inflater, R.layout.fragment_shop_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCommentBinding>inflateInternal(inflater, R.layout.fragment_shop_comment, null, false, component);
  }

  public static FragmentShopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_shop_comment layout; this is the same
    // call the one-argument overload makes with the default component.
    return (FragmentShopCommentBinding)bind(component, view, R.layout.fragment_shop_comment);
  }
}
