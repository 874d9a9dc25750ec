package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

import skin.support.widget.SkinCompatView;

/**
 * Binding for the collection screen. It holds a tab strip paired with a ViewPager, plus a menu and
 * a placeholder.
 */
public abstract class FmCollectionBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a LinearLayout.
   */
  @NonNull
  public final LinearLayout ivMenu;

  @NonNull
  public final SkinSlidingTabLayout tabCollection;

  @NonNull
  public final SkinCompatView viewPlaceholder;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final ViewPager vpCollection;

  /**
   * The tab background is a plain View, while the placeholder is a skinnable view.
   */
  protected FmCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivMenu, SkinSlidingTabLayout tabCollection, SkinCompatView viewPlaceholder,
      View viewTabBg, ViewPager vpCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tabCollection = tabCollection;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTabBg = viewTabBg;
    this.vpCollection = vpCollection;
  }

  @NonNull
  public static FmCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FmCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the collection layout, optionally under a parent.
    return ViewDataBinding.<FmCollectionBinding>inflateInternal(inflater, R.layout.fm_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FmCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FmCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached.
    return ViewDataBinding.<FmCollectionBinding>inflateInternal(inflater, R.layout.fm_collection, null, false, component);
  }

  @NonNull
  public static FmCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {link #bind(View)}
   */
  @Deprecated
  public static FmCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view from the collection layout.
    return (FmCollectionBinding)bind(component, view, R.layout.fm_collection);
  }
}
