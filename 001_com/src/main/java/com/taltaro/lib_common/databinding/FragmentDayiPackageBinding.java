/*
 * Inflates or binds the fragment_dayi_package layout and exposes its menu image, sliding tab strip
 * and view pager as typed fields, so callers need no id lookups. Each inflate overload without a
 * component fills in DataBindingUtil's default one and falls through to an overload that passes
 * the layout id to ViewDataBinding.inflateInternal. The bind pair does the same for a view tree
 * that already exists. A subclass sets the three final fields once, through the protected
 * constructor.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;

public abstract class FragmentDayiPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final SkinSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from a subclass after the views are found; _localFieldCount is the number of
   * observed fields that the subclass tracks.
   */
  protected FragmentDayiPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu,
      SkinSlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDayiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout params.
    return ViewDataBinding.<FragmentDayiPackageBinding>inflateInternal(inflater, R.layout.fragment_dayi_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayiPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayiPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the root's XML layout params have
    // nothing to resolve against.
    return ViewDataBinding.<FragmentDayiPackageBinding>inflateInternal(inflater, R.layout.fragment_dayi_package, null, false, component);
  }

  public static FragmentDayiPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayiPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view for this layout id, or creates one, and casts it to this
    // type.
    return (FragmentDayiPackageBinding)bind(component, view, R.layout.fragment_dayi_package);
  }
}
