/*
 * Declares the typed handle for the activity_shop_subject_choose layout. It exposes the included
 * action bar binding, a FrameLayout named fragment and a SkinCompatRecyclerView. Static inflate
 * and bind overloads create that layout or attach to an existing one. Those without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which
 * hand the fixed layout id to the library.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.SkinCompatRecyclerView;

public abstract class ActivityShopSubjectChooseBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarDefaultBinding actionBar;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final SkinCompatRecyclerView recyclerViewLeft;

  /**
   * Subclasses must pass the views in this order: action bar, then fragment, then
   * recyclerViewLeft.
   */
  protected ActivityShopSubjectChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarDefaultBinding actionBar, FrameLayout fragment,
      SkinCompatRecyclerView recyclerViewLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.fragment = fragment;
    this.recyclerViewLeft = recyclerViewLeft;
  }

  @NonNull
  public static ActivityShopSubjectChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSubjectChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityShopSubjectChooseBinding>inflateInternal(inflater, R.layout.activity_shop_subject_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopSubjectChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSubjectChooseBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityShopSubjectChooseBinding>inflateInternal(inflater, R.layout.activity_shop_subject_choose, null, false, component);
  }

  public static ActivityShopSubjectChooseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSubjectChooseBinding bind(View view, Object component) {
    // The view must be the root of activity_shop_subject_choose; the layout id decides which
    // binding is created.
    return (ActivityShopSubjectChooseBinding)bind(component, view, R.layout.activity_shop_subject_choose);
  }
}
