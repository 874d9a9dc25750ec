/*
 * Exposes typed references to the ten id-bearing views of the fragment_main_course layout. Among
 * them are an action bar, a SkinSlidingTabLayout, a ViewPager, and the unlogin and noNetwork
 * containers. The layout declares no bindable variable, so the binding only gives callers direct
 * access to its views. Callers get an instance through the static inflate or bind methods.
 * Overloads without a component argument fall back to the default binding component, and the
 * concrete subclass pulls each view out of the inflated tree and hands it to the constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_course.R;

public abstract class FragmentMainCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SkinSlidingTabLayout ctlTop;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout noNetwork;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout unlogin;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Fields are assigned in parameter order, so the subclass must pass views in exactly this order.
   * Several parameters share a type (three ImageViews, two LinearLayouts, two Views), so a swapped
   * argument would still compile but would wire the wrong view.
   */
  protected FragmentMainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar,
      ImageView back,
      SkinSlidingTabLayout ctlTop,
      ImageView imagePlaceholder,
      ImageView ivMenu,
      LinearLayout noNetwork,
      View statusBar,
      FrameLayout unlogin,
      View viewPlaceholder,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.back = back;
    this.ctlTop = ctlTop;
    this.imagePlaceholder = imagePlaceholder;
    this.ivMenu = ivMenu;
    this.noNetwork = noNetwork;
    this.statusBar = statusBar;
    this.unlogin = unlogin;
    this.viewPlaceholder = viewPlaceholder;
    this.vpContainer = vpContainer;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal. The non-deprecated overload
   * above passes the default component here.
   */
  @NonNull
  @Deprecated
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseBinding>inflateInternal(inflater, R.layout.fragment_main_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseBinding>inflateInternal(inflater, R.layout.fragment_main_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentMainCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the fragment_main_course layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainCourseBinding)bind(component, view, R.layout.fragment_main_course);
  }
}
