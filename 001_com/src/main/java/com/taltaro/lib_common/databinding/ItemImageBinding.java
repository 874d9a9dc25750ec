/*
 * Exposes the three image views of the item_image layout as final fields, and offers static
 * factories that inflate that layout or attach to a view already built from it. Overloads without
 * a component fill in DataBindingUtil's default component and forward to their deprecated twins.
 * Those twins pass R.layout.item_image to inflateInternal, or to the base bind for an existing
 * view. A subclass constructor sets the fields exactly once, and nothing reassigns them.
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
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.view.DarkSubsamplingScaleImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final DarkSubsamplingScaleImageView imageScale;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The three views
   * are stored exactly as the caller passes them.
   */
  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView imagePlaceholder,
      DarkSubsamplingScaleImageView imageScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imagePlaceholder = imagePlaceholder;
    this.imageScale = imageScale;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent and whether to attach to it, while the component stays the
    // default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    // Gets the binding for a view already inflated from item_image, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for R.layout.item_image.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
