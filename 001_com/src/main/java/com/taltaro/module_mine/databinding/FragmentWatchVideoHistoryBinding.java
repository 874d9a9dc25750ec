/*
 * Typed entry point for the fragment_watch_video_history layout. It holds a default action bar
 * that is included as its own binding, a SkinSlidingTabLayout, a menu ImageView and a ViewPager.
 * The constructor receives all four from a subclass that has already resolved them. The static
 * factories inflate the layout or bind an existing root and return the typed binding.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

public abstract class FragmentWatchVideoHistoryBinding extends ViewDataBinding {
  /**
   * Binding of the included actionbar_default layout rather than a plain view; reach the action
   * bar's views through it.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  /**
   * Tab strip resolved from id ctl_top.
   */
  @NonNull
  public final SkinSlidingTabLayout ctlTop;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Pager resolved from id vp_container.
   */
  @NonNull
  public final ViewPager vpContainer;

  protected FragmentWatchVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, SkinSlidingTabLayout ctlTop, ImageView ivMenu, ViewPager vpContainer) {
    // The base class gets the watched-object count; the subclass passes 1, for the included action
    // bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ctlTop = ctlTop;
    this.ivMenu = ivMenu;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static FragmentWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params; with attachToRoot true, the new tree is also
    // added to it.
    return ViewDataBinding.<FragmentWatchVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_video_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_video_history, null, false, component);
  }

  public static FragmentWatchVideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchVideoHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchVideoHistoryBinding)bind(component, view, R.layout.fragment_watch_video_history);
  }
}
