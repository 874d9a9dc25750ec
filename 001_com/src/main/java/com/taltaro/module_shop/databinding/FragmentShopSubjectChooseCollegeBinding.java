/*
 * Gives the college-column layout a binding type that has no view fields or variables. It offers
 * only static inflate and bind entry points, which resolve to fragment_shop_subject_choose_college
 * through ViewDataBinding.
 */
package com.taltaro.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.module_shop.R;

/**
 * Binding for the fragment_shop_subject_choose_college layout, the college column of the shop subject chooser; it names no views; the view fields are fixed at construction.
 */
public abstract class FragmentShopSubjectChooseCollegeBinding extends ViewDataBinding {
  /**
   * Only forwards the local field count, since there are no views or observables to store here.
   */
  protected FragmentShopSubjectChooseCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShopSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSubjectChooseCollegeBinding>inflateInternal(inflater, R.layout.fragment_shop_subject_choose_college, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not taken from
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopSubjectChooseCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopSubjectChooseCollegeBinding>inflateInternal(inflater, R.layout.fragment_shop_subject_choose_college, null, false, component);
  }

  public static FragmentShopSubjectChooseCollegeBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSubjectChooseCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind does the work, and the cast relies on the view having been inflated
    // from this layout.
    return (FragmentShopSubjectChooseCollegeBinding)bind(component, view, R.layout.fragment_shop_subject_choose_college);
  }
}
