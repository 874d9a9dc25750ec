/*
 * Exposes nine views of the item_shop_trial_fragment_video_sub layout: cover and recommend
 * ImageViews, the recommend and relative LinearLayouts, title, time and recommend TextViews, and
 * two plain Views on the left and right. Static inflate methods create the views from that layout
 * and bind wraps an existing tree. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call inflateInternal or the base bind with
 * the layout id. The subclass fills every field through the constructor.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemShopTrialFragmentVideoSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutRelative;

  @NonNull
  public final TextView textRecommend;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Parameters are in alphabetical order by field name, and the subclass's super call must pass
   * views in exactly this order; the three TextViews, two ImageViews and two Views share types
   * pairwise, so a mix-up still compiles.
   */
  protected ItemShopTrialFragmentVideoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover,
      ImageView imgRecommend,
      LinearLayout layoutRecommend,
      LinearLayout layoutRelative,
      TextView textRecommend,
      TextView textTime,
      TextView textTitle,
      View viewLeft,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgRecommend = imgRecommend;
    this.layoutRecommend = layoutRecommend;
    this.layoutRelative = layoutRelative;
    this.textRecommend = textRecommend;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ItemShopTrialFragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemShopTrialFragmentVideoSubBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_video_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopTrialFragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopTrialFragmentVideoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent, not attached.
    return ViewDataBinding.<ItemShopTrialFragmentVideoSubBinding>inflateInternal(inflater, R.layout.item_shop_trial_fragment_video_sub, null, false, component);
  }

  public static ItemShopTrialFragmentVideoSubBinding bind(@NonNull View view) {
    // Wraps a view already built from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopTrialFragmentVideoSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id means the view tree must come from
    // item_shop_trial_fragment_video_sub.
    return (ItemShopTrialFragmentVideoSubBinding)bind(component, view, R.layout.item_shop_trial_fragment_video_sub);
  }
}
