/*
 * Abstract binding for view_video_player2, whose RelativeLayout root layoutMain holds three player
 * views: a VideoPlayerView, a SuperPlayerView and an AudioPlayerView. The concrete binding fills
 * the final fields once, through the protected constructor. Callers get instances from the static
 * inflate and bind methods. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which ask the data-binding runtime
 * for R.layout.view_video_player2.
 */
package com.taltaro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.player.AudioPlayerView;
import com.taltaro.video_player.widget.VideoPlayerView;

public abstract class ViewVideoPlayer2Binding extends ViewDataBinding {

  /**
   * Set once in the constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final VideoPlayerView aliPlayer;

  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final SuperPlayerView txPlayer;

  /**
   * The view parameters come in alphabetical order of field name, and the concrete class supplies
   * its slots in that same order.
   */
  protected ViewVideoPlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerView aliPlayer, AudioPlayerView audioPlayer, RelativeLayout layoutMain,
      SuperPlayerView txPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPlayer = aliPlayer;
    this.audioPlayer = audioPlayer;
    this.layoutMain = layoutMain;
    this.txPlayer = txPlayer;
  }

  @NonNull
  public static ViewVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root comes back unattached, and the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ViewVideoPlayer2Binding>inflateInternal(inflater, R.layout.view_video_player2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoPlayer2Binding>inflateInternal(inflater, R.layout.view_video_player2, null, false, component);
  }

  @NonNull
  public static ViewVideoPlayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoPlayer2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The cast assumes the runtime mapped that
    // layout to this type.
    return (ViewVideoPlayer2Binding)bind(component, view, R.layout.view_video_player2);
  }
}
