/*
 * Gives typed access to the views of the activity_course_middle layout, including two nested
 * lib_common bindings: a default action bar and a small-activity layout. The plain views are a
 * main RelativeLayout, a SkinCompatRecyclerView, a bottom LinearLayout and two text views,
 * textLast and textTip. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. The shorter forms fill in DataBindingUtil's default component and, without a parent,
 * a null root with attachToRoot false. bind wraps an already inflated view and casts the base
 * class result.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_course.R;

public abstract class ActivityCourseMiddleBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  @NonNull
  public final TextView textLast;

  @NonNull
  public final TextView textTip;

  /**
   * The nested bindings arrive already created, so their views are reached through actionBar and
   * smallActivity; the constructor only stores what it receives.
   */
  protected ActivityCourseMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, LinearLayout layoutBottom,
      RelativeLayout layoutMain, SkinCompatRecyclerView recyclerView,
      LayoutSmallActivityBinding smallActivity, TextView textLast, TextView textTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.smallActivity = smallActivity;
    this.textLast = textLast;
    this.textTip = textTip;
  }

  @NonNull
  public static ActivityCourseMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCourseMiddleBinding>inflateInternal(inflater, R.layout.activity_course_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityCourseMiddleBinding>inflateInternal(inflater, R.layout.activity_course_middle, null, false, component);
  }

  public static ActivityCourseMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseMiddleBinding)bind(component, view, R.layout.activity_course_middle);
  }
}
