/*
 * Declares the view fields for the fragment_da_yi_center layout, a tab strip and a pager, along
 * with static ways to obtain a binding for that layout. The inflate overloads create a new view
 * tree from the layout. The bind overloads attach to a view that was already inflated from
 * fragment_da_yi_center. Each shorter overload fills in the process-wide default component and
 * hands off to the longer one or to ViewDataBinding.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;

public abstract class FragmentDaYiCenterBinding extends ViewDataBinding {
  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * binding passes 0.
   */
  protected FragmentDaYiCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinSlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDaYiCenterBinding>inflateInternal(inflater, R.layout.fragment_da_yi_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaYiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaYiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned views are not attached and get no parent
    // layout parameters.
    return ViewDataBinding.<FragmentDaYiCenterBinding>inflateInternal(inflater, R.layout.fragment_da_yi_center, null, false, component);
  }

  public static FragmentDaYiCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaYiCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a FragmentDaYiCenterBinding.
    return (FragmentDaYiCenterBinding)bind(component, view, R.layout.fragment_da_yi_center);
  }
}
