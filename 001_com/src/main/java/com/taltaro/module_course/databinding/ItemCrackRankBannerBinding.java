/*
 * Exposes the item_crack_rank_banner layout through a typed binding with two non-null views,
 * imgBanner and textTime, which a subclass provides once in the constructor. inflate creates the
 * views together with their binding, and bind attaches a binding to a view inflated earlier. Each
 * overload without a component adds DataBindingUtil.getDefaultComponent and defers to the
 * deprecated overload, which calls inflateInternal or bind with R.layout.item_crack_rank_banner.
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class ItemCrackRankBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView textTime;

  /**
   * Arguments are stored in order, ImageView first and TextView second. The differing types make a
   * swapped call fail to compile.
   */
  protected ItemCrackRankBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner,
      TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemCrackRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component, which may be null, is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root only supplies layout params. If root is
    // null, neither applies.
    return ViewDataBinding.<ItemCrackRankBannerBinding>inflateInternal(inflater, R.layout.item_crack_rank_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrackRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCrackRankBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemCrackRankBannerBinding>inflateInternal(inflater, R.layout.item_crack_rank_banner, null, false, component);
  }

  public static ItemCrackRankBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrackRankBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up and builds the binding for item_crack_rank_banner over the view; the cast assumes
    // that class is returned.
    return (ItemCrackRankBannerBinding)bind(component, view, R.layout.item_crack_rank_banner);
  }
}
