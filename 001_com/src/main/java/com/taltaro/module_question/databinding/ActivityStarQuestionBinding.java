/*
 * Holds the three views of the activity_star_question layout: an included action bar binding, a
 * tab layout and a view pager. It offers inflate and bind factories that all route to
 * ViewDataBinding with that layout id. It declares no variables, so there is no VM setter. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_question.R;

public abstract class ActivityStarQuestionBinding extends ViewDataBinding {
  /**
   * A child binding for the included default action bar rather than a view, so its views are
   * reached through it.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is assigned once here and stays final afterwards.
   */
  protected ActivityStarQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, SkinSlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root but not added to it.
    return ViewDataBinding.<ActivityStarQuestionBinding>inflateInternal(inflater, R.layout.activity_star_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityStarQuestionBinding>inflateInternal(inflater, R.layout.activity_star_question, null, false, component);
  }

  public static ActivityStarQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_star_question.
    return (ActivityStarQuestionBinding)bind(component, view, R.layout.activity_star_question);
  }
}
