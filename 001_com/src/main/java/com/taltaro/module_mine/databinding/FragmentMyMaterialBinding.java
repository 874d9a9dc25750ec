/*
 * Binds the fragment_my_material layout to typed view references: a SkinSlidingTabLayout and a
 * ViewPager that callers must connect themselves, because the layout exposes no variables. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The data binding runtime then builds the concrete instance whose
 * constructor fills the two fields.
 */
package com.taltaro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.taltaro.lib_common.view.SkinSlidingTabLayout;
import com.taltaro.module_mine.R;

public abstract class FragmentMyMaterialBinding extends ViewDataBinding {
  @NonNull
  public final SkinSlidingTabLayout stl;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Both view fields are final and are assigned only here, so they refer to the same views for the
   * binding's whole life.
   */
  protected FragmentMyMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, SkinSlidingTabLayout stl, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stl = stl;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMaterialBinding>inflateInternal(inflater, R.layout.fragment_my_material, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent with attachToRoot false leaves the returned root unattached, so the
   * caller must add it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentMyMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyMaterialBinding>inflateInternal(inflater, R.layout.fragment_my_material, null, false, component);
  }

  public static FragmentMyMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_my_material.
   */
  @Deprecated
  public static FragmentMyMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyMaterialBinding)bind(component, view, R.layout.fragment_my_material);
  }
}
