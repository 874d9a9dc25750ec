/*
 * Binds the popup_video_play layout and exposes two of its views, the FrameLayout layoutMain and
 * the VideoPlayerView video, as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * class's bind helper. Either path returns a concrete subclass, which fills the fields through the
 * protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltaro.module_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltaro.module_question.R;
import com.taltaro.video_player.widget.VideoPlayerView;

public abstract class PopupVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final VideoPlayerView video;

  /**
   * Subclasses pass the views they found in the inflated tree. The fields are final, so this is
   * the only place they are set. _localFieldCount is handed to the base class as the number of
   * observed fields it tracks.
   */
  protected PopupVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutMain, VideoPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.video = video;
  }

  @NonNull
  public static PopupVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component, which is null unless a default has been
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is given, it also
    // supplies layout params for the new root view.
    return ViewDataBinding.<PopupVideoPlayBinding>inflateInternal(inflater, R.layout.popup_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static PopupVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and has
    // no parent layout params.
    return ViewDataBinding.<PopupVideoPlayBinding>inflateInternal(inflater, R.layout.popup_video_play, null, false, component);
  }

  @NonNull
  public static PopupVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from popup_video_play. The cast holds because the helper
    // builds the binding registered for that layout id.
    return (PopupVideoPlayBinding)bind(component, view, R.layout.popup_video_play);
  }
}
