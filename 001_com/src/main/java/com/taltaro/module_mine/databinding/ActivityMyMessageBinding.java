/*
 * Exposes the activity_my_message layout's included action bar, a SkinSlidingTabLayout and a
 * ViewPager as typed fields, plus one bindable MyMessageVM. Every inflate or bind overload passes
 * R.layout.activity_my_message to the data binding library, which returns the concrete subclass
 * that fills the fields. The view model lives in a protected field that is set only through the
 * abstract setVm.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.databinding.ActionbarDefaultBinding;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.ui.my_message.MyMessageVM;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final SkinSlidingTabLayout stl;

  @NonNull
  public final ViewPager viewPage;

  /**
   * This is null until setVm runs, and getVm returns it as is.
   */
  @Bindable
  protected MyMessageVM mVm;

  /**
   * The subclass passes 1 as _localFieldCount for the observed action bar binding.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarDefaultBinding actionBar, SkinSlidingTabLayout stl, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.stl = stl;
    this.viewPage = viewPage;
  }

  /**
   * The subclass stores the value but requests no rebind for it.
   */
  public abstract void setVm(@Nullable MyMessageVM vm);

  @Nullable
  public MyMessageVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library resolves for the view's layout, so the view must be an
    // activity_my_message root.
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
