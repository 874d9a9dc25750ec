/*
 * Typed entry for item_fragment_subject_choose_linear, whose binding exposes no child views and
 * only the root through getRoot. Callers either inflate a new tree or bind to one that is already
 * inflated. The overloads without a component add DataBindingUtil's default component and
 * delegate, so every path ends in inflateInternal or the inherited bind with this layout id.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.lib_common.R;

public abstract class ItemFragmentSubjectChooseLinearBinding extends ViewDataBinding {
  protected ItemFragmentSubjectChooseLinearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one set later through DataBindingUtil applies
    // to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSubjectChooseLinearBinding>inflateInternal(inflater, R.layout.item_fragment_subject_choose_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSubjectChooseLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return ViewDataBinding.<ItemFragmentSubjectChooseLinearBinding>inflateInternal(inflater, R.layout.item_fragment_subject_choose_linear, null, false, component);
  }

  public static ItemFragmentSubjectChooseLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSubjectChooseLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view.
    return (ItemFragmentSubjectChooseLinearBinding)bind(component, view, R.layout.item_fragment_subject_choose_linear);
  }
}
