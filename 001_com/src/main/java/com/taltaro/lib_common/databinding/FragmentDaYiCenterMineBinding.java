/*
 * Declares the fragment_da_yi_center_mine layout's tab strip and pager fields and the static
 * factories that produce a binding for that layout. The inflate overloads build a new view tree,
 * while the bind overloads wrap a view that already came from fragment_da_yi_center_mine. The
 * shorter overloads substitute DataBindingUtil's default component, which stays null unless one
 * was set. Every overload names the same layout id, R.layout.fragment_da_yi_center_mine.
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

public abstract class FragmentDaYiCenterMineBinding extends ViewDataBinding {
  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields.
   */
  protected FragmentDaYiCenterMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinSlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to compute layout parameters and the views
    // stay detached.
    return ViewDataBinding.<FragmentDaYiCenterMineBinding>inflateInternal(inflater, R.layout.fragment_da_yi_center_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaYiCenterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so layout parameters from a container are not applied.
    return ViewDataBinding.<FragmentDaYiCenterMineBinding>inflateInternal(inflater, R.layout.fragment_da_yi_center_mine, null, false, component);
  }

  public static FragmentDaYiCenterMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaYiCenterMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for fragment_da_yi_center_mine to this type.
    return (FragmentDaYiCenterMineBinding)bind(component, view, R.layout.fragment_da_yi_center_mine);
  }
}
