/*
 * Gives typed access to the AliBannerVideoPlayerView of the fragment_banner_video layout and
 * creates bindings for it. Inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id and bind overloads in the base bind helper, so callers get the player view without a
 * lookup. Overloads with no component argument use DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_course.ui.banner.AliBannerVideoPlayerView;
import com.taltaro.module_course.R;

public abstract class FragmentBannerVideoBinding extends ViewDataBinding {
  /**
   * Player view under R.id.video_view, passed by the subclass from slot 1 of the mapped views
   * array.
   */
  @NonNull
  public final AliBannerVideoPlayerView videoView;

  protected FragmentBannerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliBannerVideoPlayerView videoView) {
    // The subclass passes 0 local fields, so nothing is observed for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<FragmentBannerVideoBinding>inflateInternal(inflater, R.layout.fragment_banner_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, leaving the root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentBannerVideoBinding>inflateInternal(inflater, R.layout.fragment_banner_video, null, false, component);
  }

  public static FragmentBannerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast trusts the base helper to bind it under this
    // layout id.
    return (FragmentBannerVideoBinding)bind(component, view, R.layout.fragment_banner_video);
  }
}
