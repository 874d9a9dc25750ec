/*
 * Gives typed access to the views of the activity_generalize_cash_record layout: an included
 * action bar, a tab layout and a view pager. The inflate overloads create the tree from the
 * layout, and bind wraps a tree that is already inflated. The overloads without a component fill
 * in DataBindingUtil's default component and then delegate, so both paths resolve the same layout
 * id. A subclass sets the fields in its constructor, and they stay fixed afterwards.
 */
package com.taltaro.module_mine.databinding;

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
import com.taltaro.module_mine.R;

public abstract class ActivityGeneralizeCashRecordBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included action bar layout, not the include's root view.
   */
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses must pass views already found in the inflated tree; the superclass is given only
   * the component, the root and the number of observed fields.
   */
  protected ActivityGeneralizeCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarDefaultBinding actionBar, SkinSlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing false for attachToRoot leaves the tree detached; root then only provides layout
    // parameters.
    return ViewDataBinding.<ActivityGeneralizeCashRecordBinding>inflateInternal(inflater, R.layout.activity_generalize_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralizeCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityGeneralizeCashRecordBinding>inflateInternal(inflater, R.layout.activity_generalize_cash_record, null, false, component);
  }

  public static ActivityGeneralizeCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralizeCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from activity_generalize_cash_record; for any other
    // layout the cast does not hold.
    return (ActivityGeneralizeCashRecordBinding)bind(component, view, R.layout.activity_generalize_cash_record);
  }
}
