/*
 * Gives typed access to the views of the activity_integral_my_task layout: an included action bar,
 * an explanatory linear layout, a list, a banner text and four tab text views. The inflate
 * overloads build the tree from the layout, and bind attaches to a tree that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, so every path resolves activity_integral_my_task. A subclass fills all eight final
 * fields in its constructor, and none of them change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityIntegralMyTaskBinding extends ViewDataBinding {
  /**
   * This is the binding of the included action bar layout, not a view; its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBannerBtn;

  /**
   * The tab text views come in Select and UnSelect pairs, and each one is a separate view in the
   * layout with its own field.
   */
  @NonNull
  public final TextView textTabDaySelect;

  @NonNull
  public final TextView textTabDayUnSelect;

  @NonNull
  public final TextView textTabNewSelect;

  @NonNull
  public final TextView textTabNewUnSelect;

  /**
   * Subclasses must pass the views in exactly this parameter order, already cast from the inflated
   * tree; _localFieldCount is the number of observed fields the superclass tracks.
   */
  protected ActivityIntegralMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, LinearLayout layoutExplain, RecyclerView recyclerView, TextView textBannerBtn, TextView textTabDaySelect, TextView textTabDayUnSelect, TextView textTabNewSelect, TextView textTabNewUnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutExplain = layoutExplain;
    this.recyclerView = recyclerView;
    this.textBannerBtn = textBannerBtn;
    this.textTabDaySelect = textTabDaySelect;
    this.textTabDayUnSelect = textTabDayUnSelect;
    this.textTabNewSelect = textTabNewSelect;
    this.textTabNewUnSelect = textTabNewUnSelect;
  }

  @NonNull
  public static ActivityIntegralMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree stays detached and root only lends layout parameters; with
    // true the tree is added to root.
    return ViewDataBinding.<ActivityIntegralMyTaskBinding>inflateInternal(inflater, R.layout.activity_integral_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityIntegralMyTaskBinding>inflateInternal(inflater, R.layout.activity_integral_my_task, null, false, component);
  }

  public static ActivityIntegralMyTaskBinding bind(@NonNull View view) {
    // The default component is looked up on each call and passed through to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_integral_my_task, because the layout
    // id selects which binding class is built.
    return (ActivityIntegralMyTaskBinding)bind(component, view, R.layout.activity_integral_my_task);
  }
}
