/*
 * Gives typed access to the tab strip and the ViewPager of the dev_panel_popup layout, by
 * inflating it or by binding an existing view. All overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dev_panel_popup. The
 * library supplies the concrete instance, so callers hold only this abstract type and read the two
 * public fields.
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

public abstract class DevPanelPopupBinding extends ViewDataBinding {
  /**
   * This is the project's SkinSlidingTabLayout, not a framework widget, so the layout must declare
   * that exact class under this id.
   */
  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views that a subclass located, and passes the observed-field count through to
   * ViewDataBinding.
   */
  protected DevPanelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinSlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DevPanelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevPanelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed; the short overloads substitute
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DevPanelPopupBinding>inflateInternal(inflater, R.layout.dev_panel_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DevPanelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevPanelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and any layout_ attributes
    // on it unapplied.
    return ViewDataBinding.<DevPanelPopupBinding>inflateInternal(inflater, R.layout.dev_panel_popup, null, false, component);
  }

  public static DevPanelPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevPanelPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from dev_panel_popup.
    return (DevPanelPopupBinding)bind(component, view, R.layout.dev_panel_popup);
  }
}
