/*
 * Declares typed fields for the views of the shop trial layout, plus static inflate and bind entry
 * points. The views include a tab layout, a view pager, a no-data container and a bottom bar.
 * Inflate overloads without a component argument pass the default binding component to those with
 * one, which call ViewDataBinding.inflateInternal with the activity_shop_trial layout id. bind
 * wraps an existing root view of that layout instead of inflating.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_course.R;

/**
 * Each public final field is set once in the constructor and, being NonNull, is meant to refer to
 * a view present in the layout.
 */
public abstract class ActivityShopTrialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView bottomViewShopping;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomKefu;

  @NonNull
  public final LinearLayout layoutBottomLeft;

  @NonNull
  public final LinearLayout layoutBottomRight;

  @NonNull
  public final LinearLayout layoutBottomShopping;

  @NonNull
  public final RelativeLayout layoutCouponTip;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final TextView textBottomShopping;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters arrive in alphabetical field order. ActivityShopTrialBindingImpl passes its
   * bindings array slots in that same order, so adding a view means changing both parameter lists
   * together.
   */
  protected ActivityShopTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, TextView bottomViewShopping, RelativeLayout layoutActionBar,
      RelativeLayout layoutBottom, LinearLayout layoutBottomKefu, LinearLayout layoutBottomLeft,
      LinearLayout layoutBottomRight, LinearLayout layoutBottomShopping,
      RelativeLayout layoutCouponTip, RelativeLayout layoutNoData, SkinSlidingTabLayout tabLayout,
      TextView textBottomShopping, TextView textCoupon, ViewPager viewPager) {
    // The superclass keeps the root and the component and uses the local field count for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomViewShopping = bottomViewShopping;
    this.layoutActionBar = layoutActionBar;
    this.layoutBottom = layoutBottom;
    this.layoutBottomKefu = layoutBottomKefu;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutBottomShopping = layoutBottomShopping;
    this.layoutCouponTip = layoutCouponTip;
    this.layoutNoData = layoutNoData;
    this.tabLayout = tabLayout;
    this.textBottomShopping = textBottomShopping;
    this.textCoupon = textCoupon;
    this.viewPager = viewPager;
  }

  /**
   * Convenience form that fills in the default component.
   */
  @NonNull
  public static ActivityShopTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // for it.
    return ViewDataBinding.<ActivityShopTrialBinding>inflateInternal(inflater, R.layout.activity_shop_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ActivityShopTrialBinding>inflateInternal(inflater, R.layout.activity_shop_trial, null, false, component);
  }

  /**
   * Uses the default component for an already inflated view.
   */
  public static ActivityShopTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ActivityShopTrialBinding)bind(component, view, R.layout.activity_shop_trial);
  }
}
