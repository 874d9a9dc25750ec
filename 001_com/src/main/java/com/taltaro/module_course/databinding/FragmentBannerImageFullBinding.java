/*
 * Gives typed access to the PhotoView of the fragment_banner_image_full layout and creates
 * bindings for that layout. Inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout id, and bind overloads end in the base bind helper, so the caller receives the PhotoView
 * ready to use. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.taltaro.module_course.R;

public abstract class FragmentBannerImageFullBinding extends ViewDataBinding {
  /**
   * PhotoView under R.id.image, filled by the subclass from slot 1 of the mapped views array.
   */
  @NonNull
  public final PhotoView image;

  protected FragmentBannerImageFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView image) {
    // The subclass passes 0 local fields, so no observable is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentBannerImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // outside it.
    return ViewDataBinding.<FragmentBannerImageFullBinding>inflateInternal(inflater, R.layout.fragment_banner_image_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerImageFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the root comes back detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentBannerImageFullBinding>inflateInternal(inflater, R.layout.fragment_banner_image_full, null, false, component);
  }

  public static FragmentBannerImageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerImageFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, as the cast relies on the binding the base helper
    // makes for this layout id.
    return (FragmentBannerImageFullBinding)bind(component, view, R.layout.fragment_banner_image_full);
  }
}
