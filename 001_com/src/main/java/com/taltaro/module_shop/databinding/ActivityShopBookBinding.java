/*
 * Exposes typed handles for the activity_shop_book layout: a back ImageView, a MediumBoldTextView
 * title, a SkinSlidingTabLayout, a SmartRefreshLayout, a SkinCompatRecyclerView list, a
 * RelativeLayout named noNetwork and an included LayoutSmallActivityBinding. Callers get an
 * instance through the inflate and bind overloads. These resolve R.layout.activity_shop_book
 * through ViewDataBinding helpers that construct the concrete subclass. That subclass passes every
 * handle into the protected constructor.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.LayoutSmallActivityBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_shop.R;

public abstract class ActivityShopBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SkinCompatRecyclerView list;

  /**
   * noNetwork is the container view. The no-network layout inside it has its own binding, which
   * the subclass holds privately and does not expose here.
   */
  @NonNull
  public final RelativeLayout noNetwork;

  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutSmallActivityBinding smallActivity;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView title;

  /**
   * Each field is final and assigned once here. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityShopBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SkinCompatRecyclerView list, RelativeLayout noNetwork,
      LayoutSmallActivityBinding smallActivity, SmartRefreshLayout srl,
      SkinSlidingTabLayout tabLayout, MediumBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.noNetwork = noNetwork;
    this.smallActivity = smallActivity;
    this.srl = srl;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies the layout params for the inflated root.
    return ViewDataBinding.<ActivityShopBookBinding>inflateInternal(inflater, R.layout.activity_shop_book, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no LayoutParams until it is added to a container.
    return ViewDataBinding.<ActivityShopBookBinding>inflateInternal(inflater, R.layout.activity_shop_book, null, false, component);
  }

  public static ActivityShopBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_shop_book layout, because the
    // helper selects the binding class by that layout id.
    return (ActivityShopBookBinding)bind(component, view, R.layout.activity_shop_book);
  }
}
