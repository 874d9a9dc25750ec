/*
 * Holds typed references to the twelve id-bearing views of the fragment_shicao_vip layout. They
 * are a search box with its search and delete icons and a search-result container, a
 * SkinSlidingTabLayout paired with a ViewPager, filter controls, two content LinearLayouts, a text
 * button and a banner image. No bindable variable is declared, so the caller wires listeners and
 * content onto these fields directly. The static inflate and bind methods return instances, using
 * the default binding component when none is supplied. The concrete subclass extracts each view
 * from the inflated tree for the constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_course.R;

public abstract class FragmentShicaoVipBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutStudy;

  /**
   * Typed as SkinSlidingTabLayout, from lib_common, rather than a platform tab view.
   */
  @NonNull
  public final SkinSlidingTabLayout layoutTab;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are assigned in parameter order. Four ImageViews, two LinearLayouts and two TextViews
   * share types, so arguments passed out of order would still compile but bind the wrong views.
   */
  protected FragmentShicaoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FrameLayout flSearchResult,
      ImageView icDelete,
      ImageView icSearch,
      ImageView imageBanner,
      ImageView ivFilter,
      LinearLayout layoutMain,
      LinearLayout layoutStudy,
      SkinSlidingTabLayout layoutTab,
      TextView textBtn,
      TextView tvFilter,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSearchResult = flSearchResult;
    this.icDelete = icDelete;
    this.icSearch = icSearch;
    this.imageBanner = imageBanner;
    this.ivFilter = ivFilter;
    this.layoutMain = layoutMain;
    this.layoutStudy = layoutStudy;
    this.layoutTab = layoutTab;
    this.textBtn = textBtn;
    this.tvFilter = tvFilter;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentShicaoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed straight to inflateInternal. The overload above passes the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentShicaoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShicaoVipBinding>inflateInternal(inflater, R.layout.fragment_shicao_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentShicaoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate above, but with the given component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentShicaoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShicaoVipBinding>inflateInternal(inflater, R.layout.fragment_shicao_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentShicaoVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the fragment_shicao_vip layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentShicaoVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShicaoVipBinding)bind(component, view, R.layout.fragment_shicao_vip);
  }
}
