/*
 * Declares the typed binding for the activity_da_yi_record layout. It exposes the included action
 * bar binding, an image view, a sliding tab layout and a view pager as public final fields, and it
 * has no bindable variable. Its static factories inflate that layout or bind an existing view,
 * each going through ViewDataBinding with the layout id.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.FixViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

public abstract class ActivityDaYiRecordBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final ImageView imgDayi;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final FixViewPager viewPager;

  /**
   * Each field is assigned once here from views resolved by the concrete subclass, so it refers to
   * the same view for the binding's whole lifetime.
   */
  protected ActivityDaYiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, ImageView imgDayi, SkinSlidingTabLayout tabLayout,
      FixViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgDayi = imgDayi;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters, and the returned view stays detached.
   */
  @NonNull
  public static ActivityDaYiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaYiRecordBinding>inflateInternal(inflater, R.layout.activity_da_yi_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDaYiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaYiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaYiRecordBinding>inflateInternal(inflater, R.layout.activity_da_yi_record, null, false, component);
  }

  /**
   * Expects a view inflated from activity_da_yi_record, and the cast assumes that layout.
   */
  public static ActivityDaYiRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaYiRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDaYiRecordBinding)bind(component, view, R.layout.activity_da_yi_record);
  }
}
