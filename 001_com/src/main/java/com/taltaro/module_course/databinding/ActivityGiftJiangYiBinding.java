/*
 * Declares typed fields for the activity_gift_jiang_yi layout, together with the static factories
 * that create or attach them. The fields are the action bar include, four ImageViews, a
 * RelativeLayout, a NestedScrollView and two TextViews. Every inflate overload ends in
 * inflateInternal with that layout id. Each bind overload casts the binding for an existing view,
 * and the overloads without a component argument fill in DataBindingUtil's default.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.module_course.R;

public abstract class ActivityGiftJiangYiBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textFeed;

  @NonNull
  public final TextView textWxProgramBtn;

  /**
   * Only the views handed in by a subclass are stored here, and no view is looked up. The
   * subclass's casts must follow this parameter order exactly.
   */
  protected ActivityGiftJiangYiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, ImageView imgBg, ImageView imgBtn, ImageView imgCode,
      ImageView imgCover, RelativeLayout layoutRelative, NestedScrollView scrollView,
      TextView textFeed, TextView textWxProgramBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgBg = imgBg;
    this.imgBtn = imgBtn;
    this.imgCode = imgCode;
    this.imgCover = imgCover;
    this.layoutRelative = layoutRelative;
    this.scrollView = scrollView;
    this.textFeed = textFeed;
    this.textWxProgramBtn = textWxProgramBtn;
  }

  @NonNull
  public static ActivityGiftJiangYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, so callers of this form never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftJiangYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as a plain Object and goes to inflateInternal unchanged.
    return ViewDataBinding.<ActivityGiftJiangYiBinding>inflateInternal(inflater, R.layout.activity_gift_jiang_yi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftJiangYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftJiangYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters have no container to apply to, and the view
    // is left unattached.
    return ViewDataBinding.<ActivityGiftJiangYiBinding>inflateInternal(inflater, R.layout.activity_gift_jiang_yi, null, false, component);
  }

  public static ActivityGiftJiangYiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftJiangYiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from activity_gift_jiang_yi.
    return (ActivityGiftJiangYiBinding)bind(component, view, R.layout.activity_gift_jiang_yi);
  }
}
