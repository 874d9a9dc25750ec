/*
 * Typed entry point for the fragment_watch_video_history_sub layout, whose only exposed view is an
 * Epoxy RecyclerView. Static factories inflate fragment_watch_video_history_sub or bind an
 * existing root and return the binding, while a subclass does the concrete construction.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.taltaro.module_mine.R;

public abstract class FragmentWatchVideoHistorySubBinding extends ViewDataBinding {
  /**
   * EpoxyRecyclerView from id recycler_view. The binding sets nothing on it, so the caller must
   * attach models or adapters.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  protected FragmentWatchVideoHistorySubBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView recyclerView) {
    // Stored once; the field is final, so the reference cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWatchVideoHistorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchVideoHistorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed straight to inflateInternal; the annotation allows null.
    return ViewDataBinding.<FragmentWatchVideoHistorySubBinding>inflateInternal(inflater, R.layout.fragment_watch_video_history_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchVideoHistorySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchVideoHistorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchVideoHistorySubBinding>inflateInternal(inflater, R.layout.fragment_watch_video_history_sub, null, false, component);
  }

  public static FragmentWatchVideoHistorySubBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchVideoHistorySubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchVideoHistorySubBinding)bind(component, view, R.layout.fragment_watch_video_history_sub);
  }
}
