/*
 * Gives typed access to the activity_watch_video_history layout, whose single bound view is a
 * FragmentContainerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout, and the overloads without a component use DataBindingUtil's default. bind wraps a view
 * already inflated from it. The container field is final and set once by the protected
 * constructor.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taltaro.module_mine.R;

public abstract class ActivityWatchVideoHistoryBinding extends ViewDataBinding {
  /**
   * Host view for a fragment; the implementation takes it from slot 0, so it is also the layout's
   * root.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0.
   */
  protected ActivityWatchVideoHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, with root used
    // only for layout parameters.
    return ViewDataBinding.<ActivityWatchVideoHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_video_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated view comes back unattached.
    return ViewDataBinding.<ActivityWatchVideoHistoryBinding>inflateInternal(inflater, R.layout.activity_watch_video_history, null, false, component);
  }

  public static ActivityWatchVideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind with DataBindingComponent
   */
  @Deprecated
  public static ActivityWatchVideoHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type produced for this view.
    return (ActivityWatchVideoHistoryBinding)bind(component, view, R.layout.activity_watch_video_history);
  }
}
