/*
 * Holds layoutRelative, a LinearLayout, and recyclerView, a RecyclerView, from the
 * item_shop_trial_fragment_video_list layout, and offers static inflate and bind entry points for
 * it. Three-argument and one-argument inflate calls add the default component and forward to the
 * deprecated overloads, which inflate R.layout.item_shop_trial_fragment_video_list through
 * inflateInternal. bind routes through the base class with the same layout id.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.taltaro.module_course.R;

public abstract class ItemShopTrialFragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRelative;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores both views once; the subclass supplies them already cast, so the fields are never null
   * after construction.
   */
  protected ItemShopTrialFragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRelative,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRelative = layoutRelative;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemShopTrialFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemShopTrialFragmentVideoListBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrialFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout id with a null parent and no attaching; the caller owns placing the returned
    // root.
    return ViewDataBinding.<ItemShopTrialFragmentVideoListBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_video_list, null, false, component);
  }

  public static ItemShopTrialFragmentVideoListBinding bind(@NonNull View view) {
    // A view passed here should be the root of this layout, since the lookups inside depend on its
    // ids.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTrialFragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopTrialFragmentVideoListBinding)bind(component, view, R.layout.item_shop_trial_fragment_video_list);
  }
}
