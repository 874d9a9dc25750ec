/*
 * Declares the typed binding for the activity_feed_back layout: the included action bar binding, a
 * relative layout row, two text views and a bindable FeedBackVM slot. The factories inflate that
 * layout or bind an existing view through ViewDataBinding. The concrete subclass supplies setVm,
 * which is the only way to change the view model the binding reads.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.feed_back.FeedBackVM;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RelativeLayout rlMyFeedback;

  @NonNull
  public final TextView tvMyFeedback;

  @NonNull
  public final TextView viewRedSpotTitle;

  @Bindable
  protected FeedBackVM mVm;

  /**
   * The views arrive already resolved from the inflated layout, and these final fields never
   * change afterward; only mVm changes between calls.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, RelativeLayout rlMyFeedback, TextView tvMyFeedback,
      TextView viewRedSpotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rlMyFeedback = rlMyFeedback;
    this.tvMyFeedback = tvMyFeedback;
    this.viewRedSpotTitle = viewRedSpotTitle;
  }

  /**
   * getVm simply returns mVm, so it gives null until a view model has been set, and after that it
   * returns whatever was last passed, including null.
   */
  public abstract void setVm(@Nullable FeedBackVM vm);

  @Nullable
  public FeedBackVM getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload is the one that actually
   * inflates.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Attaches to a view inflated from activity_feed_back, and the cast presumes that layout.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
