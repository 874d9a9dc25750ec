/*
 * Gives typed access to the views of the activity_generalize_cash layout and offers static ways to
 * create or attach a binding for it. The inflate overloads build the view tree from the layout,
 * while bind wraps a tree that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, so every path ends at the
 * same layout id. A subclass resolves the view fields once, in its constructor, and they do not
 * change after that.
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
import com.taltaro.lib_common.databinding.ActionbarDefaultMenuBinding;
import com.taltaro.module_mine.R;

public abstract class ActivityGeneralizeCashBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included action bar layout, not a plain view, so the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final ActionbarDefaultMenuBinding actionBar;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCash;

  /**
   * Only subclasses call this. Every view argument must already be resolved from the inflated
   * tree, and _localFieldCount tells the superclass how many observed fields to track.
   */
  protected ActivityGeneralizeCashBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultMenuBinding actionBar, LinearLayout layoutRule, TextView textBalance, TextView textBtn, TextView textCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layoutRule = layoutRule;
    this.textBalance = textBalance;
    this.textBtn = textBtn;
    this.textCash = textCash;
  }

  @NonNull
  public static ActivityGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralizeCashBinding>inflateInternal(inflater, R.layout.activity_generalize_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityGeneralizeCashBinding>inflateInternal(inflater, R.layout.activity_generalize_cash, null, false, component);
  }

  public static ActivityGeneralizeCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralizeCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_generalize_cash, because the layout id
    // decides which binding class is built.
    return (ActivityGeneralizeCashBinding)bind(component, view, R.layout.activity_generalize_cash);
  }
}
