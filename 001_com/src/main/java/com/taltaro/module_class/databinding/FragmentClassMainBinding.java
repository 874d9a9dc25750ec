/*
 * Gives typed access to the views of the fragment_class_main layout, including three included
 * layouts that are exposed as their own bindings in noClass, noLogin and noNetwork. The inflate
 * overloads build a new tree from the layout, and the bind overloads wrap a tree already inflated.
 * All of them end in ViewDataBinding calls that pick the concrete binding from the layout id. The
 * protected constructor stores the views a subclass has already located. ctlTop, ctlTop2 and
 * layoutBarTeacher share one tab-layout type, while statusBar is typed only as a plain View.
 */
package com.taltaro.module_class.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.databinding.LayoutNoClassBinding;
import com.taltaro.lib_common.databinding.LayoutNoLoginBinding;
import com.taltaro.lib_common.databinding.LayoutNoNetworkBinding;
import com.taltaro.lib_common.view.MediumBoldTextView;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_class.R;

public abstract class FragmentClassMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final SkinSlidingTabLayout ctlTop;

  @NonNull
  public final SkinSlidingTabLayout ctlTop2;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final SkinSlidingTabLayout layoutBarTeacher;

  /**
   * The included layouts are held as their bindings, so their views are reached through each
   * binding's fields or its getRoot().
   */
  @NonNull
  public final LayoutNoClassBinding noClass;

  @NonNull
  public final LayoutNoLoginBinding noLogin;

  @NonNull
  public final LayoutNoNetworkBinding noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * The parameters are in field-name order, and a subclass must pass the views in this order, not
   * the order they appear in the tree.
   */
  protected FragmentClassMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout bar, SkinSlidingTabLayout ctlTop,
      SkinSlidingTabLayout ctlTop2, ImageView imagePlaceholder,
      SkinSlidingTabLayout layoutBarTeacher, LayoutNoClassBinding noClass,
      LayoutNoLoginBinding noLogin, LayoutNoNetworkBinding noNetwork,
      SmartRefreshLayout refreshLayout, View statusBar, MediumBoldTextView title,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bar = bar;
    this.ctlTop = ctlTop;
    this.ctlTop2 = ctlTop2;
    this.imagePlaceholder = imagePlaceholder;
    this.layoutBarTeacher = layoutBarTeacher;
    this.noClass = noClass;
    this.noLogin = noLogin;
    this.noNetwork = noNetwork;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.title = title;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static FragmentClassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters, and the returned tree
    // is not attached.
    return ViewDataBinding.<FragmentClassMainBinding>inflateInternal(inflater, R.layout.fragment_class_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no layout parameters until it is added to a container.
    return ViewDataBinding.<FragmentClassMainBinding>inflateInternal(inflater, R.layout.fragment_class_main, null, false, component);
  }

  public static FragmentClassMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_class_main tree.
    return (FragmentClassMainBinding)bind(component, view, R.layout.fragment_class_main);
  }
}
