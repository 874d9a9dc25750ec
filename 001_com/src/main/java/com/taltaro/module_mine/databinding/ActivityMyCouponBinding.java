/*
 * Exposes the views of the activity_my_coupon layout as typed fields and holds one bindable value,
 * a CouponManagerVM, for the layout's expressions. Every static inflate or bind overload passes
 * R.layout.activity_my_coupon to the data binding library. The library returns the concrete
 * subclass for that layout id, and that subclass fills these fields from the view tree. The view
 * references are fixed once constructed, and only the view model changes later, through the
 * abstract setter.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.coupon.CouponManagerVM;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final SkinSlidingTabLayout stl;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Only the subclass's setCouponVm writes this, and it is null until that setter runs.
   */
  @Bindable
  protected CouponManagerVM mCouponVm;

  /**
   * _localFieldCount sizes the superclass's table of observed child objects; the subclass passes 1
   * for the included action bar.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, TextView btnGet, SkinSlidingTabLayout stl, View view,
      ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnGet = btnGet;
    this.stl = stl;
    this.view = view;
    this.viewPage = viewPage;
  }

  public abstract void setCouponVm(@Nullable CouponManagerVM couponVm);

  @Nullable
  public CouponManagerVM getCouponVm() {
    return mCouponVm;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, which is null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_coupon tree, since the cast assumes the
    // library resolved that layout to this type.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
