/*
 * Gives typed handles to the views of the activity_intell_weekly_record layout: an included action
 * bar binding, a top LinearLayout, year and month RelativeLayouts with their text views, and a
 * recycler view. All are final fields set once by the constructor. The inflate and bind overloads
 * resolve that layout id through ViewDataBinding.inflateInternal or bind, using the default
 * binding component when none is given.
 */
package com.taltaro.module_question.databinding;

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
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.module_question.R;

public abstract class ActivityIntellWeeklyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutYear;

  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textYear;

  /**
   * The views arrive in this parameter order, which is alphabetical by field name. A subclass must
   * pass each view in the matching position, because the two RelativeLayouts and the two TextViews
   * would accept each other's views without error.
   */
  protected ActivityIntellWeeklyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, RelativeLayout layoutMonth,
      LinearLayout layoutTop, RelativeLayout layoutYear, SkinCompatRecyclerView recyclerView,
      TextView textMonth, TextView textYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutMonth = layoutMonth;
    this.layoutTop = layoutTop;
    this.layoutYear = layoutYear;
    this.recyclerView = recyclerView;
    this.textMonth = textMonth;
    this.textYear = textYear;
  }

  @NonNull
  public static ActivityIntellWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntellWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntellWeeklyRecordBinding>inflateInternal(inflater, R.layout.activity_intell_weekly_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntellWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntellWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the root view unattached.
    return ViewDataBinding.<ActivityIntellWeeklyRecordBinding>inflateInternal(inflater, R.layout.activity_intell_weekly_record, null, false, component);
  }

  public static ActivityIntellWeeklyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntellWeeklyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_intell_weekly_record layout, and the result is cast
    // to this type.
    return (ActivityIntellWeeklyRecordBinding)bind(component, view, R.layout.activity_intell_weekly_record);
  }
}
