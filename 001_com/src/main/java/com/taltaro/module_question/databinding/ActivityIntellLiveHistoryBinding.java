/*
 * Binds the activity_intell_live_history layout to typed references: an included default action
 * bar, year and month layouts with their text views, a top layout and a skin-aware recycler view.
 * The static inflate overloads end in inflateInternal with this layout id, and bind wraps a root
 * view that was already inflated. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each received view in a
 * public final field.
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

public abstract class ActivityIntellLiveHistoryBinding extends ViewDataBinding {
  /**
   * Holds the included action bar's binding rather than a view.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final RelativeLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutYear;

  /**
   * Typed as the common library's SkinCompatRecyclerView, not the plain RecyclerView.
   */
  @NonNull
  public final SkinCompatRecyclerView recyclerView;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textYear;

  /**
   * layoutMonth and layoutYear are both RelativeLayouts, and textMonth and textYear are both
   * TextViews, so swapped arguments would compile; the order must match the caller.
   */
  protected ActivityIntellLiveHistoryBinding(Object _bindingComponent, View _root,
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
  public static ActivityIntellLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntellLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns it typed through the generic argument.
    return ViewDataBinding.<ActivityIntellLiveHistoryBinding>inflateInternal(inflater, R.layout.activity_intell_live_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntellLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntellLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag leaves the returned root unattached.
    return ViewDataBinding.<ActivityIntellLiveHistoryBinding>inflateInternal(inflater, R.layout.activity_intell_live_history, null, false, component);
  }

  public static ActivityIntellLiveHistoryBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of activity_intell_live_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntellLiveHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the base class returns for this layout id.
    return (ActivityIntellLiveHistoryBinding)bind(component, view, R.layout.activity_intell_live_history);
  }
}
