/*
 * Gives typed access to the single ImageView of the fragment_banner_image layout and creates
 * bindings for it. Inflate calls end in ViewDataBinding.inflateInternal with that layout id and
 * bind calls in the base bind helper, so a caller gets the image view without looking it up.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.R;

public abstract class FragmentBannerImageBinding extends ViewDataBinding {
  /**
   * ImageView under R.id.image, passed in by the subclass from slot 1 of the mapped views array.
   */
  @NonNull
  public final ImageView image;

  protected FragmentBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    // Zero is passed for the local field count by the subclass, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentBannerImageBinding>inflateInternal(inflater, R.layout.fragment_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentBannerImageBinding>inflateInternal(inflater, R.layout.fragment_banner_image, null, false, component);
  }

  public static FragmentBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast trusts the base helper to return the binding
    // for this layout id.
    return (FragmentBannerImageBinding)bind(component, view, R.layout.fragment_banner_image);
  }
}
