/*
 * Gives typed access to the views of the activity_course1_detail layout, including two nested
 * bindings from lib_common: an action bar with a menu and a small-activity layout. Among the plain
 * views are a tab row with catalog and comment entries, each with a text and a plain View. There
 * is also a FrameLayout named fragment and a bottom bar split into left, kefu, remind and right
 * containers. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id.
 * They default to DataBindingUtil's default component and, without a parent, to a null root with
 * attachToRoot false. bind wraps an already inflated view by casting the base class result.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.module_course.R;

public abstract class ActivityCourse1DetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomKefu;

  @NonNull
  public final LinearLayout layoutBottomLeft;

  @NonNull
  public final LinearLayout layoutBottomRemind;

  @NonNull
  public final LinearLayout layoutBottomRight;

  @NonNull
  public final RelativeLayout layoutCatalog;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  @NonNull
  public final TextView textCatalog;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final View viewCatalog;

  @NonNull
  public final View viewComment;

  /**
   * The two nested bindings are passed in already created, so callers reach their views through
   * actionBar and smallActivity rather than through fields here. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected ActivityCourse1DetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultMenuBinding actionBar, FrameLayout fragment,
      RelativeLayout layoutBottom, LinearLayout layoutBottomKefu, LinearLayout layoutBottomLeft,
      LinearLayout layoutBottomRemind, LinearLayout layoutBottomRight,
      RelativeLayout layoutCatalog, RelativeLayout layoutComment, LinearLayout layoutTab,
      LayoutSmallActivityBinding smallActivity, TextView textCatalog, TextView textComment,
      View viewCatalog, View viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fragment = fragment;
    this.layoutBottom = layoutBottom;
    this.layoutBottomKefu = layoutBottomKefu;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutBottomRemind = layoutBottomRemind;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutCatalog = layoutCatalog;
    this.layoutComment = layoutComment;
    this.layoutTab = layoutTab;
    this.smallActivity = smallActivity;
    this.textCatalog = textCatalog;
    this.textComment = textComment;
    this.viewCatalog = viewCatalog;
    this.viewComment = viewComment;
  }

  @NonNull
  public static ActivityCourse1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourse1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityCourse1DetailBinding>inflateInternal(inflater, R.layout.activity_course1_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourse1DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourse1DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and receives no parent
    // layout parameters.
    return ViewDataBinding.<ActivityCourse1DetailBinding>inflateInternal(inflater, R.layout.activity_course1_detail, null, false, component);
  }

  public static ActivityCourse1DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourse1DetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourse1DetailBinding)bind(component, view, R.layout.activity_course1_detail);
  }
}
