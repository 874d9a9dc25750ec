/*
 * Declares the typed binding for the activity_reply_detail layout, exposing the included action
 * bar binding, a LinearLayout and six TextViews as non-null final fields. It declares no variable
 * or setter, so callers fill these views directly through the fields. The static inflate and bind
 * methods resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_reply_detail,
 * and use DataBindingUtil's default component when none is given.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityReplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView tvReplyConent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Each view arrives already resolved from the inflated tree and is stored unchanged;
   * _localFieldCount is the number of observer slots the subclass uses.
   */
  protected ActivityReplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout layoutItem, TextView textInfo, TextView textPosition, TextView tvReplyConent, TextView tvReplyName, TextView tvReplyTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutItem = layoutItem;
    this.textInfo = textInfo;
    this.textPosition = textPosition;
    this.tvReplyConent = tvReplyConent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityReplyDetailBinding>inflateInternal(inflater, R.layout.activity_reply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ActivityReplyDetailBinding>inflateInternal(inflater, R.layout.activity_reply_detail, null, false, component);
  }

  public static ActivityReplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_reply_detail layout.
    return (ActivityReplyDetailBinding)bind(component, view, R.layout.activity_reply_detail);
  }
}
